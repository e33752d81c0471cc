/*
 * Handles a tap on one carousel banner's get-pack button. It reads that banner's template package
 * from the shared pages state and tracks a click event with package, user, subscription and CTA
 * label data. It then passes the package details to kj_2.H and hands the package to
 * onPackageSelected. The list is indexed by pageIndex at each step, so it must still have that
 * index when the tap arrives.
 */
package app.banner

import app.support.SharedHelpers
import app.ui.actions.BannersSource
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import pb.RpcRecordPayment

class CarouselGetPackClickLambda(
    private val pagesState: BannersSource<List<RpcRecordPayment.Banner>>,
    private val pageIndex: Int,
    private val viewModel: MainViewModel,
    private val ctaLabelOn: Ref.ObjectRef<String>,
    private val ctaLabelOff: Ref.ObjectRef<String>,
    private val onPackageSelected: (
        RpcRecordPayment.TemplatePackage,
    ) -> Unit,
): () -> Unit {
    override fun invoke() {
        // An index past the list's end throws here, before anything is tracked or selected.
        val category = (pagesState.value[pageIndex] as RpcRecordPayment.Banner).templatePackage.categoryType
        val packageId = (pagesState.value[pageIndex] as RpcRecordPayment.Banner).templatePackage.pkgId.toString()
        val packageName = (pagesState.value[pageIndex] as RpcRecordPayment.Banner).templatePackage.pkgName.toString()
        // The label refs are read at click time, so later updates are picked up.
        val ctaLabel = (if (viewModel.isCtaLabelOn.value) ctaLabelOn else ctaLabelOff).element
        val userId = ApplicationInstance.loggedInUser?.userId.toString()
        val subscriptionStatus = ApplicationInstance.subscriptionStatus
        val hasFreeTrial = ApplicationInstance.freeTrialIncluded

        val payload = SharedHelpers.newJsonPair(
            "Screen Name",
            "HomePage_1",
            "userID",
            userId
        )
        payload.put("categoryName", category)
        payload.put("packageID", packageId)
        payload.put("packageName", packageName)
        payload.put("Subscription Status", subscriptionStatus)
        payload.put("Free Trial", hasFreeTrial)
        payload.put("CTALabel", ctaLabel)

        // Tracking runs first, and kj_2.H and onPackageSelected run only after it returns.
        kj_2.mixpanel.track(
            "Homepage_1_Carousel_GetPack_Click",
            payload
        )
        kj_2.H(
            "HomePage_1",
            category,
            packageId,
            null,
            0,
            false,
            packageName,
            998,
        )
        // The list is read again here, so the callback gets whatever entry is at pageIndex now.
        onPackageSelected((pagesState.value[pageIndex] as RpcRecordPayment.Banner).templatePackage)
    }
}
