/*
 * Draws one feed entry per call. The second argument is an index into items, the third a composer
 * and the fourth a change mask. The entry at that index chooses a branch by its FeedEntry subtype.
 * Row, banner, header and status entries are wrapped in e8_2.b, driven by
 * viewModel.listVisibleState. The welcome entry uses e8_2.e with a computed flag. Text, category,
 * pack-row and custom-pack entries call FeedListKt directly. Every branch opens one i0 with its
 * own key, and the single u(false) after the when closes it, so a new branch needs its own i0.
 */
package app.banner

import k1.*
import v1.c
import com.evroria.legacy.app.viewmodel.currentStatus
import com.google.android.gms.internal.ads.qk_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import lambdas.StatusContentLambda
import mainitems.*
import mainui.FeedListKt
import app.ads.e8_2
import widgets.WelcomeItemLambda

/**
 * onOpen reaches only the text header, onSort only the header row, onRename only ResumeCustomPack,
 * onDelete only CreateCustomPack, and onMore only the welcome entry.
 */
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val idx = (p2 as Number).toInt()
        val composer = p3 as k1.z_2
        val changed = (p4 as Number).toInt()
        // Skip the item when its index has not changed
        val dirty = if (changed and 0x70 == 0) changed or (if (composer.d(idx)) 32 else 16) else changed
        // Example: with changed = 128, the 0x70 bits are clear, so dirty becomes 144 when d(idx)
        // is false, and d0 runs if H() is true. If d(idx) is true, dirty is 160, 160 and 0x2d1 is
        // 128, and the item is drawn. With changed = 0, dirty is 16 or 32, neither of which can
        // equal 144, so the item is always drawn.
        if (dirty and 0x2d1 == 144 && composer.H()) {
            composer.d0()
        } else {
            // The cast throws ClassCastException for an element that is not a FeedEntry.
            when (val item = items[idx] as FeedEntry) {
                is FeedRowEntry -> {
                    composer.i0(486522270)
                    // Row and header entries both use FeedRowContent. Rows pass onRetry,
                    // innerColumns and mode 0, while headers pass onSort, columns and mode 1.
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        com.bumptech.glide.f_2.y(
                            composer,
                            -1663320163,
                            FeedRowContent(item, viewModel, onRetry, innerColumns, 0)
                        ),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedBannerEntry -> {
                    composer.i0(486522812)
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        com.bumptech.glide.f_2.y(
                            composer,
                            36131813,
                            AnimatedVisibilityLambda(
                                viewModel,
                                onShare,
                                columns,
                                onRetry,
                                innerColumns,
                                onHide,
                                onFilter,
                                onSelect,
                                item
                            )
                        ),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedHeaderEntry -> {
                    composer.i0(486523631)
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        com.bumptech.glide.f_2.y(
                            composer,
                            939347652,
                            FeedRowContent(item, viewModel, onSort, columns, 1)
                        ),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedStatusEntry -> {
                    composer.i0(486524123)
                    // currentStatus is set from item.status.a() on every pass through this branch,
                    // before the animated block is built.
                    viewModel.currentStatus.b(item.status.a())
                    val content = StatusContentLambda(viewModel, onRefresh, onShare, 1)
                    e8_2.b(
                        viewModel.listVisibleState,
                        null,
                        null,
                        null,
                        null,
                        com.bumptech.glide.f_2.y(composer, 1842563491, content),
                        composer,
                        196608,
                        30
                    )
                }

                is FeedTextEntry -> {
                    composer.i0(486524905)
                    val text = tf.a.C(R.string.ai_image_packs_text, composer)
                    composer.i0(1157296644)
                    val openChanged = composer.f(onOpen)
                    val remembered = composer.K()
                    // Tag 9 distinguishes this wrapper; the wrapper is rebuilt only when f(onOpen)
                    // is true or K returned y8.c_2.s0.
                    val onOpenClick =
                        if (openChanged || remembered === y8.c_2.s0) qk_2.h(onOpen, 9, composer) else remembered
                    composer.u(false)
                    FeedListKt.PacksHeader(text, viewModel, onOpenClick as () -> Unit, composer, 64)
                }

                is FeedCategoryEntry -> {
                    composer.i0(486525163)
                    FeedListKt.CategoryHeader(item.category, viewModel, composer, 64)
                }

                is FeedPackRowEntry -> {
                    composer.i0(486525327)
                    // Two compare-and-rebuild steps, each with its own i0 and u(false), sit inside
                    // this branch's i0, which is left for the shared close after the when.
                    composer.i0(1157296644)
                    val longClickChanged = composer.f(onLongClick)
                    var longClickCallback = composer.K()
                    if (longClickChanged || longClickCallback === y8.c_2.s0) {
                        longClickCallback = p0.k0_2(18, onLongClick)
                        composer.w0(longClickCallback)
                    }
                    composer.u(false)
                    val onLongClickItem = longClickCallback as (Any?) -> Unit
                    val title = item.title
                    val state = item.state
                    composer.i0(1157296644)
                    val selectChanged = composer.f(onSelect)
                    var selectCallback = composer.K()
                    if (selectChanged || selectCallback === y8.c_2.s0) {
                        selectCallback = p0.k0_2(19, onSelect)
                        composer.w0(selectCallback)
                    }
                    composer.u(false)
                    FeedListKt.PackRow(
                        onLongClickItem,
                        viewModel,
                        title,
                        state,
                        selectCallback as (Any?) -> Unit,
                        composer,
                        64
                    )
                    // Only the last index gets the extra d_2.f(v1.j_2.c, 72f) block. With 10
                    // items, idx 9 gets it and idx 0 to 8 do not.
                    if (idx == items.size - 1) {
                        androidx.compose.foundation.layout.a.d(
                            androidx.compose.foundation.layout.d_2.f(v1.j_2.c, 72f), composer, 6
                        )
                    }
                }

                is FeedCreateCustomPackEntry -> {
                    composer.i0(486526015)
                    // This keeps three bits of columns and always sets 8. For columns = 896, 896
                    // shr 3 is 112, 112 and 0x70 is 112, and or 8 gives 120. For columns = 0, it
                    // gives 8.
                    FeedListKt.CreateCustomPack(columns shr 3 and 0x70 or 8, composer, viewModel, onDelete)
                }

                is FeedResumeCustomPackEntry -> {
                    composer.i0(486526194)
                    // Same scheme with shift 6: columns = 7168 gives 112 after the shift and mask,
                    // so 120 is passed.
                    FeedListKt.ResumeCustomPack(columns shr 6 and 0x70 or 8, composer, viewModel, onRename)
                }

                is FeedWelcomeEntry -> {
                    composer.i0(486526364)
                    // The flag is true only when feedLoaded is true, feedItems is empty and
                    // feedMode equals 3. Because && stops at the first false, feedItems and
                    // feedMode are not read while feedLoaded is false.
                    e8_2.e(
                        viewModel.feedLoaded.a() as Boolean &&
                            (viewModel.feedItems.a() as List<*>).isEmpty() &&
                            (viewModel.feedMode.value as Number).toInt() == 3,
                        null,
                        null,
                        null,
                        null,
                        com.bumptech.glide.f_2.y(
                            composer,
                            1381851640,
                            WelcomeItemLambda(viewModel, onMore, innerColumns, 2)
                        ),
                        composer,
                        196608,
                        30
                    )
                }

                else -> composer.i0(486526864)
            }
            // The else branch also calls i0, so this close has a matching open for every entry
            // type.
            composer.u(false)
        }
        return Unit
    }
}
