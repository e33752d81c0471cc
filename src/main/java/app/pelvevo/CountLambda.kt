package app.pelvevo

import app.ui.subscription.g
import app.ui.subscription.m0

/**
 * Every mode reads source.g(), so mode does not change the result.
 */
class CountLambda(
    private val source: m0,
    private val mode: Int,
) : () -> Int? {
    /**
     * The result may be null; callers must handle that.
     */
    fun currentCount(): Int? = when (mode) {
        0 -> source.g()
        1 -> source.g()
        2 -> source.g()
        else -> source.g()
    }
    override fun invoke(): Int? = currentCount()
}
