/*
 * Saves SessionPrefs.prefs as Gson JSON under "app_data" in the private "app_pref" preferences,
 * reached through the setAppData interactor's SplashDataSource.
 */
package app.sync

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.ads.SessionPrefs
import app.splash.data.SplashDataSource

fun saveAppData(viewModel: MainViewModel) {

    val app = viewModel.interactors.setAppData
    val source = app.gateway.repository as SplashDataSource
    source.appPreferences = source.context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)
    val json = Gson().toJson(SessionPrefs.prefs)
    Log.d("AppDataSourceImp", "setAppdata AppData = $json")

    val editor = source.appPreferences.edit()
    editor.putString("app_data", json)
    // apply writes to disk asynchronously, so this returns before the write finishes.
    editor.apply()

}
