package app.banner

import com.google.android.gms.internal.ads.qk_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import lambdas.StatusContentLambda
import mainitems.*
import mainui.FeedListKt
import app.ads.e8_2
import widgets.WelcomeItemLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda

class LazyItemsLambda(
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onOpen: () -> Unit,
    private val columns: Int,
    private val onLongClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDelete: () -> Unit,
    private val onRename: () -> Unit,
    private val onRetry: () -> Unit,
    private val innerColumns: Int,
    private val onShare: () -> Unit,
    private val onHide: () -> Unit,
    private val onFilter: (Any?) -> Unit,
    private val onSort: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onMore: () -> Unit
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * This uses the same check as the list rows: dirty must mask to 144 under 0x2d1 and skipping must
     * be true to skip. Example: changed = 0 with d(idx) true gives dirty 32, so the row is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val idx = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Skip the item when its index has not changed
        val dirty = if (changed and 0x70 == 0) changed or (if (composer.changed(idx)) 32 else 16) else changed
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // items[idx] must be a FeedEntry or the cast throws. Every branch makes exactly one i0
            // call, and the endReplaceableGroup() after the when closes it.
            when (val item = items[idx] as FeedEntry) {
                is FeedRowEntry -> {
                    composer.startReplaceableGroup(486522270)
                    // Every e8_2.b row here uses viewModel.listVisibleState as its first argument.
                    // Only FeedWelcomeEntry computes its own condition.
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, -1663320163, true, FeedRowContent(item, viewModel, onRetry, innerColumns, 0)),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedBannerEntry -> {
                    composer.startReplaceableGroup(486522812)
                    // Arguments bind by position. onShare fills onImageLoaded, onRetry fills
                    // onShare, onHide fills onRefresh, onFilter fills onGenerateWithImage, and
                    // onSelect fills onEdit.
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, 36131813, true, AnimatedVisibilityLambda(
                                viewModel,
                                onShare,
                                columns,
                                onRetry,
                                innerColumns,
                                onHide,
                                onFilter,
                                onSelect,
                                item
                            )),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedHeaderEntry -> {
                    composer.startReplaceableGroup(486523631)
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, 939347652, true, FeedRowContent(item, viewModel, onSort, columns, 1)),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedStatusEntry -> {
                    composer.startReplaceableGroup(486524123)
                    // This runs on every invocation of the row, not only when the status changes,
                    // and before the content lambda is built.
                    viewModel.currentStatus.b(item.status.a())
                    val content = StatusContentLambda(viewModel, onRefresh, onShare, 1)
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, 1842563491, true, content),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedTextEntry -> {
                    composer.startReplaceableGroup(486524905)
                    val text = tf.a.C(R.string.ai_image_packs_text, composer)
                    composer.startReplaceableGroup(1157296644)
                    // The click lambda is rebuilt with qk_2.h only when f(onOpen) is true or rememberedValue()
                    // returns Composer.Empty. Otherwise the stored one is reused.
                    val openChanged = composer.changed(onOpen)
                    val remembered = composer.rememberedValue()
                    val onOpenClick =
                        if (openChanged || remembered === Composer.Empty) qk_2.h(onOpen, 9, composer) else remembered
                    composer.endReplaceableGroup()
                    FeedListKt.PacksHeader(text, viewModel, onOpenClick as () -> Unit, composer, 64)
                }

                is FeedCategoryEntry -> {
                    composer.startReplaceableGroup(486525163)
                    FeedListKt.CategoryHeader(item.category, viewModel, composer, 64)
                }

                is FeedPackRowEntry -> {
                    composer.startReplaceableGroup(486525327)
                    composer.startReplaceableGroup(1157296644)
                    val longClickChanged = composer.changed(onLongClick)
                    var longClickCallback = composer.rememberedValue()
                    if (longClickChanged || longClickCallback === Composer.Empty) {
                        longClickCallback = p0.k0_2(18, onLongClick)
                        composer.updateRememberedValue(longClickCallback)
                    }
                    composer.endReplaceableGroup()
                    val onLongClickItem = longClickCallback as (Any?) -> Unit
                    val title = item.title
                    val state = item.state
                    composer.startReplaceableGroup(1157296644)
                    val selectChanged = composer.changed(onSelect)
                    var selectCallback = composer.rememberedValue()
                    if (selectChanged || selectCallback === Composer.Empty) {
                        selectCallback = p0.k0_2(19, onSelect)
                        composer.updateRememberedValue(selectCallback)
                    }
                    composer.endReplaceableGroup()
                    FeedListKt.PackRow(
                        onLongClickItem,
                        viewModel,
                        title,
                        state,
                        selectCallback as (Any?) -> Unit,
                        composer,
                        64
                    )
                    // Only the final row gets this extra call. It uses 72f here, against 24f in
                    // ItemsContentLambda.
                    if (idx == items.size - 1) {
                        androidx.compose.foundation.layout.a.d(
                            Modifier.height(72.dp), composer, 6
                        )
                    }
                }

                is FeedCreateCustomPackEntry -> {
                    composer.startReplaceableGroup(486526015)
                    // Example: columns = 0x380 gives 0x78. The result keeps only bits within 0x70,
                    // plus bit 8, which is always set.
                    FeedListKt.CreateCustomPack(columns shr 3 and 0x70 or 8, composer, viewModel, onDelete)
                }

                is FeedResumeCustomPackEntry -> {
                    composer.startReplaceableGroup(486526194)
                    FeedListKt.ResumeCustomPack(columns shr 6 and 0x70 or 8, composer, viewModel, onRename)
                }

                is FeedWelcomeEntry -> {
                    composer.startReplaceableGroup(486526364)
                    // The first argument is true only when the feed has loaded, has no items, and
                    // feedMode equals 3. A null or non-Number feedMode throws.
                    e8_2.e(
                        viewModel.feedLoaded.a() as Boolean &&
                            (viewModel.feedItems.a() as List<*>).isEmpty() &&
                            (viewModel.feedMode.value as Number).toInt() == 3,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, 1381851640, true, WelcomeItemLambda(viewModel, onMore, innerColumns, 2)),
                        composer,
                        196608,
                        30
                    )
                }

                else -> composer.startReplaceableGroup(486526864)
            }
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
