/*
 * Supplies the composable content for the onboarding screen, with one class serving two roles
 * picked by kind. The kind-1 instance passes a color from AppColors and a nested kind-0 instance
 * to d_2.g. That kind-0 instance passes the result of e_2.l, the key "SubscriptionHolder_1" and a
 * FlowLambda to f_2.h. The host fragment and its ComposeView go down unchanged through both
 * levels.
 */
package app.onboarding

import androidx.compose.ui.platform.ComposeView
import app.layout.ModifierDefaults
import app.navigation.NavStateEntry
import app.purchase.flow.FlowLambda
import app.runtime.UiComposer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import kotlin.jvm.internal.Lambda
import app.theme.AppColors
import androidx.compose.runtime.internal.composableLambda

// kind 1 draws the root surface, kind 0 the navigation host inside it
class OnboardingContent(
    private val host: OnboardingFragment,
    private val composeView: ComposeView,
    private val kind: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {

    /**
     * Both branches forward to renderContent, which does the actual switch on kind.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    fun renderContent(
        composer: UiComposer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Skip when nothing changed
                if (changed and 0xb == 0x2 && composer.skipping) {
                    // The masked test needs exactly 2 while the composer is skipping: changed 2
                    // gives 2 and 11 = 2 and may skip, while the 0 the fragment passes never
                    // matches.
                    composer.skipToGroupEnd()
                    return
                }
                // FlowLambda gets code 14 along with this instance's host and composeView, so
                // content further down reaches the same fragment and view.
                f_2.h(
                    e_2.l(arrayOf<NavStateEntry>(), composer),
                    "SubscriptionHolder_1",
                    ModifierDefaults.EMPTY,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    FlowLambda(14, host, composeView),
                    composer,
                    392,
                    504
                )
            }
            else -> {
                // Skip when nothing changed
                if (0xb and changed == 0x2 && (composer.skipping)) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any kind other than 0 lands here, and a fresh kind-0 instance is built on each
                // pass and wrapped by composableLambda under a fixed key.
                d_2.g(
                    null,
                    null,
                    AppColors.Palette07,
                    0L,
                    null,
                    0.0f,
                    composableLambda(composer, -695560502, true, OnboardingContent(host, composeView, 0)),
                    composer,
                    1573248,
                    59
                )
            }
        }
    }
}
