/*
 * Holds the arguments of one v81.u call so that it can be repeated with a new composer; the stored
 * changed value is forwarded with its lowest bit set.
 */
package app.profile

import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.u
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2
import v1.m_2

class RecomposeOrderItem(
    private val first: Long,
    private val second: Long,
    private val number: Int,
    private val viewModel: MainViewModel,
    private val modifier: m_2?,
    private val changed: Int
) : (j_2, Int) -> Unit {
    /**
     * The recomposeFlags argument is ignored, and no defaults value exists for this call.
     */
    override fun invoke(composer: j_2, recomposeFlags: Int) {
        v81.u(
            this.first, this.second, this.number, this.viewModel, this.modifier,
            composer,
            this.changed or 1
        )
    }
}
