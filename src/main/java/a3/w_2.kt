package a3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Steps that the app's lowered layout code shares (outlined out of its Box, Column and Row
 * bodies): they run on the composer it passes in.
 */
object w_2 {
    /**
     * Runs a node's materialized modifier content, then opens the content's replaceable group
     * (`key`). The `name` argument is the parameter name the outline checked, unused here.
     */
    @JvmStatic
    fun y(composer: Composer, name: String, updaterComposer: Composer, content: Function3<Any?, Composer, Int, Unit>,
          contentComposer: Composer, changed: Int, key: Int) {
        content.invoke(SkippableUpdater<Any?>(updaterComposer), contentComposer, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * Opens a Row's group (`rowKey`), takes its measure policy, then opens the layout group
     * (`layoutKey`).
     */
    @JvmStatic
    fun t(composer: Composer, rowKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical,
          policyComposer: Composer, layoutKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(rowKey)
        val policy = v0.h1.a(arrangement, alignment, policyComposer)
        policyComposer.startReplaceableGroup(layoutKey)
        return policy
    }

    /**
     * The outlined step a Glide listener runs on its spare capture once it has delivered its
     * drawable; the capture is null there and nothing is left to do.
     */
    @JvmStatic
    fun v(value: Any?) {
    }
}
