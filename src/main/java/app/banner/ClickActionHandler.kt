/*
 * Runs one of two click actions chosen by mode, and the untyped constructor arguments are cast to
 * different types in each branch, so a wrong argument fails with ClassCastException. Mode 0 resets
 * filter state: it sets shared refs, clears a list, selects only gender filter 3 and deselects
 * every category. Any other mode takes the selected creation of an OrderItem and reports it
 * through kj_2.L. It then either starts viewing the creation and observes viewModel.c1 with a
 * CreationObserver, or runs a fallback callback.
 */
package app.banner

import android.content.Context
import android.util.Log
import app.creations.CreationObserver
import app.events.ViewEvent
import app.items.OrderItem
import app.util3.observeWithLifecycle
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import app.template.model.GenderFilter
import app.home.model.CategoryItem
import app.ui.actions.BannersSource
import z0.g0_2

class ClickActionHandler(private val mode: Int, private val viewModel: MainViewModel, private val m0: Any, private val n0: Any, private val o0: Any, private val p0: Any, private val q0: Any, private val r0: Any, private val s0: Any) :  () -> Unit   {
        override fun invoke() {
            when (mode) {
                0 -> {
                    kj_2.x()
                    (m0 as Ref.IntRef).element = 3
                    // o0 is read here before it is set true below. n0 becomes true when x0.a() is
                    // non-empty, or when o0 is false and w0 is not 3. For example, o0 false, w0
                    // equal to 3 and an empty list leave n0 unchanged.
                    if ((viewModel.x0.a() as Collection<*>).isNotEmpty() || ((o0 as Ref.BooleanRef).element || (viewModel.w0.value as Number).toInt() == 3) xor true) {
                        (n0 as MutableState<Boolean>).value = true
                    }
                    (o0 as Ref.BooleanRef).element = true
                    (p0 as MutableList<*>).clear()
                    (s0 as BannersSource).b(true)
                    for (a1 in (q0 as List<GenderFilter>)) {
                        a1.selected.b(a1.id == 3)
                    }
                    for (a1 in (r0 as List<CategoryItem>)) {
                        a1 .isSelected.value = false
                        // Runs once per category, so it does not run at all when r0 is empty.
                        viewModel.u0.b(false)
                    }
                }
                else -> {
                    (viewModel.o2 as BannersSource).b((m0 as OrderItem?)!!.listOfCreations!![(n0 as g0_2).j()])
                    Log.i("DOWNLOAD CLICK", "Clicked")
                    kj_2.L(
                        viewModel.n1.d()?.orderProfile.toString(),
                        viewModel.n1.d()?.orderId.toString(),
                        m0?.listOfCreations?.get((n0).j())?.templateId.toString(),
                        true
                    )
                    // The choice between the two branches rests only on this predicate.
                    if ((o0 as () -> Boolean).invoke()) {
                        viewModel.G2.b(ViewEvent.VIEW_CREATION)
                        viewModel.Y.b("MyCreations_Results_2")
                        viewModel.X.b("")
                        (p0 as () -> Unit).invoke()
                        viewModel.c1.observeWithLifecycle(q0 as androidx.lifecycle.x_2, CreationObserver(viewModel, q0, m0, n0, s0 as Context))
                    } else {
                        (r0 as () -> Unit).invoke()
                    }
                }
            }
        }
    }
