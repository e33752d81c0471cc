/*
 * Looks up an Executor in the container for one of four qualifier classes, chosen by index, and
 * wraps it as a CoroutineDispatcher. The companion holds one preset factory for each index.
 */
package app.coroutines

import androidx.appcompat.widget.z3_2
import ce.a
import ce.b_2
import ce.c_2
import ce.d_2
import app.tasks.f_2
import app.tasks.v_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class DispatcherFactory(val index: Int) : f_2<CoroutineDispatcher> {

    override fun h(container: z3_2): CoroutineDispatcher {
        // Index 0 maps to a, 1 to c_2 and 2 to b_2, while any other value, including negatives,
        // falls through to d_2.
        val factory = when (index) {
            0 -> container.f(v_2(a::class.java, java.util.concurrent.Executor::class.java))
            1 -> container.f(v_2(c_2::class.java, java.util.concurrent.Executor::class.java))
            2 -> container.f(v_2(b_2::class.java, java.util.concurrent.Executor::class.java))
            else -> container.f(v_2(d_2::class.java, java.util.concurrent.Executor::class.java))
        }
        // This throws ClassCastException if the lookup returns something other than an Executor,
        // and each call builds a new dispatcher wrapper.
        return (factory as java.util.concurrent.Executor).asCoroutineDispatcher()
    }

    companion object {
        val uiThread: DispatcherFactory = DispatcherFactory(3)
        val lightweight: DispatcherFactory = DispatcherFactory(2)
        val background: DispatcherFactory = DispatcherFactory(0)
        val blocking: DispatcherFactory = DispatcherFactory(1)
    }
}
