package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

// modifierMaterializerOf(modifier) is the layout's modifier materializer (published API, internal to Kotlin callers), through the shim a.o
// (no cast: Kotlin's cast to a function type checks the first arity the composable lambda implements, 2)
fun modifierMaterializerOf(modifier: Modifier, vararg unused: Unit): (Any?, Composer, Int) -> Unit = a.o(modifier)
