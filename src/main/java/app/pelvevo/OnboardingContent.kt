package app.pelvevo

import actions.FragmentAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.onboarding.OnboardingFragment
import app.util3.CartItemCard
import app.util3.OnboardingScreen
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import handlers.FragmentViewAction
import app.template.model.TemplateItem

/**
 * Either a list item of the cart ([kind] 0) or the first onboarding page.
 */
class OnboardingContent(private val kind: Int, private val itemsSource: Any, private val owner: Any) : Function4<Any?, Any?, Composer, Int, Unit> {

    /**
     * How the lazy list item (kind 0: scope, index) and the navigation route (scope, back-stack
     * entry) call this content: with the caller's composer, as a composable lambda is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, argument: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent(argument!!) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun renderContent(argument: Any) {
        when (kind) {
            // For kind 0, the argument must be a Number. An index outside the list throws.
            0 -> drawItems((argument as Number).toInt())
            else -> drawOnboarding()
        }
    }

    @Composable
    fun drawItems(index: Int) {
        // Kind 0 needs a List of TemplateItem and a MainViewModel owner. Other kinds need an
        // OnboardingFragment and a ComposeView.
        val items = itemsSource as List<*>
        CartItemCard(
            item = (items[index]) as TemplateItem,
            viewModel = owner as MainViewModel
        )

    }

    @Composable
    fun drawOnboarding() {
        // This runs on every recomposition of the page, not just once.
        kj_2.Q("Onboarding_1")
        val fragment = itemsSource as OnboardingFragment
        OnboardingScreen(
            Modifier,
            FragmentAction(fragment, 13),
            FragmentViewAction(28, fragment, owner as ComposeView),
            fragment.viewModel
        )
    }

}
