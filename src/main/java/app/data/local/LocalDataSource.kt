package app.data.local

import app.data.HomeData

/**
 * The app's local store, as MainViewModel and the splash take it; DataStoreInitializer implements it.
 */
interface LocalDataSource {
    /** Keeps the home data in the home-screen store. */
    suspend fun saveHomeData(data: HomeData, validity: Long)
}
