package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

// modifierMaterializerOf(modifier) is the layout's modifier materializer (published API, internal to Kotlin callers), through the shim a.o
@Suppress("UNCHECKED_CAST")
fun modifierMaterializerOf(modifier: Modifier, vararg unused: Unit): (SkippableUpdater<*>, Composer, Int) -> Unit =
    a.o(modifier) as (SkippableUpdater<*>, Composer, Int) -> Unit
