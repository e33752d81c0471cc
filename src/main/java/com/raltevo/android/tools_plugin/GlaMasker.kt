/*
 * Wraps composable content in a layout that reports its window bounds to the external masking
 * monitor and tags its semantics with the enabled flag. Each time the layout is positioned, its
 * bounds are turned into an integer Rect and passed to putRect under an id taken from the content
 * lambda. The same id is used to remove the rect when the effect is disposed or the lifecycle
 * reaches ON_DESTROY. The host view is held only weakly.
 */
package com.raltevo.android.tools_plugin

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.tools_plugin.plugin.ExternalMasking
import com.raltevo.android.tools_plugin.tag.MASK_KEY as GlaTag
import java.lang.ref.WeakReference

/**
 * Wrapper layout to mask components during recording session.
 */
@Composable
fun GlaMasker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // putRect and both removeRect calls must use this same id, or a removal would miss the rect
    // that was stored.
    val id = content.hashCode()
    val viewReference = WeakReference(LocalView.current)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner disposes the old observer before a new one is
    // registered.
    DisposableEffect(lifecycleOwner) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ExternalMasking.getGlaMonitor()?.removeRect(id = id)
                }
            }
        }
        // Adds observer to LifecycleOwner's Lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer) // Cleanup when disposed
            ExternalMasking.getGlaMonitor()?.removeRect(id = id)
            viewReference.clear()
        }
    }

    Layout(
        content = content,
        modifier = modifier.onGloballyPositioned {
            // Float bounds are truncated toward zero, so a left edge of 10.7 becomes 10.
            val rect = Rect(
                it.boundsInWindow().left.toInt(),
                it.boundsInWindow().top.toInt(),
                it.boundsInWindow().right.toInt(),
                it.boundsInWindow().bottom.toInt()
            )
            // When disabled, no rect is sent, but a rect stored earlier is only removed on
            // disposal or destroy.
            if (enabled)
                ExternalMasking.getGlaMonitor()?.putRect(
                    id = id,
                    view = viewReference.get(),
                    rect = rect
                )
        }.semantics { this[GlaTag] = enabled },
        measurePolicy = GlaMaskMeasurePolicy
    )
}
