/*
 * Calls v81.n with the captured items, index, pagerState, composer and flags; bit 0 is forced on
 * changedFlags, so 6 is passed as 7 and 7 stays 7.
 */
package app.profile

import app.compose.lambdas.PagerState
import app.filter.model.Composer
import com.google.android.gms.internal.ads.v81

class ProfileListLambda(
    val items: List<*>,
    val index: Int,
    val pagerState: PagerState,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        v81.n(
            items,
            index,
            pagerState,
            composer,
            changedFlags or 1,
            defaultFlags
        )
    }
}
