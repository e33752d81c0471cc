/*
 * Stores and reads splash settings in the private "splash_pref" SharedPreferences file. Each
 * method reopens that file into splashPreferences before using it, so neither depends on the other
 * being called first.
 */
package app.splash.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.datasource.AppDataSource

class SplashDataSource(val context: Context) : AppDataSource {
    lateinit var splashPreferences: SharedPreferences
    lateinit var appPreferences: SharedPreferences

    fun setServerEndpoints(endpoint: String) {
        splashPreferences = context.getSharedPreferences("splash_pref", 0)
        Log.d("AppDataSourceImp", "setServerEndpoints = " +  endpoint)
        // apply updates the in-memory values at once and writes to disk in the background.
        splashPreferences.edit().putString("SERVER_ENDPOINTS_PROD", endpoint).apply()
    }

    fun isSplashShown(): Boolean = run {
        splashPreferences = context.getSharedPreferences("splash_pref", 0)
        Log.d("AppDataSourceImp", "setAppdata AppData Splash = ")
        splashPreferences.getBoolean("splash_data", false)
    }
}
