/*
 * A local data source that touches the three DataStore delegates when it is constructed, in
 * declaration order, and stores home screen data in the home screen store.
 */
package app.data.local

import android.content.Context
import app.data.HomeData

class DataStoreInitializer(context: Context) : LocalDataSource {
    init {
        context.templatePackagesDataStore
    }

    val dataStore = context.homeScreenDataStore

    init {
        context.appData
    }

    override suspend fun saveHomeData(data: HomeData, validity: Long) {
        dataStore.updateData { data.response }
    }
}
