/*
 * Bundles the work behind several edit-screen taps into one no-argument action whose kind picks
 * the branch that invoke() runs: starting a detailed edit (0), choosing a gender filter (1),
 * loading pager items for a tab (2), and opening a creation's result (3 or any other kind). Every
 * branch reuses the five untyped fields and casts them on use, so each constructor's argument
 * order decides which value lands in which field, and a mismatch shows up only as a
 * ClassCastException inside invoke(). Branches 0 and 3 share view model state such as adTrigger,
 * sourceScreen and selectedToolName, and both can end by observing editResult through a
 * ViewModelObserver.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.lifecycle.x_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.ValueHolder
import app.filter.model.set
import app.template.model.GenderFilter
import app.template.model.code
import app.template.model.get
import app.template.model.selected
import app.template.model.set
import flow.EditorState
import flow.ViewEvent
import java.io.Serializable
import kotlin.jvm.internal.Ref
import media.CreationItem
import media.hasVideo
import media.isVideoReady
import pb.RpcRecordPayment
import runtime.MutableBox
import shared.LiveDataUtils

// One class carries several actions; kind selects which one invoke() runs.
@Suppress("UNCHECKED_CAST")
class EditFlowAction private constructor(
    val kind: Int,
    val viewModel: MainViewModel,
    val primary: Any?,
    val secondary: Any?,
    val payload: Any?,
    val target: Any?,
    val callback: Any?,
) : () -> Unit {

    /**
     * For kind 0, onSuccess, onFailure and onStartEdit go to primary, secondary and payload, and
     * the lifecycle owner and block are kept for the editResult observer.
     */
    constructor(
        viewModel: MainViewModel,
        onSuccess: Function0<*>,
        onFailure: Function0<*>,
        onStartEdit: Function0<*>,
        lifecycle: x_2,
        block: Function1<*, *>,
    ) : this(0, viewModel, onSuccess, onFailure, onStartEdit, lifecycle, block)

    /**
     * The caller picks the kind. The kind 1 branch casts the fields to a GenderFilter, refs, a
     * holder and a list; the kind 2 branch casts them to a MutableBox, refs, a list and a
     * two-argument function.
     */
    constructor(
        primary: Any?,
        viewModel: MainViewModel,
        secondary: Serializable?,
        payload: Any?,
        target: Any?,
        callback: Any?,
        kind: Int,
    ) : this(kind, viewModel, primary, secondary, payload, target, callback)

    /**
     * Kind 3 reorders its arguments: showVideoSheet becomes primary, creation becomes secondary,
     * selection becomes payload, lifecycle becomes target, and block becomes callback.
     */
    constructor(
        creation: CreationItem?,
        viewModel: MainViewModel,
        showVideoSheet: Function0<*>,
        lifecycle: x_2,
        block: Function1<*, *>,
        selection: String?,
    ) : this(3, viewModel, showVideoSheet, creation, selection, lifecycle, block)

    override fun invoke() {
        when (kind) {
            0 -> {
                // This flag is cleared first on every kind 0 run, whichever path follows.
                viewModel.hasSaveStarted.set(false)
                // The user's plan (activeSubscription, null without one), not the home's gender filter
                val subscription = viewModel.activeSubscription.get()
                val toolState = viewModel.templateDetailState
                if (subscription != null) {
                    // With a subscription, tool id 6 switches to the filters state and runs
                    // onFailure. A null tool state counts as not 6 and runs onSuccess.
                    val locked = (toolState.get() as RpcRecordPayment.Tool?)?.toolId == 6L
                    if (!locked) {
                        viewModel.selectEditModel.set(true)
                        (primary as Function0<*>).invoke()
                    } else {
                        viewModel.selectedGendered.set(EditorState.FILTERS_STATE)
                        (secondary as Function0<*>).invoke()
                    }
                } else {
                    // With no subscription, the trigger, source and tool name are set before onStartEdit
                    // runs. A null tool name is stored as "".
                    viewModel.adTrigger.set(ViewEvent.USER_EDIT_GENERATION)
                    viewModel.isDetailedEditing.set(true)
                    viewModel.sourceScreen.set("Detailed_Editing")
                    val toolName = (toolState.get() as RpcRecordPayment.Tool?)?.toolName
                    viewModel.selectedToolName.set(toolName ?: "")
                    (payload as Function0<*>).invoke()
                    // The tool id is read again after onStartEdit has run, so onSuccess runs only
                    // if the tool id is still not 6 at that point.
                    val editLocked = (toolState.get() as RpcRecordPayment.Tool?)?.toolId == 6L
                    if (!editLocked) {
                        (primary as Function0<*>).invoke()
                    }
                    // Edit input and output are reset to null before editResult is observed in
                    // mode 1, with block and onFailure passed to the observer.
                    viewModel.setEditInput(null)
                    viewModel.setEditOutput(null)
                    val owner = target as x_2
                    LiveDataUtils.observeWithLifecycle(
                        viewModel.editResult,
                        owner,
                        ViewModelObserver(viewModel, owner, callback as Function1<*, *>, secondary as Function0<*>, 1)
                    )
                }
            }
            1 -> {
                val option = primary as GenderFilter
                when (option.code) {
                    1 -> kj_2.z("Male")
                    2 -> kj_2.z("Female")
                    3 -> kj_2.z("Others")
                }
                Log.d("pagination", "state = ${viewModel.getPaginationState()},  page = ${viewModel.pagination.page()}")
                val selected = option.selected
                // Tapping an option that is already selected does nothing; otherwise the flag ref,
                // the sheet holder and the option are all set, and the option's code is recorded.
                if (!(selected.get() as Boolean)) {
                    (secondary as Ref.BooleanRef).element = true
                    val sheetState = payload as ValueHolder
                    sheetState.set(true)
                    selected.set(true)
                    val isSelected = selected.get() as Boolean
                    val code = option.code
                    if (isSelected) {
                        (target as Ref.IntRef).element = code
                    }
                    Log.i("CURRENT_GENDER", (target as Ref.IntRef).element.toString())
                    // Every other option with a different code is deselected, so after a tap on
                    // code 2 in [1, 2, 3] only 2 stays selected; an option sharing the tapped code
                    // would stay selected too.
                    for (other in callback as List<GenderFilter>) {
                        if (other.code != code) {
                            other.selected.set(false)
                        }
                    }
                }
            }
            2 -> {
                (primary as MutableBox<Boolean>).value = true
                viewModel.pagerTabIndex.value = (secondary as Ref.IntRef).element
                val list = payload as List<*>?
                val pagerItems = viewModel.pagerItems
                pagerItems.set(list)
                val itemsText = pagerItems.get().toString()
                val pagerTabIndex = viewModel.pagerTabIndex
                Log.i("PAGER CHECK", "$itemsText and ${(pagerTabIndex.value as Number).toInt()} ")
                // The result is true only when the list is empty and the tab is 0 or 3; an empty
                // list on tab 1 gives false.
                val isEmpty = (pagerItems.get() as List<*>).isEmpty() &&
                    ((pagerTabIndex.value as Number).toInt() == 3 || (pagerTabIndex.value as Number).toInt() == 0)
                viewModel.isPagerEmpty.set(isEmpty)
                (target as Function2<Any?, Any?, *>).invoke(list, (callback as Ref.BooleanRef).element)
            }
            else -> {
                // The video sheet is shown, and editResult is observed in mode 4 with the
                // selection, only for a non-null creation that has a ready video while the user is
                // not ad-free; in every other case the selection goes straight to block.
                val creation = secondary as CreationItem?
                if (creation != null && creation.hasVideo &&
                    (creation.isVideoReady.value as Boolean) &&
                    !(viewModel.isAdFree.get() as Boolean)
                ) {
                    Log.i("AD_PLAY", "1 Video Bottomsheet")
                    viewModel.adTrigger.set(ViewEvent.VIEW_VIDEO)
                    viewModel.sourceScreen.set("MyCreations_Results_1")
                    viewModel.selectedToolName.set("")
                    (primary as Function0<*>).invoke()
                    val owner = target as x_2
                    LiveDataUtils.observeWithLifecycle(
                        viewModel.editResult,
                        owner,
                        ViewModelObserver(viewModel, owner, callback as Function1<*, *>, payload as String?, 4)
                    )
                } else {
                    (callback as Function1<String?, *>).invoke(payload as String?)
                }
            }
        }
    }
}
