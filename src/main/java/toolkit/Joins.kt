package toolkit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

// toolkit.ComposeSteps.materialize runs an inline Layout's modifier materializer on its node and opens the content group
object ComposeSteps {
    fun materialize(composer: Composer, name: String, updater: Composer, content: Function3<Any?, Composer, Int, Unit>,
                    materializeComposer: Composer, changed: Int, contentKey: Int) {
        content.invoke(SkippableUpdater<Any?>(updater), materializeComposer, changed)
        composer.startReplaceableGroup(contentKey)
    }
}
