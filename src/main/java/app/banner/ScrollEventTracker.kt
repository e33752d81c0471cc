/*
 * Turns each emitted list index into a scroll analytics event. The index picks an element of
 * items. Mode 1 reports the element only when it is an InnerRecyclerRow, as a home-page event, and
 * mode 0 only when it is an InnerRecyclerItem, as an Explore event. Each mode builds a JSON pair,
 * adds subscription, free trial and category, and sends it through kj_2.mixpanel.track. Other
 * modes, out-of-range indices and other element types send nothing.
 */
package app.banner

import app.home.model.InnerRecyclerItem
import app.home.model.InnerRecyclerRow
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.flow.FlowCollector
import app.support.SharedHelpers

class ScrollEventTracker(private val items: List<Any>, private val mode: Int) : FlowCollector<Int>{

    fun trackScroll(index: Int){

        when (mode) {
            1 -> {
                // The bounds check keeps items[index] from throwing; with 5 items, index 5 or -1
                // is skipped.
                if (index >= 0 && index < items.size) {
                    val item = items[index]
                    if (item is InnerRecyclerRow) {
                        val category = item.category
                        // A null user gives the string "null", not an empty id.
                        val userId = ApplicationInstance.loggedInUser?.userId.toString()
                        val subscriptionStatus = ApplicationInstance.subscriptionStatus
                        // Here the free-trial value comes from a checked helper given the user,
                        // status and category with their labels, whereas mode 0 reads a stored
                        // flag.
                        val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                            ApplicationInstance,
                            "",
                            "name",
                            userId,
                            "USERID",
                            subscriptionStatus,
                            "subscriptionStatus",
                            category,
                            "categoryName"
                        )

                        val data = SharedHelpers.newJsonPair(
                            "Screen Name", "HomePage_1",
                            "userID", userId
                        )
                        data.put("Subscription Status", subscriptionStatus)
                        data.put("Free Trial", freeTrial)
                        data.put("categoryName", category)

                        kj_2.mixpanel.track(
                            "Homepage_1_VerticalScroll",
                            data
                        )
                    }
                }
            }

            0 -> {
                if(index < items.size && index >= 0) {
                    val item = items[index]
                    if (item is InnerRecyclerItem) {
                        val category = item.category

                        val userID =
                            ApplicationInstance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            ApplicationInstance.subscriptionStatus
                        val freeTrial = ApplicationInstance.freeTrialIncluded

                        // The first key is "Screen" here but "Screen Name" in mode 1.
                        val data = SharedHelpers.newJsonPair(
                            "Screen",
                            "ExplorePacks_2",
                            "userID", userID
                        )
                        data.put("Subscription Status", subscriptionStatus)
                        data.put("Free Trial", freeTrial)
                        data.put("categoryName", category)

                        kj_2.mixpanel.track(
                            "ExplorePacks_2_VerticalScroll",
                            data
                        )
                    }
                }
            }
        }
    }

    /**
     * Fed by snapshotFlow in the collectors, so it runs when the first visible index changes, not
     * on every frame.
     */
    override suspend fun emit(value: Int) {
        trackScroll(value)
    }
}
