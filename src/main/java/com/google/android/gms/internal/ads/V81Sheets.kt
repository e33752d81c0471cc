package com.google.android.gms.internal.ads

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui.actions.ActionLambda
import app.ui.actions.NeedHelpItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.model.MutableValue
import app.profile.DownloadClickAction
import app.profile.RenameValidatedAction
import com.evroria.ui.presentation.MainActivity
import com.evroria.ui.presentation.PlanSelectedAction
import urls.MediaUrls
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import coil.compose.AsyncImage
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType
import components.PlanSheetButton
import components.SheetButton
import components.SheetFrame
import components.composeSheet
import pb.RpcRecordPayment
import style.StyleSet

// The sheet bodies the shrinker merged into v81 (members called only), composed in the caller's composer.

/**
 * The profile options sheet (EDITPACKAGEBOTTOMSHEET): the profile's name, its rename (ProfileRenameAction: the
 * profile's row turns to its name field) and its delete button.
 */
fun v81.d(profileIndex: Int, viewModel: MainViewModel, profileId: String?, styleSet: StyleSet, onDelete: () -> Unit, composer: Composer, changed: Int) =
    composer.composeSheet {
        SheetFrame(null) {
            Text(viewModel.profileList.value.getOrNull(profileIndex)?.userName?.value.orEmpty())
            SheetButton(R.string.rename_profile_text, com.evroria.ui.presentation.ProfileRenameAction(viewModel, profileIndex, 1))
            SheetButton(R.string.delete_profile_text, onDelete)
        }
    }

/**
 * The rename-package sheet (RENAMEPACKAGEBOTTOMSHEET): the order's name in a field; apply (or the keyboard's done)
 * is the first commit's RenameValidatedAction, which sends a name that isn't blank (RenameOrder; its answer's
 * callback renames the order in the list), then the sheet closes.
 */
fun v81.u(orderId: Long, profileId: Long, packageIndex: Int, viewModel: MainViewModel, modifier: Modifier?, composer: Composer, changed: Int) =
    composer.composeSheet {
        val name = remember { NameField(BottomSheetType.RENAMEPACKAGEBOTTOMSHEET.bundle.getString("package_name").orEmpty()) }
        val rename = RenameValidatedAction(
            packageIndex, orderId, profileId, LocalContext.current, name, LocalLifecycleOwner.current, viewModel
        )
        val apply: KeyboardActionScope.() -> Unit = {
            rename(this)
            viewModel.showBottomSheet.value = false
        }
        SheetFrame(null) {
            OutlinedTextField(
                value = name.state.value, onValueChange = { name.state.value = it }, modifier = (modifier ?: Modifier).fillMaxWidth(),
                keyboardActions = KeyboardActions(onDone = apply)
            )
            SheetButton(R.string.apply_button_text) { NoKeyboardAction.apply() }
        }
    }

/** The rename field's text, as the rename actions read it (a MutableValue). */
private class NameField(initial: String) : MutableValue {
    val state = mutableStateOf(initial)
    override fun getValue(): Any = state.value
    override fun setValue(value: Any?) {
        state.value = value as String
    }
}

/** The apply button's stand-in for the keyboard's action scope: the rename reads nothing from it. */
private object NoKeyboardAction : KeyboardActionScope {
    override fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) {}
}

/** The template pager sheet (PAGERBOTTOMSHEET): the title and the templates' thumbnails, opened at [pagerIndex]. */
@OptIn(ExperimentalFoundationApi::class)
fun v81.p(
    isCreations: Boolean, viewModel: MainViewModel, titleRes: Int, templates: List<*>, pagerIndex: Int,
    onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int
) = composer.composeSheet {
    SheetFrame(onClose) {
        if (titleRes != 0) Text(stringResource(titleRes))
        val pagerState = rememberPagerState(initialPage = pagerIndex) { templates.size }
        HorizontalPager(pagerState, Modifier.fillMaxWidth().height(420.dp)) { page ->
            AsyncImage(model = (templates[page] as RpcRecordPayment.Template).templateThumbnail, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * The creations pager sheet (PAGERBOTTOMSHEETCREATIONS): the title, the selected order's creations
 * opened at [pagerIndex], the download of the creation shown (DownloadClickAction kind 0: saved to the
 * gallery once [hasGalleryPermission] says it may), its share (the first commit's ActionLambda share branch: the
 * image to a share chooser) and the plans button, which buys the selected plan as the paywall's Continue does
 * (the first commit's PlanSelectedAction: the purchase request MainActivity hands to the store). Its close is
 * [onClose] (PackActionHandler kind 15: the order's creations locked again, the sheet hidden); [playAd], the
 * rewarded ad, has no control here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
fun v81.q(
    playAd: () -> Unit, onConfirm: () -> Unit, onSkip: () -> Unit, hasGalleryPermission: () -> Unit, requestGalleryPermission: () -> Unit,
    onCancel: () -> Unit, viewModel: MainViewModel, isCreations: Boolean, titleRes: Int, selectedOption: Any?,
    pagerIndex: Int, onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
) = composer.composeSheet {
    SheetFrame(onClose) {
        if (titleRes != 0) Text(stringResource(titleRes))
        val order = viewModel.orderState.value
        val creations = order?.listOfCreations.orEmpty()
        val pagerState = rememberPagerState(initialPage = pagerIndex) { creations.size }
        HorizontalPager(pagerState, Modifier.fillMaxWidth().height(420.dp)) { page ->
            AsyncImage(model = MediaUrls.imageUrl(creations[page].inferenceUrl, order?.orderProfile.toString()), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        val activity = LocalContext.current as MainActivity
        SheetButton(R.string.common_download_text, DownloadClickAction(viewModel, order, pagerState, hasGalleryPermission as () -> Boolean, activity, 0))
        SheetButton(R.string.common_share_text, ActionLambda(viewModel, order, pagerState, activity, 15))
        PlanSheetButton(viewModel, PlanSelectedAction(activity, viewModel, 0))
    }
}

/**
 * The need-help sheet (NEEDHELPBOTTOMSHEET): its topics (the View twin's, HelpBinding's: FAQ, payments, an idea,
 * anything else), each the first commit's ActionLambda kind 12: FAQ closes the sheet and opens FAQ_1 through
 * [navigate]; the others close it and start the support mail, the topic its subject.
 */
fun v81.l(changed: Int, composer: Composer, viewModel: MainViewModel, onClose: () -> Unit, navigate: (Nothing) -> Any?) =
    composer.composeSheet {
        val context = LocalContext.current
        SheetFrame(onClose) {
            Text("Need help?")
            for ((tag, text) in listOf("FAQ" to "FAQ and Support", "PAYMENT" to "Payments and Orders", "IDEA" to "Share an Idea", "MESSAGE" to "Something Else")) {
                TextButton(ActionLambda(NeedHelpItem(tag, text), viewModel, navigate, context, 12)) { Text(text) }
            }
        }
    }
