package com.evroria.ui.presentation

// The sheet body's actions that are classes still out of the build, under ModalSheetContent's names.

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.evroria.legacy.app.viewmodel.MainViewModel

// NavAction(navigator, kind) is NavigationHandler: kind 0 navigates to the route string it is given
fun NavAction(navigator: NavController, kind: Int): (Any?) -> Any? = NavigationHandler(navigator as NavHostController, kind)

// PackageSelectAction(...) is SelectProfileAction, the choose-profile sheet's continue click
fun PackageSelectAction(
    viewModel: MainViewModel,
    onDismiss: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    onResult: (Any?) -> Unit,
    absentFlag: Boolean,
    onNeedsLogin: () -> Unit,
    navigator: NavController,
    context: Context,
    onSuccess: () -> Unit,
): () -> Unit = SelectProfileAction(
    viewModel, onDismiss, lifecycleOwner, onResult, absentFlag, onNeedsLogin, navigator as NavHostController, context, onSuccess
)

// RefSheetAction(templateIds, scope, sheetState, viewModel, mode) is TemplateCloseTracker, the custom pack dialogs' close clicks
typealias RefSheetAction = TemplateCloseTracker

// SheetAction(scope, sheetState, viewModel, id) and SheetAction(viewModel, scope, sheetState, id) are PackActionHandler
typealias SheetAction = PackActionHandler
