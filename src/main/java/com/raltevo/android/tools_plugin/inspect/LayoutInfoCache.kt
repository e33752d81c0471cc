/*
 * Keeps the latest on-screen rectangle of each keyed view in one map: putRect stores or overwrites
 * a key's rect, remove deletes it, and getRects hands out the whole map. Rects of views whose
 * context is not an Activity are shifted by the view's screen position before they are stored.
 * Other rects are stored as given.
 */
package com.raltevo.android.tools_plugin.inspect

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.soltefen.mobile.utils.VisibleForTesting
import java.util.HashMap

/**
 * Registers the collected layout information (rects) of each compose view.
 *
 */

internal class LayoutInfoCache {

    companion object {
        private val logger: Logger = LogFactory.getLogger(LayoutInfoCache::class.java)
    }

    @VisibleForTesting
    @JvmField
    internal val rects = HashMap<Int, Rect>()

    /**
     * Removing an unknown key only logs an error and leaves the map unchanged.
     */
    internal fun remove(key: Int) {
        when {
            rects.containsKey(key) -> {
                logger.log('d', "removed Velinda key $key")
                rects.remove(key)
            }
            else ->
                logger.log(
                    'e', "Error key $key on activity map NOT registered"
                )
        }
    }

    //update the coordinates of the relevant rect by view key
    internal fun putRect(key: Int, parent: View?, rect: Rect?) {
       when {
           parent == null -> logger.log('d', "View parent of key %s is null!", key)

           rect == null -> logger.log('d', "Rect of view $parent is of key $key is NULL! put action is canceled", key)

           // A repeated key replaces the earlier rect.
           !parent.isDialogView() -> {
               logger.log('d', "updating LayoutInfo key: $key rect coordinates: $rect")
               rects[key] = rect
           }

           else -> {
               val postRect = parent.toScreenRect(rect)
               logger.log(
                   'd',
                   "updating Dialogs LayoutInfo key: $key rect coordinates (original): $rect, Post converting: $postRect"
               )
               rects[key] = postRect
           }
       }
    }

    /**
     * Returns the live map itself, and null instead of an empty map.
     */
    internal fun getRects(): HashMap<Int, Rect>?  = if (rects.isEmpty()) null else rects

    //return true if the view is not attached to an Activity context (a dialog)
    internal fun View.isDialogView(): Boolean = context !is Activity

    //Convert position relative to window to bounds in screen
    private fun View.toScreenRect(rect: Rect): Rect {
        val loc = IntArray(2)
        getLocationOnScreen(loc)

        // For example, a view at screen (100, 200) with rect (10, 20, 60, 80) gives (110, 220,
        // 160, 280), keeping width 50 and height 60.
        val left = loc[0] + rect.left
        val top = loc[1] + rect.top
        val width = rect.width()
        val height = rect.height()

        return Rect(left, top, left + width, top + height)
    }
}
