package app.datasource

/** The app's settings store, as SplashActivity knows it (implemented by SplashDataSource). */
interface AppDataSource
