/*
 * Captures the arguments of a PlanSection call so it can run again: invoke passes the stored
 * modifier, themeIndex and defaultFlags to ComposeSectionUtils.PlanSection with the given
 * composer.
 */
package app.subscription2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.util3.ComposeSectionUtils

class PlanSectionContent(
    private val modifier: Modifier,
    private val themeIndex: Int,
    private val changed: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Runs the section again with the same arguments when it is recomposed
    override fun invoke(composer: Composer, changedValue: Int) {
        // The stored changed flags are reused with their lowest bit set, e.g. 6 becomes 7.
        ComposeSectionUtils.PlanSection(
            modifier,
            themeIndex,
            composer,
            changed or 1,
            defaultFlags
        )
    }
}
