package app.data.local

import android.content.Context

class DataStoreInitializer(context: Context) : LocalDataSource {
    /**
     * These run top to bottom: template packages, home screen, then app data.
     */
    init {
        context.templatePackagesDataStore
    }

    val dataStore = context.homeScreenDataStore

    init {
        context.appData
    }
}
