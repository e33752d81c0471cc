package app.banner

import androidx.compose.foundation.lazy.LazyListState as a0_2

/**
 * Every mode returns model.firstVisibleItemIndex.
 */
class ModelCountProvider(private val model: a0_2, private val mode: Int) :  () -> Int  {
        override fun invoke(): Int {
            return model.firstVisibleItemIndex
        }
    }
