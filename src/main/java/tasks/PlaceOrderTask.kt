package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of placeOrder: the package order is placed and the answer goes to placeOrderLiveData.
 * The request names the user; the order is for the profile picked (errorMessageState) and the pack
 * picked (selectedTemplatePackage; the user's custom pack while isCustomPackage), as MainActivity's
 * placeTemplateOrder places one.
 */
fun PlaceOrderTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.placeOrderLiveData.postResult((viewModel.interactors.placePackageOrder.gateway.repository as PaymentRepository).placePackageOrder(
        request.copy(
            profileId = viewModel.errorMessageState.value?.profileId ?: request.profileId,
            isCustomPkg = viewModel.isCustomPackage,
            pkgId = viewModel.selectedTemplatePackage.value?.pkgId ?: request.pkgId,
        )
    ))
}
