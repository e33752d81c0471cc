package app.home.model

import androidx.lifecycle.ViewModel
import app.data.local.DataStoreInitializer
import com.evroria.legacy.app.viewmodel.AIGalbeRioViewModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.NewOnboardingViewModel
import com.evroria.legacy.app.viewmodel.SettingViewModel
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel

/**
 * MainViewModel and its subclasses, for [ActivityComponent]'s view-model map: each gets the
 * application context, the shared [AppComponent.interactors] and its own data store.
 */
internal fun AppComponent.mainViewModels(): Map<Class<*>, () -> ViewModel> = mapOf(
    MainViewModel::class.java to { MainViewModel(context, interactors, DataStoreInitializer(context)) },
    TryNowFlowViewModel::class.java to { TryNowFlowViewModel(context, interactors, DataStoreInitializer(context)) },
    AIGalbeRioViewModel::class.java to { AIGalbeRioViewModel(context, interactors, DataStoreInitializer(context)) },
    NewOnboardingViewModel::class.java to { NewOnboardingViewModel(context, interactors, DataStoreInitializer(context)) },
    SettingViewModel::class.java to { SettingViewModel(context, interactors, DataStoreInitializer(context)) },
)
