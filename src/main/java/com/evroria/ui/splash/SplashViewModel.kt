package com.evroria.ui.splash

import android.content.Context
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ads.SessionPrefs
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.data.HomeData
import app.data.Resource
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors
import app.flow.HomeDataRequest
import app.flow.UserActionRequest
import app.sync.GuestLogInTask
import app.sync.saveAppData
import kotlinx.coroutines.launch
import pb.PaymentsEnum

/**
 * Its dependencies go unchanged to MainViewModel; of its own it has only the start's steps that
 * the splash runs: the cached app data, the guest login, saving the session and the home data the
 * splash saves.
 */
class SplashViewModel (
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer,
) : MainViewModel(context,interactors,localDataSource) {

    /** The app data cachedDataLoader reads back from the last session (null: none): its scrollLiveData. */
    val appDataStateLive get() = scrollLiveData

    /** Signs in as guest; the answer arrives in guestLoginResult. */
    fun submitRequest(request: UserActionRequest) {
        viewModelScope.launch { GuestLogInTask(request) }
    }

    /**
     * Saves the session (tokens and flags) as the app data the next start reads back; once the session
     * holds a token (a guest's sign-in, or the saved session read back: LoginResultCallback), asks for the
     * home data as MainActivity does (callHomeDataApi), for the splash to save.
     */
    fun onSessionReady() {
        saveAppData(this)
        if (SessionPrefs.accessToken.isNotEmpty()) {
            getHomeData(HomeDataRequest(PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name))
        }
    }

    /**
     * The home data answered (getHomeData's homeScreenLiveData) for the splash to save locally
     * (SplashActivity.observeStatus): a response as Success, a failure as an Error without data. Nothing
     * in the tree says how long a copy stays valid.
     */
    val homeDataLiveData = homeScreenLiveData.map { result ->
        val response = result?.getHomeScreenDataResponse
        if (response != null) Resource.Success(HomeData(response, 0L)) else Resource.Error<HomeData>()
    }

    /** SplashActivity's onPause; the splash keeps no state that pausing changes. */
    fun onActivityPaused() {}
}
