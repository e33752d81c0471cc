package androidx.constraintlayout.compose

// Stand-in for constraintlayout-compose's ConstraintLayout. The one version served (constraintlayout-compose-android
// 1.1.1; 1.0.1 and 1.1.0 are refused) is built against Compose 1.7: its inline ConstraintLayout calls
// Composer.startReplaceGroup, which the app's Compose runtime 1.6.7 lacks, so with it the FAQ screen fails under
// Robolectric (NoSuchMethodError: 'void androidx.compose.runtime.Composer.startReplaceGroup(int)').
// This one lays its content out in a Box, children stacked from the top start, without constraints. Its one
// caller in the build (OrderScreens' FAQ list) places a single child.

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
