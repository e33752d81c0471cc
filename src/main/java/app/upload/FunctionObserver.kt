/*
 * Adapts a one-argument function into a LiveData observer, so each change notification passes the
 * new value straight to the function. Equality and hashing both come from the wrapped function, so
 * two wrappers around the same function compare equal and hash alike, and an observer can be
 * matched by its function.
 */
package app.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    
    override fun onChanged(value: Any?) {
        function(value)
    }
    
    override fun equals(other: Any?): Boolean {
        // Whatever kind holds, each branch runs the same test: the other object must be an
        // observer that exposes a function delegate equal to this one's.
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            2 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            3 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            4 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            7 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }
    }
    
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
