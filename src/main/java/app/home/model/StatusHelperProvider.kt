package app.home.model

import app.data.local.DataStoreInitializer
import app.data.local.LocalDataSource

/** Provides SplashActivity's localDataSource from the application's component. */
object StatusHelperProvider {
    @JvmStatic
    fun provide(appComponent: AppComponent): LocalDataSource = DataStoreInitializer(appComponent.context)
}
