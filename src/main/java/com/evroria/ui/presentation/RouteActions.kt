package com.evroria.ui.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.template.model.GenderFilter
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref

/**
 * The CustomPack_2 route's order start (kind 0): the custom pack's generate (GenerateImagesAction with two
 * profiles or fewer, which hands on false) starts the order flow MainActivity starts ([onResult]) for the
 * user's custom package, true as the fewer-images Continue and the profile sheet hand it on.
 */
class NavigationResultAction(
    private val navController: NavHostController,
    private val onResult: Function1<*, *>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(generated: Boolean) {
        (onResult as (Boolean) -> Any?)(true)
    }
}

/**
 * The filter sheet's gender chip click (kind 1): gender is a single choice, so every chip of [items] is cleared
 * and [item] selected; its id goes into [gender], [changed] is set and [enableButton] turns on, so the apply
 * button shows.
 */
class ItemSelectAction(
    private val item: GenderFilter,
    private val viewModel: MainViewModel?,
    private val gender: Ref.IntRef,
    private val enableButton: MutableState<*>,
    private val changed: Ref.BooleanRef,
    private val items: List<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        items.forEach { (it as GenderFilter).isSelected.value = false }
        item.isSelected.value = true
        gender.element = item.id
        changed.element = true
        (enableButton as MutableState<Boolean>).value = true
    }
}

/**
 * The orders grid card's custom pack badge click: the order at [index] becomes the one whose details the
 * results screen shows (templateDetailLiveData).
 */
class OrderActionClick(
    private val order: app.items.OrderItem,
    private val viewModel: MainViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.templateDetailLiveData.value = order
    }
}
