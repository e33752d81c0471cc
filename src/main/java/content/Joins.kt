@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

// content.EntryContent(11, entry, scope): navigation-compose NavHost's entry content, the entry's
// destination content run in the AnimatedContent scope (kind 11 of a lambda class the shrinker merged)
class EntryContent(val kind: Int, val entry: NavBackStackEntry, val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content = (entry.destination as ComposeNavigator.Destination).content
        @Suppress("UNCHECKED_CAST")
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit).invoke(scope, entry, composer, 72)
    }
}

// content.ResumeButtonLabel is the resume-pack banner button's label
val ResumeButtonLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    androidx.compose.material3.Text("Resume", color = androidx.compose.ui.graphics.Color.Black, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
}
