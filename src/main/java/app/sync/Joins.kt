package app.sync

// D2ResultLoader(viewModel, request, null) is the rename-order coroutine body the rename actions launch: RenameOrder,
// its answer (or error) to renameResponseData
@Suppress("UNUSED_PARAMETER")
fun D2ResultLoader(
    viewModel: com.evroria.legacy.app.viewmodel.MainViewModel, request: app.flow.UserDataRequestModel, completion: Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val repository = viewModel.useCases.renameOrderResponse.gateway.repository as app.billing3.PaymentRepository
    when (val result = repository.renameOrder(request)) {
        is app.flow.SuccessResult<*> -> viewModel.renameResponseData.setValue(result.data as app.domain.interactors.ZionResult)
        is app.flow.ErrorResult -> viewModel.renameResponseData.setValue(app.domain.interactors.ZionResult(error = result.exception))
        else -> {}
    }
}

// TemplatePaginationJob(viewModel, request) as the pagination's launched block calls it: the page job run to its end
internal suspend fun TemplatePaginationJob(
    mainViewModel: com.evroria.legacy.app.viewmodel.MainViewModel, requestParams: app.flow.UserActionRequest,
) = kotlinx.coroutines.coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (TemplatePaginationJob(mainViewModel, requestParams, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
}

// SettingsFetchJob(viewModel, request) as MainViewModel.loadUserData calls it: the signed upload URLs job run to its end
suspend fun SettingsFetchJob(
    mainViewModel: com.evroria.legacy.app.viewmodel.MainViewModel, requestParams: app.flow.UserDataRequestModel,
) = kotlinx.coroutines.coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (SettingsFetchJob(mainViewModel, requestParams, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
}
