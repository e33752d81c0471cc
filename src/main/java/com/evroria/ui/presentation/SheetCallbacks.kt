package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The image sheets' buttons that capture nothing (the common, log-out, delete-account and upgrade
 * sheets): the sheet's own close action does the closing, so these do nothing of their own.
 */
object DefaultPrimaryAction : () -> Unit {
    override fun invoke() {}
}

object DefaultSecondaryAction : () -> Unit {
    override fun invoke() {}
}

object AlternatePrimaryAction : () -> Unit {
    override fun invoke() {}
}

object AlternateSecondaryAction : () -> Unit {
    override fun invoke() {}
}

object FallbackPrimaryAction : () -> Unit {
    override fun invoke() {}
}

object FallbackSecondaryAction : () -> Unit {
    override fun invoke() {}
}

object ResourcePrimaryAction : () -> Unit {
    override fun invoke() {}
}

object ResourceSecondaryAction : () -> Unit {
    override fun invoke() {}
}

/**
 * The choose-profile sheet's two add-a-profile clicks (showAddUserSheet's addUser, kind 0: the profile
 * row's add entry; and addUserWithOrder, kind 1: "Add New", SelectProfilePopup_1_AddNewProfile_Click):
 * each closes the sheet and hands the custom-package flag on to the caller (the order flow's start,
 * where the new profile's photos are taken), as the continue click does when there is no profile.
 */
class CustomPackageAction(
    private val viewModel: MainViewModel,
    private val onResult: (Any?) -> Unit,
    private val isCustomPackage: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.showBottomSheet.value = false
        onResult(isCustomPackage)
    }
}
