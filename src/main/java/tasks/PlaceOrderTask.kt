package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of placeOrder: the package order is placed and the answer goes to placeOrderLiveData.
 */
fun PlaceOrderTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.placeOrderLiveData.postResult((viewModel.interactors.placePackageOrder.gateway.repository as PaymentRepository).placePackageOrder(request))
}
