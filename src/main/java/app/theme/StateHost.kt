package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Hosts [content] while [visible] holds true; when it turns false the content leaves the
 * composition.
 */
@Composable
fun StateHost(visible: State<Boolean>, content: @Composable () -> Unit) {
    if (visible.value) {
        content()
    }
}
