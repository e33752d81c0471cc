package app.home.model

import app.activity.viewmodel.SplashInjector
import com.evroria.ui.presentation.AIGalbeRioInjector
import com.evroria.ui.presentation.NewOnboardingInjector
import com.evroria.ui.presentation.TryNowFlowInjector
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * An activity's component (written by hand, see [AppComponent]); each activity's inject() casts it
 * to its own injector and reads what it needs from [appComponent].
 */
class ActivityComponent(@JvmField val appComponent: AppComponent) :
    dagger.hilt.android.components.ActivityComponent,
    SplashInjector, AIGalbeRioInjector, NewOnboardingInjector, TryNowFlowInjector,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            override fun fragment(fragment: androidx.fragment.app.Fragment) = this

            override fun build() = FragmentComponent(appComponent)
        }
}
