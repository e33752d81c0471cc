/*
 * Resolves a colour resource id to its ARGB colour int for a context, through ContextCompat.
 */
package app.compat.color

import android.content.Context
import androidx.core.content.ContextCompat

// ColorLookup.getColor(context, id) is ContextCompat.getColor(context, id)
object ColorLookup {
    /**
     * Throws Resources.NotFoundException when no colour resource has this id.
     */
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
