/*
 * Reacts to ZionResult values for pack deletion (caseIndex 0) or pack creation (any other index)
 * by updating the shared MainViewModel. Both paths first pass false to isUploadInProgress, then
 * handle a success response, then send any ZionError to handleError along with the context and
 * lifecycle owner. On delete success, the user package reverts to its default instance and the
 * pack items, selections, uploads and entries are emptied. On create success, the new package is
 * applied and a TemplatePackage rebuilt from its templates and pkgId is published.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import pb.RpcRecordPayment
import observable.a
import observable.b
import androidx.lifecycle.j
import androidx.lifecycle.k

class PackResultObserver(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val caseIndex: Int
) : Observer<ZionResult?> {

    override fun onChanged(value: ZionResult?) {
        when (caseIndex) {
            0 -> {
                viewModel.isUploadInProgress.b(false)
                viewModel.showLoader.b(false) // the cancel's popup (ActionLambda kind 5 raised it, logged under the same tag)
                // Logs the upload flag as read back just after passing it false.
                Log.i("CANCEL PACK", (viewModel.isUploadInProgress.get()).toString())
                // The success and error checks are independent, so a result that carries both runs
                // both blocks.
                if (value?.deleteUserPackageResponse != null) {
                    Log.i("DELETE PACKAGE 1", value.deleteUserPackageResponse.toString())
                    viewModel.userPackageState.b(RpcRecordPayment.UserPackage.getDefaultInstance())
                    viewModel.packItems.clear()
                    viewModel.packSelections.clear()
                    viewModel.packUploads.clear()
                    viewModel.packEntries.set(emptyList())
                    viewModel.isBottomSheetVisible.b(false)
                }
                // A null value gives a null error, which fails the is-check, so a null result only
                // runs the flag updates above.
                if (value?.error is ZionError) {
                    Log.i("DELETE PACKAGE 2", value.error.toString())
                    handleError(value.error as ZionError, context, viewModel, lifecycleOwner)
                }
            }
            else -> {
                viewModel.isUploadInProgress.b(false)
                // Unlike case 0, a null value stops here after only the upload flag update.
                if (value != null) {
                    value.createUserPackageResponse?.let { createPackResponse ->
                        viewModel.isCreatingPack.b(false)
                        Log.i("CREATE PACK STEP 1", createPackResponse.toString())
                        val userPackage = createPackResponse.userPackage
                        viewModel.applyUserPackage(userPackage)
                        // Any templates picked for the pack are emptied once the pack exists.
                        viewModel.selectedPackTemplates.b(emptyList())
                        // Built from the same userPackage, so the template list and pkgId match
                        // the package just applied.
                        viewModel.templateSelectFlag.j(
                            RpcRecordPayment.TemplatePackage.newBuilder()
                                .addAllTemplates(userPackage.templatesList)
                                .setPkgId(userPackage.pkgId)
                                .build()
                        )
                    }
                    val error = value.error
                    if (error is ZionError) {
                        Log.i("CREATE PACK STEP 2", error.toString())
                        handleError(error, context, viewModel, lifecycleOwner)
                    }
                }
            }
        }
    }
}
