/*
 * Reads the cached app data JSON text from the private "app_pref" preferences, parses it with Gson
 * into a JSONObject, and posts it to scrollLiveData. A missing or empty entry, or a null parse,
 * posts null instead.
 */
package app.sync

import android.content.Context

import com.google.gson.Gson
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.splash.data.SplashDataSource

import app.flow.SuccessResult
import app.flow.ErrorResult

import org.json.JSONObject

suspend fun cachedDataLoader(viewModel: MainViewModel) {
    val dataSource = viewModel.useCases.getAppDataUseCase.repository.dataSource as SplashDataSource
    // The preferences handle is stored on the shared data source, so later uses of its
    // appPreferences read this same file.
    dataSource.appPreferences = dataSource.context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)
    val string = dataSource.appPreferences.getString("app_data", "")
    // The cached app data is stored as JSON text; anything missing or empty counts as an error
    val result = if (!string.isNullOrEmpty()) {
        SuccessResult(Gson().fromJson(string, JSONObject::class.java))
    } else {
        ErrorResult(Exception())
    }
    // The error branch and a null parse both post null, so observers see a missing cache as null.
    when (result) {
        is SuccessResult<*> -> {
            if (result.data != null) {
                viewModel.scrollLiveData.postValue(result.data as JSONObject)
            } else {
                viewModel.scrollLiveData.postValue(null)
            }
        }
        else -> {
            viewModel.scrollLiveData.postValue(null)
        }
    }
}
