package style

// style.StyleSet is the pack sheet's screen state (state.ScreenState), handed on to the sheets
typealias StyleSet = state.ScreenState

// style.NodeContent.materialize(composer, name, composer, materializer, composer, changed, key): a layout node's
// materializer run on a SkippableUpdater of the composer, then the content's replaceable group opened under key
object NodeContent {
    fun materialize(
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") name: String,
        updaterComposer: androidx.compose.runtime.Composer, materializer: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>,
        contentComposer: androidx.compose.runtime.Composer, changed: Int, key: Int,
    ) {
        materializer.invoke(androidx.compose.runtime.SkippableUpdater<Any?>(updaterComposer), composer, changed)
        contentComposer.startReplaceableGroup(key)
    }
}

// style.FontFamily is androidx.compose.ui.text.font.FontFamily
typealias FontFamily = androidx.compose.ui.text.font.FontFamily

// style.FontWeight is androidx.compose.ui.text.font.FontWeight
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
