package app.banner

import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import mainitems.FeedBannerEntry
import mainitems.FeedEntry
import mainui.FeedListKt
import androidx.compose.runtime.Composer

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

    /**
     * The second argument is the composer; p1 and p3 are not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer

        composer.startReplaceableGroup(1157296644)
        val imageLoadedChanged = composer.changed(onImageLoaded)
        val imageLoadedValue = composer.rememberedValue()
        // A callback is rebuilt only when f(...) is true or rememberedValue() returns Composer.Empty; otherwise the
        // stored one is reused. The ids 5, 6 and 7 differ per callback.
        val imageLoadedCallback = if (imageLoadedChanged || imageLoadedValue === Composer.Empty)
            qk_2.h(onImageLoaded, 5, composer) else imageLoadedValue
        composer.endReplaceableGroup()
        val imageLoaded = imageLoadedCallback as () -> Unit

        composer.startReplaceableGroup(1157296644)
        val shareChanged = composer.changed(onShare)
        val shareValue = composer.rememberedValue()
        val shareCallback = if (shareChanged || shareValue === Composer.Empty)
            qk_2.h(onShare, 6, composer) else shareValue
        composer.endReplaceableGroup()
        val share = shareCallback as () -> Unit

        composer.startReplaceableGroup(1157296644)
        val refreshChanged = composer.changed(onRefresh)
        val refreshValue = composer.rememberedValue()
        val refreshCallback = if (refreshChanged || refreshValue === Composer.Empty)
            qk_2.h(onRefresh, 7, composer) else refreshValue
        composer.endReplaceableGroup()
        val refresh = refreshCallback as () -> Unit

        composer.startReplaceableGroup(1157296644)
        val generateChanged = composer.changed(onGenerateWithImage)
        var generateCallback = composer.rememberedValue()
        // These two callbacks are built by p0.k0_2 and handed to w0, unlike the three qk_2.h ones
        // above.
        if (generateChanged || generateCallback === Composer.Empty) {
            generateCallback = p0.k0_2(16, onGenerateWithImage)
            composer.updateRememberedValue(generateCallback)
        }
        composer.endReplaceableGroup()
        val generate = generateCallback as (Any?) -> Unit

        composer.startReplaceableGroup(1157296644)
        val editChanged = composer.changed(onEdit)
        var editCallback = composer.rememberedValue()
        if (editChanged || editCallback === Composer.Empty) {
            editCallback = p0.k0_2(17, onEdit)
            composer.updateRememberedValue(editCallback)
        }
        composer.endReplaceableGroup()

        // items must be a FeedBannerEntry, or this cast throws a ClassCastException.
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
