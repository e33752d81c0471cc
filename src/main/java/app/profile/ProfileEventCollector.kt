/*
 * Turns each Int that a flow emits into a side effect picked by a fixed kind. Kind 0 asks for the
 * next page of edits when the index nears the end of a list. Kinds 1, 2 and any other value record
 * swipe or scroll analytics events with user, subscription and item properties. Two constructors
 * fill the same four loosely typed fields, and handleEvent casts them back by kind, so each caller
 * must pass the types its branch expects or the first event throws. emit forwards straight to
 * handleEvent, so events are handled one at a time in flow order.
 */
package app.profile

import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.support.SharedHelpers
import kotlinx.coroutines.flow.FlowCollector
import pb.RpcRecordPayment
import z0.ItemIndexProvider
import app.items.CreationItem
import app.items.OrderItem

class ProfileEventCollector : FlowCollector<Int> {

    /**
     * Chooses the branch of handleEvent and never changes after construction; every value other
     * than 0, 1 and 2 takes the vertical-scroll branch.
     */
    private val kind: Int
    private val items: Any?
    private val model: Any?
    private val indexSource: Any?

    constructor(kind: Int, model: Any?, indexSource: Any?, items: List<*>?) {
        // ProfileSnapshotCoroutine uses this constructor with kind 0, passing the view model as
        // model, its result callback as indexSource and the profile list as items.
        this.kind = kind
        this.items = items
        this.model = model
        this.indexSource = indexSource
    }

    constructor(model: MainViewModel, items: Any?, indexSource: ItemIndexProvider, kind: Int) {
        // Here items is either a template list or an order, depending on kind, and indexSource
        // supplies the page currently shown.
        this.kind = kind
        this.model = model
        this.items = items
        this.indexSource = indexSource
    }

    override suspend fun emit(value: Int) {
        handleEvent(value)
    }

    suspend fun handleEvent(index: Int) {
        when (kind) {
            0 -> {
                Log.i("PAGINATION_EDITS", index.toString())
                // Fires when the index is within six of the list size. For 20 items the limit is
                // 18, so index 14 or higher qualifies (14 + 4 = 18).
                if (index + 4 >= ((items as List<*>).size - 2)) {
                    val viewModel = model as MainViewModel
                    // Skipped once the last page has come (until the edits are reloaded), so no page
                    // past the end is asked for.
                    if (!(viewModel.editsLoading.get() as Boolean)) {
                        Log.i("PAGINATION_EDITS", (viewModel.editsPage.get() as Int).toString())
                        // Pages of 10 items, rounded up
                        val itemCount = viewModel.loadedEdits.size
                        // With 25 loaded edits this gives 2, and the remainder of 5 raises it to
                        // 3.
                        val given = itemCount / 10
                        val pages = if (itemCount % 10 != 0) given + 1 else given
                        // The page is stored before the callback is invoked with false, so the
                        // callback runs after editsPage already holds the new value.
                        viewModel.editsPage.set(pages)
                        (indexSource as (Boolean) -> Unit).invoke(false)
                    }
                }
            }

            1 -> {
                val viewModel = model as MainViewModel
                // A null selected package or null user still sends the event, with the string
                // "null", because toString is called on the nullable result.
                val packageId =
                    (viewModel.selectedPackage.get() as RpcRecordPayment.TemplatePackage?)?.pkgId.toString()
                // currentPage indexes the template list directly, so it must lie inside the list
                // or get throws.
                val templateId =
                    (items as List<RpcRecordPayment.Template>).get((indexSource as ItemIndexProvider).currentPage).templateId.toString()
                val packageName =
                    (viewModel.selectedPackage.get() as RpcRecordPayment.TemplatePackage?)?.pkgName.toString()

                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isTrial = ApplicationInstance.freeTrialIncluded

                val properties =
                    SharedHelpers.newJsonPair(
                        "Screen",
                        "PackDetailPage_2",
                        "userID",
                        userId
                    )
                properties.put("Subscription Status", subStatus)
                properties.put("Free Trial", isTrial)
                properties.put("packageID", packageId)
                properties.put("packageName", packageName)
                properties.put("templateID", templateId)
                kj_2.mixpanel.track(
                    "PackDetailPage_2_ImagePreview_HorizontalSwipe",
                    properties
                )
            }

            2 -> {
                val viewModel = model as MainViewModel
                val orderId = (viewModel.selectedOrder.get() as OrderItem?)?.orderId.toString()
                val profileId =
                    (viewModel.selectedOrder.get() as OrderItem?)?.orderProfile.toString()
                // The order passed as items supplies the creation on the current page. A null
                // order or creation list yields "null", but a page out of range throws.
                val visibleTemplateId =
                    (items as OrderItem?)?.listOfCreations?.get((indexSource as ItemIndexProvider).currentPage)?.templateId.toString()

                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isTrial = ApplicationInstance.freeTrialIncluded

                val properties =
                    SharedHelpers.newJsonPair(
                        "Screen",
                        "MyCreations_Results_2",
                        "userID",
                        userId
                    )
                properties.put("Subscription Status", subStatus)
                properties.put("Free Trial", isTrial)
                properties.put("profileID", profileId)
                properties.put("orderID", orderId)
                properties.put("templateID", visibleTemplateId)
                kj_2.mixpanel.track(
                    "MyCreations_Results_2_PhotoPreview_HorizontalSwipe",
                    properties
                )
            }

            else -> {
                // The elvis operator binds tighter than <, so a null list counts as size 0 and
                // nothing is sent. With 3 creations, indices 0 to 2 are tracked and 3 is ignored.
                if (index >= 0 && index < (items as List<CreationItem>?)?.size ?: 0) {
                    val visibleTemplateId =
                        (items as List<CreationItem>?)!![index].templateId.toString()

                    val userId = ApplicationInstance.loggedInUser?.userId.toString()
                    val subStatus = ApplicationInstance.subscriptionStatus
                    val isTrial = ApplicationInstance.freeTrialIncluded

                    val properties =
                        SharedHelpers.newJsonPair(
                            "Screen",
                            "MyCreations_Results_1",
                            "userID",
                            userId
                        )
                    properties.put("Subscription Status", subStatus)
                    properties.put("Free Trial", isTrial)
                    // In this branch model and indexSource must be Strings holding the profile id
                    // and the order id.
                    properties.put("profileID", model as String)
                    properties.put("orderID", indexSource as String)
                    properties.put("Visible templateID", visibleTemplateId)
                    kj_2.mixpanel.track("MyCreations_Results_1_VerticalScroll", properties)
                }
            }
        }
    }

}
