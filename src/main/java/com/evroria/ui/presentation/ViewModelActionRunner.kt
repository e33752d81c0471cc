/*
 * Runs one of fifteen view model actions, chosen by the branch fixed at construction, as a
 * no-argument callback. Many branches pass true to isBottomSheetVisible and then a BottomSheetType
 * to bottomSheetType. Several of them first attach a Bundle of string resource ids for the sheet's
 * title, subtitle and two buttons to that enum constant. Branches 9 and 10 switch editorState,
 * branch 0 passes false to isBottomSheetVisible, and branch 13 and every unlisted value pass false
 * or true to isEnabled.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import screenstate.EditorState
import kotlin.jvm.functions.Function0
import pb.RpcRecordPayment
import observable.a
import observable.b

class ViewModelActionRunner(
    private val branch: Int,
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> viewModel.isBottomSheetVisible.b(false)
            // Negates the value read from isToggled; a null or non-Boolean read throws
            // ClassCastException.
            1 -> viewModel.isToggled.b(!(viewModel.isToggled.a() as Boolean))
            2 -> {
                viewModel.isBottomSheetVisible.b(true)
                viewModel.bottomSheetType.b(BottomSheetType.FILTERBOTTOMSHEET)
            }
            3 -> {
                viewModel.isBottomSheetVisible.b(true)
                // The bundle lives on the enum constant, so every reader of this type shares it
                // until another assignment replaces it.
                BottomSheetType.LEAVINGALREADYBOTTOMSHEET.bundle = (Bundle().apply {
                    putInt("title_string_resource", R.string.leaving_already_text)
                    putInt("subtitle_string_resource", R.string.leaving_already_subtext)
                    putInt("first_button_text", R.string.common_continue_text)
                    putInt("second_button_text", R.string.common_cancel_text)
                })
                // The bundle is assigned before the type is passed on, so code that reacts to the
                // type finds the new arguments.
                viewModel.bottomSheetType.b(BottomSheetType.LEAVINGALREADYBOTTOMSHEET)
                // Only this branch marks the leaving state.
                viewModel.isLeaving.b(true)
            }
            4 -> {
                viewModel.isBottomSheetVisible.b(true)
                BottomSheetType.CONFIRMEXITBOTTOMSHEET.bundle = (Bundle().apply {
                    putInt("title_string_resource", R.string.confirm_exit_text)
                    putInt("subtitle_string_resource", R.string.confirm_exit_subtext_bottomsheet)
                    putInt("first_button_text", R.string.yes_exit_text)
                    putInt("second_button_text", R.string.i_want_to_stay_text)
                })
                viewModel.bottomSheetType.b(BottomSheetType.CONFIRMEXITBOTTOMSHEET)
            }
            5 -> {
                viewModel.isBottomSheetVisible.b(true)
                // Identical to branch 4: same bundle, same sheet type.
                BottomSheetType.CONFIRMEXITBOTTOMSHEET.bundle = (Bundle().apply {
                    putInt("title_string_resource", R.string.confirm_exit_text)
                    putInt("subtitle_string_resource", R.string.confirm_exit_subtext_bottomsheet)
                    putInt("first_button_text", R.string.yes_exit_text)
                    putInt("second_button_text", R.string.i_want_to_stay_text)
                })
                viewModel.bottomSheetType.b(BottomSheetType.CONFIRMEXITBOTTOMSHEET)
            }
            6 -> {
                viewModel.isBottomSheetVisible.b(true)
                viewModel.bottomSheetType.b(BottomSheetType.FILTERBOTTOMSHEETEXPLORE)
            }
            7 -> {
                val tool = viewModel.templateDetailState.a() as RpcRecordPayment.Tool?
                if (tool?.toolId != 2L) {
                    viewModel.isBottomSheetVisible.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.AITOOLSBOTTOMSHEET)
                }
            }
            8 -> {
                viewModel.isBottomSheetVisible.b(true)
                // Besides the usual text ids, this bundle carries an image resource string plus
                // has_image and is_upgrade flags, both false.
                BottomSheetType.CANCELCUSTOMPACK.bundle = (Bundle().apply {
                    putInt("title_string_resource", R.string.cancel_custom_pack_text)
                    putInt("subtitle_string_resource", R.string.cancel_custom_pack_subtext)
                    putInt("first_button_text", R.string.common_confirm_text)
                    putInt("second_button_text", R.string.common_cancel_text)
                    putBoolean("has_image", false)
                    putString("image_res", "https://assets-dev.example/sample/template/A00001.png")
                    putBoolean("is_upgrade", false)
                })
                viewModel.bottomSheetType.b(BottomSheetType.CANCELCUSTOMPACK)
            }
            // Branches 9 and 10 only change the editor mode and do not touch the sheet flags.
            9 -> viewModel.editorState.b(EditorState.FILTERS_STATE)
            10 -> viewModel.editorState.b(EditorState.AI_TOOLS_STATE)
            11 -> {
                kj_2.O()
                viewModel.isBottomSheetVisible.b(true)
                viewModel.bottomSheetType.b(BottomSheetType.NEEDHELPBOTTOMSHEET)
            }
            // Identical to branch 11.
            12 -> {
                kj_2.O()
                viewModel.isBottomSheetVisible.b(true)
                viewModel.bottomSheetType.b(BottomSheetType.NEEDHELPBOTTOMSHEET)
            }
            // Only 13 passes false; every other value, including negative ones, reaches the else
            // and passes true.
            13 -> viewModel.isEnabled.b(false)
            else -> viewModel.isEnabled.b(true)
        }
    }
}
