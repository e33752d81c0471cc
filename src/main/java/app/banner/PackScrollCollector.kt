/*
 * Builds a collector that turns each emitted scroll index into a horizontal-scroll analytics event
 * for the pack at that index. Each number is truncated to an Int and looked up in packages.
 * Variant 0 tags the event with the ExplorePacks_2 screen and any other variant with HomePage_1.
 * Both attach user, subscription, free-trial, package and category properties.
 */
package app.banner

import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.flow.FlowCollector
import pb.RpcRecordPayment

internal fun packScrollCollector(
    packages: List<RpcRecordPayment.TemplatePackage>,
    categoryName: String,
    variant: Int,
): FlowCollector<Number> =
    FlowCollector {
        // getOrNull turns an out-of-range or negative index into a silent skip instead of an
        // exception.
        packages.getOrNull(it.toInt())?.let { p ->
            if (variant == 0) {
                val data =
                    SharedHelpers.newJsonPair(
                        "Screen",
                        "ExplorePacks_2",
                        "userID",
                        ApplicationInstance.loggedInUser?.userId.toString(),
                    )
                        .apply {
                            // Status values are read when each index is emitted, so every event
                            // carries the state current at that scroll.
                            put("Subscription Status", ApplicationInstance.subscriptionStatus)
                            put("Free Trial", ApplicationInstance.freeTrialIncluded)
                            put("packageID", p.pkgId.toString())
                            put("packageName", p.pkgName.toString())
                            put("categoryName", categoryName)
                        }
                kj_2.mixpanel.track("ExplorePacks_2_Pack_HorizontalScroll", data)
            } else {
                val data =
                    SharedHelpers.newJsonPair(
                        "Screen Name",
                        "HomePage_1",
                        "userID",
                        ApplicationInstance.loggedInUser?.userId.toString(),
                    )
                        .apply {
                            put("Subscription Status", ApplicationInstance.subscriptionStatus)
                            put("Free Trial", ApplicationInstance.freeTrialIncluded)
                            put("categoryName", categoryName)
                            // The position sent is the fixed string "0", not the emitted index.
                            put("Visible Position number", "0")
                            put("packageID", p.pkgId.toString())
                            put("packageName", p.pkgName.toString())
                        }
                kj_2.mixpanel.track("Homepage_1_Pack_HorizontalScroll", data)
            }
        }
    }
