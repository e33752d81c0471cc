/*
 * A success with a non-null templatesList refills defaultTemplates from AppUtils.toTemplateItems,
 * checked against a copy of the selected template ids, then sets IDLE and advances templatesPage
 * past requestParams.viewPage. A null response or a null list leaves every view model field as it
 * was. An ErrorResult sets ERROR when loadingCounter.d() is 1 and PAGINATION_EXHAUST otherwise,
 * then passes the exception to templatesErrorLiveData.k.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import com.evroria.legacy.app.viewmodel.MainViewModel
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserActionRequest
import framework.ZionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.template.model.TemplateItem
import app.templates.fetch.TemplateRepository
import app.upload.model.PageLoadState
import app.util2.AppUtils
import util3.addAllIfAbsent
import util3.addMissingItems
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.lifecycle.k

/**
 * Loads the first template page into mainViewModel.defaultTemplates, replacing its contents, and records
 * the load state; label 0 starts the fetch and label 1 takes the resumed value.
 */
internal class TemplateFirstPageJob(
    val mainViewModel: MainViewModel,
    val requestParams: UserActionRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TemplateFirstPageJob(mainViewModel, requestParams, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as TemplateFirstPageJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val useCase = mainViewModel.useCases.templatesUseCase
                label = 1
                // Runs the suspending call with this job as its continuation.
                outcome = suspend { (useCase.repository.dataSource as TemplateRepository).fetchTemplates(requestParams) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        when (outcome) {
            is SuccessResult<*> -> {
                // A SuccessResult whose data is not a ZionResult throws here, before
                // defaultTemplates is touched.
                val templateViewListResponse = (outcome.data as ZionResult).templateViewListResponse
                if (templateViewListResponse != null) {
                    val templatesList = templateViewListResponse.templatesList
                    if (templatesList != null) {
                        // Cleared before the refill, so items from earlier pages do not remain; if
                        // toTemplateItems throws, the list is left empty.
                        mainViewModel.defaultTemplates.clear()
                        // A new ArrayList filled from selectedTemplateIds, so toTemplateItems
                        // receives a list separate from the view model's own.
                        val selectedItems = ArrayList<Long>()
                        selectedItems.addAllIfAbsent(mainViewModel.selectedTemplateIds)
                        val fetchedTemplates = AppUtils.toTemplateItems(templatesList, selectedItems)
                        mainViewModel.defaultTemplates.addMissingItems(fetchedTemplates)
                        // Set after the refill, so IDLE is recorded only once defaultTemplates
                        // holds the new items.
                        mainViewModel.setPageLoadState(PageLoadState.IDLE)
                        val templatesPage = mainViewModel.templatesPage
                        // The page after the one asked (the first), however often the home asks it
                        val pageNum = requestParams.viewPage
                        // Example: with viewPage 1, templatesPage.e receives 2.
                        templatesPage.e(pageNum + 1)
                    }
                }
            }
            is ErrorResult -> {
                // The state is chosen only from loadingCounter.d(); the page asked for in
                // requestParams plays no part.
                mainViewModel.setPageLoadState(if (mainViewModel.loadingCounter.d() == 1) PageLoadState.ERROR else PageLoadState.PAGINATION_EXHAUST)
                mainViewModel.templatesErrorLiveData.k(ZionResult(error = outcome.exception))
            }
        }
        return Unit
    }
}
