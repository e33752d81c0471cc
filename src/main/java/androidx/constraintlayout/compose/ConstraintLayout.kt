package androidx.constraintlayout.compose

// Stand-in for constraintlayout-compose's ConstraintLayout, which no registry here serves (1.0.1 and
// constraintlayout-compose-android 1.1.0 both refused): it lays its content out in a Box, children stacked from
// the top start, without constraints. Its one caller in the build (OrderScreens' FAQ list) places a single child.

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
