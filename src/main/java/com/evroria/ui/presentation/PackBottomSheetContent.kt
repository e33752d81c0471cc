/*
 * Shows a full-height modal bottom sheet and hands its content to ModalSheetContent together with
 * every callback and mode this class holds. Before drawing, it reads the current BottomSheetType
 * to decide whether the user may hide the sheet and which corner shape to use. One dismissibility
 * flag gates both swipe-to-hide, through confirmValueChange, and Back, through the dialog
 * properties, so the two stay in step. The sheet state, a composition-bound coroutine scope, the
 * lifecycle owner, the context and the template ID list are created here and passed down.
 */
package com.evroria.ui.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment
import sheets.PackBottomSheetState
import app.template.model.TemplateItem

/**
 * Holds the inputs for one sheet; invoke is itself composable, so it must be called from
 * composition.
 */
class PackBottomSheetContent(
    private val sheetState: State<BottomSheetType>,
    private val viewModel: MainViewModel,
    private val onDismiss: () -> Unit,
    private val sheetMode: Int,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val onQuaternaryClick: () -> Unit,
    private val onQuinaryClick: () -> Unit,
    private val onSenaryClick: () -> Unit,
    private val contentMode: Int,
    private val packState: PackBottomSheetState,
    private val navigator: NavController,
    private val onPackSelected: (TemplateItem) -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenExplore: () -> Unit,
    private val onOpenTools: () -> Unit,
    private val onOpenPayment: () -> Unit,
    private val onOpenDetails: () -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
    private val onToolSelected: (RpcRecordPayment.Tool) -> Unit
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Welcome, free pack and AI tools sheets may not be hidden by the user
        var isDismissible = true
        // Read on every composition, so the flag follows the current value of sheetState.
        if (sheetState.value == BottomSheetType.WELCOMEPACKBOTTOMSHEET ||
            sheetState.value == BottomSheetType.FREEPACKBOTTOMSHEET ||
            sheetState.value == BottomSheetType.AITOOLSBOTTOMSHEET
        ) {
            isDismissible = false
        }
        // The lifecycle owner and context are read from composition locals here and given to the
        // content.
        val lifecycleOwner = LocalLifecycleOwner.current
        val configurationContext = LocalContext.current
        // With skipPartiallyExpanded the sheet has only expanded and hidden states.
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it: SheetValue -> it != SheetValue.Hidden || isDismissible }
        )
        // This scope is cancelled when this composable leaves the composition, and it goes to the
        // content together with modalBottomSheetState.
        val coroutineScope = rememberCoroutineScope()
        val shape: Shape = if (sheetState.value == BottomSheetType.WELCOMEPACKBOTTOMSHEET) {
            // The Int overload is a percentage, so each corner rounds by 24 percent of the shorter
            // side; every other sheet type gets square corners.
            RoundedCornerShape(24)
        } else {
            RectangleShape
        }
        // Recomputed on each run of invoke; template IDs reach the content as strings.
        val templateIds = viewModel.templateItems.value.map { it.templateId.toString() }

        // The dismiss callback is wrapped in a lambda remembered per onDismiss value, no drag
        // handle is drawn, and zero window insets leave any system-bar padding to the content.
        ModalBottomSheet(
            onDismissRequest = remember(onDismiss) { { onDismiss() } },
            sheetState = modalBottomSheetState,
            shape = shape,
            dragHandle = null,
            windowInsets = WindowInsets(0, 0, 0, 0),
            // Back hides a sheet without asking confirmValueChange, so a non-dismissible sheet takes no Back.
            properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = isDismissible),
            content = {
                ModalSheetContent(
                    sheetState = sheetState,
                    viewModel = viewModel,
                    onPrimaryClick = onPrimaryClick,
                    sheetMode = sheetMode,
                    onSecondaryClick = onSecondaryClick,
                    onTertiaryClick = onTertiaryClick,
                    onQuaternaryClick = onQuaternaryClick,
                    onQuinaryClick = onQuinaryClick,
                    onSenaryClick = onSenaryClick,
                    contentMode = contentMode,
                    packState = packState,
                    navigator = navigator,
                    coroutineScope = coroutineScope,
                    modalBottomSheetState = modalBottomSheetState,
                    onPackSelected = onPackSelected,
                    onOpenSettings = onOpenSettings,
                    configurationContext = configurationContext,
                    onOpenExplore = onOpenExplore,
                    templateIds = templateIds,
                    onOpenTools = onOpenTools,
                    onOpenPayment = onOpenPayment,
                    lifecycleOwner = lifecycleOwner,
                    onOpenDetails = onOpenDetails,
                    onRetry = onRetry,
                    onClose = onClose,
                    onToolSelected = onToolSelected
                )
            }
        )
    }
}
