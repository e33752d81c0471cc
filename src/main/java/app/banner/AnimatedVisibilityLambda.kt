/*
 * Builds the content lambda that draws a feed banner. It takes the composer from its second
 * argument and prepares five callbacks, one after another, each with the same steps: call
 * i0(1157296644), compare, rebuild if needed, then call u(false) before the next callback starts.
 * It then hands those callbacks and the banner's selectedItem to FeedListKt.BannerPager. The first
 * three callbacks are rebuilt by qk_2.h with tags 5, 6 and 7. The last two are rebuilt by p0.k0_2
 * with tags 16 and 17 and are then passed to w0.
 */
package app.banner

import k1.*
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import mainitems.FeedBannerEntry
import mainitems.FeedEntry
import mainitems.selectedItem
import mainui.FeedListKt

/**
 * In the shown code, LazyItemsLambda creates this only for a FeedBannerEntry. Its arguments land
 * by position, so that caller's onShare, onRetry, onHide, onFilter and onSelect become
 * onImageLoaded, onShare, onRefresh, onGenerateWithImage and onEdit here.
 */
class AnimatedVisibilityLambda(
    private val viewModel: MainViewModel,
    private val onImageLoaded: () -> Unit,
    columns: Int,
    private val onShare: () -> Unit,
    innerColumns: Int,
    private val onRefresh: () -> Unit,
    private val onGenerateWithImage: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val items: FeedEntry,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as k1.z_2

        composer.i0(1157296644)
        val imageLoadedChanged = composer.f(onImageLoaded)
        val imageLoadedValue = composer.K()
        // A new wrapper is built only when f reports a change or K returned y8.c_2.s0; otherwise
        // the value K returned is reused as is.
        val imageLoadedCallback = if (imageLoadedChanged || imageLoadedValue === y8.c_2.s0)
            qk_2.h(onImageLoaded, 5, composer) else imageLoadedValue
        composer.u(false)
        val imageLoaded = imageLoadedCallback as () -> Unit

        composer.i0(1157296644)
        val shareChanged = composer.f(onShare)
        val shareValue = composer.K()
        val shareCallback = if (shareChanged || shareValue === y8.c_2.s0)
            qk_2.h(onShare, 6, composer) else shareValue
        composer.u(false)
        val share = shareCallback as () -> Unit

        composer.i0(1157296644)
        val refreshChanged = composer.f(onRefresh)
        val refreshValue = composer.K()
        val refreshCallback = if (refreshChanged || refreshValue === y8.c_2.s0)
            qk_2.h(onRefresh, 7, composer) else refreshValue
        composer.u(false)
        val refresh = refreshCallback as () -> Unit

        composer.i0(1157296644)
        val generateChanged = composer.f(onGenerateWithImage)
        var generateCallback = composer.K()
        if (generateChanged || generateCallback === y8.c_2.s0) {
            generateCallback = p0.k0_2(16, onGenerateWithImage)
            composer.w0(generateCallback)
        }
        composer.u(false)
        val generate = generateCallback as (Any?) -> Unit

        composer.i0(1157296644)
        val editChanged = composer.f(onEdit)
        var editCallback = composer.K()
        if (editChanged || editCallback === y8.c_2.s0) {
            editCallback = p0.k0_2(17, onEdit)
            composer.w0(editCallback)
        }
        composer.u(false)

        // The cast throws ClassCastException for any FeedEntry that is not a FeedBannerEntry.
        FeedListKt.BannerPager(
            viewModel,
            imageLoaded,
            share,
            refresh,
            generate,
            editCallback as (Any?) -> Unit,
            (items as FeedBannerEntry).selectedItem,
            composer,
            8
        )
        return Unit
    }
}
