package app.banner

import k1.*
import v1.c
import com.google.android.gms.internal.ads.v81
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import mainitems.*
import mainui.PacksListKt

/**
 * Shared content lambda: mode 0 renders one list item, mode 1 renders one pager page.
 */
class ItemsContentLambda private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onAdd: () -> Unit,
    private val columns: Int,
    private val onOpen: (Any?) -> Unit,
    private val onDelete: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onMore: Function<*>
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /*
     * Mode 1, the profile pager's pages (creations and edits, each empty or listed), word for word:
     * the pages it calls (v81.i, v81.j, v81.e, v81.k) stand nowhere in the tree and nothing builds
     * this mode; the profile route draws its tabs itself (v81.t).
     */
    /*
    /** Pager page content. */
    constructor(
        items: List<*>,
        viewModel: MainViewModel,
        onAdd: () -> Unit,
        columns: Int,
        onOpen: (Any?) -> Unit,
        onDelete: () -> Unit,
        onSelect: (Any?) -> Unit,
        onMore: (Any?) -> Unit
    ) : this(1, items, viewModel, onAdd, columns, onOpen, onDelete, onSelect, onMore)
    */

    /** List item content. */
    constructor(
        items: List<*>,
        viewModel: MainViewModel,
        onAdd: () -> Unit,
        columns: Int,
        onOpen: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onDelete: () -> Unit,
        onMore: () -> Unit
    ) : this(0, items, viewModel, onAdd, columns, onOpen, onDelete, onSelect, onMore)

    /**
     * The mode decides what onMore must be: a () -> Unit in mode 0 and an (Any?) -> Unit in mode
     * 1. The secondary constructors fix that pairing. Note that the list-item constructor takes
     * onSelect before onDelete, while the pager one takes them the other way round.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val idx = (p2 as Number).toInt()
                val composer = p3 as k1.z_2
                val changed = (p4 as Number).toInt()
                // Skip the item when its index has not changed
                val dirty = if (changed and 0x70 == 0) changed or (if (composer.d(idx)) 32 else 16) else changed
                // 0x2d1 is 721, which covers bits 1, 16, 64, 128 and 512. The d0() path needs
                // exactly 16 and 128 set, since 144 is 128 + 16. Example: changed = 0 with d(idx)
                // false gives dirty 16, so the row is built. With changed = 128, dirty is 144 and
                // the row is skipped when H() is true.
                if (dirty and 0x2d1 == 144 && composer.H()) {
                    composer.d0()
                } else {
                    // items[idx] must be a LazyItemEntry or the cast throws. Each branch makes
                    // exactly one i0 call, and the single u(false) after the when closes it.
                    when (val entry = items[idx] as LazyItemEntry) {
                        is HeaderEntry -> composer.i0(-344271434)
                        is ViewPagerItem -> composer.i0(-344271339)
                        is SpacerEntry -> composer.i0(-344271243)
                        is DividerEntry -> composer.i0(-344271146)

                        is TextEntry -> {
                            composer.i0(-344271053)
                            val text = tf.a.C(R.string.ai_image_packs_text, composer)
                            composer.i0(1157296644)
                            // A new click lambda is built only when f(onAdd) is true or K()
                            // returns y8.c_2.s0. Otherwise the stored value is reused.
                            val addChanged = composer.f(onAdd)
                            val remembered = composer.K()
                            val onAddClick =
                                if (addChanged || remembered === y8.c_2.s0) q.c2_2.d(onAdd, 27, composer) else remembered
                            composer.u(false)
                            PacksListKt.PacksHeader(text, viewModel, onAddClick as () -> Unit, composer, 64)
                        }

                        is CategoryHeaderItem -> {
                            composer.i0(-344270684)
                            PacksListKt.CategoryHeader(0, composer, entry.category)
                        }

                        is InnerRecyclerItem -> {
                            composer.i0(-344270523)
                            composer.i0(1157296644)
                            val openChanged = composer.f(onOpen)
                            var openCallback = composer.K()
                            // Unlike the header above, these callbacks are built with p0.k0_2 and
                            // then passed to w0.
                            if (openChanged || openCallback === y8.c_2.s0) {
                                openCallback = p0.k0_2(14, onOpen)
                                composer.w0(openCallback)
                            }
                            composer.u(false)
                            val onOpenItem = openCallback as (Any?) -> Unit
                            val title = entry.title
                            val state = entry.state
                            composer.i0(1157296644)
                            val selectChanged = composer.f(onSelect)
                            var selectCallback = composer.K()
                            if (selectChanged || selectCallback === y8.c_2.s0) {
                                selectCallback = p0.k0_2(15, onSelect)
                                composer.w0(selectCallback)
                            }
                            composer.u(false)
                            PacksListKt.PackRow(
                                onOpenItem,
                                viewModel,
                                title,
                                state,
                                selectCallback as (Any?) -> Unit,
                                composer,
                                64
                            )
                            // Only the final row gets this extra 24f call.
                            if (idx == items.size - 1) {
                                androidx.compose.foundation.layout.a.d(
                                    androidx.compose.foundation.layout.d_2.f(v1.j_2.c, 24f), composer, 6
                                )
                            }
                        }

                        is CreateCustomPackItem -> {
                            composer.i0(-344269955)
                            // Example: columns = 0x380 gives 0x380 shr 3 = 0x70, masked to 0x70,
                            // then or 8 gives 0x78. Bit 8 is always set.
                            PacksListKt.CreateCustomPack(columns shr 3 and 0x70 or 8, composer, viewModel, onDelete)
                        }

                        is ResumeCustomPackItem -> {
                            composer.i0(-344269768)
                            PacksListKt.ResumeCustomPack(
                                columns shr 6 and 0x70 or 8,
                                composer,
                                viewModel,
                                onMore as () -> Unit
                            )
                        }

                        is WelcomePackItem -> composer.i0(-344269590)

                        else -> composer.i0(-344269540)
                    }
                    composer.u(false)
                }
            }

            /* mode 1 (see above)
            else -> {
                val idx = (p2 as Number).toInt()
                // Only an entry equal to the string CREATIONS selects the first page. Any other
                // entry, including null, goes to the second-tab branch.
                val isCreations = items[idx] == "CREATIONS"
                val composer = p3 as k1.z_2
                if (isCreations) {
                    composer.i0(347348178)
                    // The empty branch needs all three: loaded, an empty list, and not loading.
                    // While loading, v81.j runs even for an empty list.
                    if (viewModel.creationsLoaded.a() as Boolean &&
                        (viewModel.creations.a() as List<*>).isEmpty() &&
                        !(viewModel.creationsLoading.a() as Boolean)
                    ) {
                        composer.i0(347348341)
                        v81.i(columns shr 6 and 0xe or 0x40, composer, viewModel, onAdd)
                    } else {
                        composer.i0(347348461)
                        v81.j(onOpen, viewModel, composer, columns shr 15 and 0xe or 0x40)
                    }
                } else {
                    composer.i0(347348586)
                    if (viewModel.secondTabLoaded.a() as Boolean &&
                        (viewModel.secondTabItems.a() as List<*>).isEmpty() &&
                        !(viewModel.secondTabLoading.a() as Boolean)
                    ) {
                        composer.i0(347348748)
                        v81.e(columns shr 9 and 0xe or 0x40, composer, viewModel, onDelete)
                    } else {
                        composer.i0(347348870)
                        // The last argument always has 0x200 set. The other bits come from columns
                        // shr 18 masked to 0xe and columns shr 9 masked to 0x70.
                        v81.k(
                            onSelect,
                            onMore as (Any?) -> Unit,
                            viewModel,
                            composer,
                            (columns shr 18 and 0xe) or 0x200 or (columns shr 9 and 0x70)
                        )
                    }
                }
                // Two closes are needed because each branch opened both an outer and an inner i0.
                composer.u(false)
                composer.u(false)
            }
            */
        }
        return Unit
    }
}
