/*
 * Serves render trees and masking rectangles for Compose views to the Glassbox callback, using one
 * layout cache, tree builder, keyboard detector and screen tracker per instance. Rects enter the
 * cache through putRect and removeRect and leave as a whole map through getOnlyGlaMaskingRect.
 * Render trees are captured on demand by captureView with an offset, and each request ends in one
 * success or error call on its callback. attach hands a navigation controller to the screen
 * tracker.
 */
package com.raltevo.android.tools_plugin.engine

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.external.plugins.ComposeResult
import com.soltefen.mobile.external.plugins.ExternalComposeEngine
import com.soltefen.mobile.utils.VisibleForTesting
import com.raltevo.android.tools_plugin.inspect.KeyboardDetector
import com.raltevo.android.tools_plugin.inspect.LayoutInfoCache
import com.raltevo.android.tools_plugin.inspect.ViewTreeDumper
import com.raltevo.android.tools_plugin.screen.ScreenNameTracker

class ComposeEngine : ExternalComposeEngine {

    private var layoutCache: LayoutInfoCache = LayoutInfoCache()

    private var renderTreeBuilder: ViewTreeDumper = ViewTreeDumper()

    private val navigationRects: KeyboardDetector = KeyboardDetector()

    private val screenTracker: ScreenNameTracker = ScreenNameTracker()

    companion object {
        private const val ERROR_MSG = "Error couldn't fetch Velinda RenderTree and VelindaMaskRects"

        private var instance: ComposeEngine? = null

        // Lazily creates the shared engine; it is synchronized so that concurrent first calls get
        // the same instance.
        @Synchronized
        fun getInstance() = instance ?: ComposeEngine().also {
            instance = it
        }
    }

    fun removeRect(id: Int) = layoutCache.remove(id)

    fun putRect(id: Int, view: View?, rect: Rect?) = layoutCache.putRect(id, view, rect)

    fun attach(navController: Any, screenType: Int) = screenTracker.attach(navController, screenType)

    internal fun getRenderTreeBuilder(): ViewTreeDumper {
        return renderTreeBuilder
    }

    @VisibleForTesting
    internal fun getLayoutCache(): LayoutInfoCache {
        return layoutCache
    }

    override fun getComposeRenderTree(composeView: View, callback: Glassbox.ExternalPlatformEngine.Callback) {

        // The vertical offset is the bottom edge of the detected keyboard bounds, or 0 when none
        // are found. For example, bounds ending at y=600 give an offset of (0, 600). The same
        // bounds are returned in the result.
        val keyboardRect: Rect? = navigationRects.getKeyboardBounds(composeView)

        val keyboardTop = keyboardRect?.bottom ?: 0

        val mainViewOffset = Point(0, keyboardTop)

        // :: Fetch render tree
        val result = renderTreeBuilder.captureView(mainViewOffset, composeView)

        if (null != result) {
            // :: Forward render tree to Glassbox callback
            callback.success(ComposeResult(result, null, keyboardRect))
        } else {
            callback.error("Error couldn't fetch Velinda RenderTree and VelindaMaskrRects", ERROR_MSG, ERROR_MSG)
        }
    }

    /**
     * Unlike the main tree, the offset comes from the caller, and no keyboard bounds are detected
     * or returned.
     */
    override fun getDialogComposeRenderTree(
        parentPoint: Point,
        composeView: View,
        callback: Glassbox.ExternalPlatformEngine.Callback
    ) {

        // :: Fetch render tree
        val result = renderTreeBuilder.captureView(parentPoint, composeView)

        if (null != result) {
            // :: Forward render tree to Glassbox callback
            callback.success(ComposeResult(result, null, null))
        } else {
            callback.error("Error couldn't fetch Velinda RenderTree and VelindaMaskrRects", ERROR_MSG, ERROR_MSG)
        }
    }

    override fun getOnlyGlaMaskingRect(callback: Glassbox.ExternalPlatformEngine.Callback) {
        // getRects reports an empty cache as null, so having no rects at all becomes an error
        // rather than an empty success.
        when (val rects = layoutCache.getRects()) {
            null -> {
                val msg = "Error List of Rects returned as null!"
                callback.error(msg, msg, msg)
            }
            else -> callback.success(ComposeResult(null, rects, null))
        }
    }
}
