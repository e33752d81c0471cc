/*
 * Kind 0 returns the captured child state from invoke, while every other kind goes through
 * runAction and invoke returns Unit.
 */
package app.profile.interop

import android.os.Parcelable
import android.util.SparseArray

// Kind 0 saves the view state; kinds 1, 2 and others run the release, reset and update blocks.
class ViewBlockInvoker(
    val viewHolder: InteropViewHolder,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            // saveHierarchyState fills this array with each child view's state, keyed by view id,
            // and it becomes invoke's result.
            val childState = SparseArray<Parcelable>()
            viewHolder.view.saveHierarchyState(childState)
            return childState
        }
        runAction()
        return Unit
    }

    fun runAction() {
        if (kind == 1) {
            val view = viewHolder.view
            viewHolder.getReleaseBlock().invoke(view)
            // Runs after the release block, so the block still gets the view before the holder is
            // released.
            InteropViewHolder.release(viewHolder)
            return
        } else if (kind == 2) {
            val view = viewHolder.view
            viewHolder.getResetBlock().invoke(view)
            return
        }
        // Any kind other than 0, 1 or 2 falls through to the update block.
        val view = viewHolder.view
        viewHolder.getUpdateBlock().invoke(view)
    }
}
