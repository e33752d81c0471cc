package com.evroria.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.data.HomeData
import app.data.Resource
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors
import app.flow.UserActionRequest
import app.sync.GuestLogInTask
import app.sync.saveAppData
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Its dependencies go unchanged to MainViewModel; of its own it has only the start's steps that
 * the splash runs: the cached app data, the guest login and saving the session.
 */
class SplashViewModel (
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer,
) : MainViewModel(context,interactors,localDataSource) {

    /** The app data cachedDataLoader reads back from the last session (null: none). */
    val appDataStateLive = MutableLiveData<JSONObject?>()

    /** Signs in as guest; the answer arrives in guestLoginResult. */
    fun submitRequest(request: UserActionRequest) {
        viewModelScope.launch { GuestLogInTask(request) }
    }

    /** Saves the session (tokens and flags) as the app data the next start reads back. */
    fun onSessionReady() = saveAppData(this)

    /** Home data answered for the splash to save locally (SplashActivity.observeStatus). */
    val homeDataLiveData = MutableLiveData<Resource<HomeData>>()

    /** SplashActivity's onPause; the splash keeps no state that pausing changes. */
    fun onActivityPaused() {}
}
