package app.data.local

/**
 * The app's local store, as MainViewModel and the splash take it; DataStoreInitializer implements it.
 */
interface LocalDataSource
