package app.home.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.activity.viewmodel.SplashInjector
import app.data.local.DataStoreInitializer
import com.evroria.ui.presentation.AIGalbeRioInjector
import com.evroria.ui.presentation.NewOnboardingInjector
import com.evroria.ui.presentation.TryNowFlowInjector
import com.evroria.ui.splash.SplashViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * An activity's component (written by hand, see [AppComponent]); each activity's inject() casts it
 * to its own injector and reads what it needs from [appComponent]. The served Hilt factory that
 * `by viewModels()` uses gets its view models from [viewModels].
 */
class ActivityComponent(@JvmField val appComponent: AppComponent) :
    dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    SplashInjector, AIGalbeRioInjector, NewOnboardingInjector, TryNowFlowInjector,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    /** Each view model class an activity asks for, and how it is made. */
    private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(
        SplashViewModel::class.java to {
            SplashViewModel(appComponent.context, appComponent.interactors, DataStoreInitializer(appComponent.context))
        },
    ) + appComponent.mainViewModels()

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.mapValues { true }, ViewModels())

    /** What the served factory builds for each view model it creates: the map above. */
    private inner class ViewModels : ViewModelComponentBuilder, ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun savedStateHandle(handle: SavedStateHandle) = this

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        override fun build() = this

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, create) -> Provider { create() } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            override fun fragment(fragment: androidx.fragment.app.Fragment) = this

            override fun build() = FragmentComponent(appComponent)
        }
}
