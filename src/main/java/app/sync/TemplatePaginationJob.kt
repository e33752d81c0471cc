/*
 * Loads a further template page into one of three lists chosen by requestParams.userGender:
 * genderOneTemplates for 1, genderTwoTemplates for 2 and defaultTemplates for anything else.
 * Before fetching, it returns at once when the page load state is PAGINATION_EXHAUST. After a
 * successful fetch, loadingCounter.d() decides whether the page counts as the first one, where a
 * stale list is cleared, or as a later one, where items are appended and canLoadMore chooses
 * between advancing the list's page counter and marking it exhausted. Errors follow the same ERROR
 * or PAGINATION_EXHAUST rule as the first-page job.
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

internal class TemplatePaginationJob(
    val mainViewModel: MainViewModel,
    val requestParams: UserActionRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TemplatePaginationJob(mainViewModel, requestParams, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as TemplatePaginationJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Returns Unit with label still 0, so the job completes without calling
                // fetchTemplates or touching any list.
                if (mainViewModel.getPageLoadState() == PageLoadState.PAGINATION_EXHAUST) return Unit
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
        // An outcome of neither type, or a success with a null response or a null list, completes
        // the job with no change to any list or state.
        when (outcome) {
            is SuccessResult<*> -> {
                val templateViewListResponse = (outcome.data as ZionResult).templateViewListResponse
                if (templateViewListResponse != null) {
                    val templatesList = templateViewListResponse.templatesList
                    if (templatesList != null) {
                        // Set from the raw page size before any list changes: 10 or more items
                        // gives true and 9 or fewer gives false, whichever list the page goes to.
                        mainViewModel.hasMoreTemplates.value = templatesList.size >= 10
                        // Read once; the value 1 selects the first-page branch below and any other
                        // value selects the append branch.
                        val pageNum = mainViewModel.loadingCounter.d()
                        val selectedTemplateIds = mainViewModel.selectedTemplateIds
                        val exportStatusState = mainViewModel.exportStatusState
                        val processingStatusState = mainViewModel.processingStatusState
                        val templatesPage = mainViewModel.templatesPage
                        val templates = mainViewModel.defaultTemplates
                        val genderTwoTemplates = mainViewModel.genderTwoTemplates
                        val genderOneTemplates = mainViewModel.genderOneTemplates
                        if (pageNum == 1) {
                            // On the first page, a list that already holds the first fetched template is rebuilt.
                            when (requestParams.userGender) {
                                1 -> {
                                    // Only the first fetched item's id is compared; with an empty
                                    // templatesList the id is null, so the list is kept unless one
                                    // of its items has a null templateId.
                                    val templateId = templatesList.firstOrNull()?.templateId
                                    if (genderOneTemplates.filter { it.templateId == templateId }.isNotEmpty()) {
                                        genderOneTemplates.clear()
                                    }
                                    // The items are added whether or not the list was cleared, so
                                    // a list that lacks the first id keeps its old items and also
                                    // receives the new ones.
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    genderOneTemplates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // Gender 1 sets processingStatusState to PAGINATING and
                                    // increments genderOnePage without consulting canLoadMore, so
                                    // a first page of fewer than 10 items still advances the
                                    // counter.
                                    processingStatusState.value = PageLoadState.PAGINATING
                                    mainViewModel.genderOnePage++
                                }
                                2 -> {
                                    val templateId = templatesList.firstOrNull()?.templateId
                                    if (genderTwoTemplates.filter { it.templateId == templateId }.isNotEmpty()) {
                                        genderTwoTemplates.clear()
                                    }
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    genderTwoTemplates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // Gender 2 mirrors gender 1, using exportStatusState and
                                    // genderTwoPage.
                                    exportStatusState.value = PageLoadState.PAGINATING
                                    mainViewModel.genderTwoPage++
                                }
                                else -> {
                                    val templateId = templatesList.firstOrNull()?.templateId
                                    if (templates.filter { it.templateId == templateId }.isNotEmpty()) {
                                        templates.clear()
                                    }
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    templates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // The argument is templatesPage.d() + 1, so if d() returns 1,
                                    // e receives 2; the default list records its state through
                                    // setTemplatesState rather than a per-gender field.
                                    templatesPage.e(templatesPage.d() + 1)
                                    mainViewModel.setTemplatesState(PageLoadState.PAGINATING)
                                }
                            }
                        } else {
                            // Later pages never clear a list; the fetched items are only added.
                            when (requestParams.userGender) {
                                1 -> {
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    genderOneTemplates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // For gender 1, false from canLoadMore marks
                                    // processingStatusState as PAGINATION_EXHAUST and leaves
                                    // genderOnePage unchanged, while true increments it.
                                    if (!mainViewModel.canLoadMore()) {
                                        processingStatusState.value = PageLoadState.PAGINATION_EXHAUST
                                    } else {
                                        mainViewModel.genderOnePage++
                                    }
                                }
                                2 -> {
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    genderTwoTemplates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // The same rule applies to gender 2, using exportStatusState
                                    // and genderTwoPage.
                                    if (!mainViewModel.canLoadMore()) {
                                        exportStatusState.value = PageLoadState.PAGINATION_EXHAUST
                                    } else {
                                        mainViewModel.genderTwoPage++
                                    }
                                }
                                else -> {
                                    val selectedItems = ArrayList<Long>()
                                    selectedItems.addAllIfAbsent(selectedTemplateIds)
                                    templates.addMissingItems(AppUtils.toTemplateItems(templatesList, selectedItems))
                                    // The condition is tested the other way round but with the
                                    // same effect: if more pages can load, templatesPage advances;
                                    // otherwise setTemplatesState records PAGINATION_EXHAUST.
                                    if (mainViewModel.canLoadMore()) {
                                        templatesPage.e(templatesPage.d() + 1)
                                    } else {
                                        mainViewModel.setTemplatesState(PageLoadState.PAGINATION_EXHAUST)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is ErrorResult -> {
                // The error branch ignores userGender, so whichever list was requested, only the
                // page load state and templatesErrorLiveData change.
                mainViewModel.setPageLoadState(if (mainViewModel.loadingCounter.d() == 1) PageLoadState.ERROR else PageLoadState.PAGINATION_EXHAUST)
                mainViewModel.templatesErrorLiveData.k(ZionResult(error = outcome.exception))
            }
        }
        return Unit
    }
}
