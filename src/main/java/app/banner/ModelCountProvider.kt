package app.banner

import w0.a0_2

/**
 * Every mode returns model.firstVisibleItemIndex.
 */
class ModelCountProvider(private val model: a0_2, private val mode: Int) :  () -> Int  {
        override fun invoke(): Int {
            return model.firstVisibleItemIndex
        }
    }
