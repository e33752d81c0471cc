package app.pelvevo

import app.ui.subscription.g
import app.ui.subscription.m0

/**
 * Every mode reads gridState.g(), so mode does not change the result.
 */
class CountLambda(
    private val gridState: m0,
    private val mode: Int,
) : () -> Int? {
    /**
     * The result may be null; callers must handle that.
     */
    fun currentCount(): Int? = when (mode) {
        0 -> gridState.g()
        1 -> gridState.g()
        2 -> gridState.g()
        else -> gridState.g()
    }
    override fun invoke(): Int? = currentCount()
}
