/*
 * Performs a guest login. When a success carries a loginResult, it saves both tokens, decodes and
 * registers the user from the saved access token, and publishes success to guestLoginResult; an
 * error publishes a failed AuthResult holding the exception.
 */
package app.sync

import android.util.Log
import session.UserDecoder
import app.ads.SessionPrefs
import app.auth.model.AuthResult
import app.domain.interactors.ErrorResult
import app.domain.interactors.SuccessResult
import app.flow.UserActionRequest
import app.util.readString
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.GuestLogInTask(authRequest: UserActionRequest){
    useCases.getGuestLoginResponse.authRepository.dataSource.guestLogin(authRequest).let {
        if(it is SuccessResult){
            // Stays "fail" when a success carries no loginResult, and then guestLoginResult receives
            // nothing.
            var authResult = "fail"
            if(it.data.loginResult != null){
                SessionPrefs.prefs?.put("access_token",it.data.loginResult?.token?.accessToken)
                SessionPrefs.prefs?.put("refresh_token",it.data.loginResult!!.token?.refreshToken)
                // The access token is read back from prefs after being written above, so the put
                // must come first; if prefs is null the decoder receives an empty string.
                val user=UserDecoder.decodeLoggedInUser(SessionPrefs.prefs?.readString(
                    "access_token", "","accessToken") ?: "")
                ApplicationInstance.setLoggedInUser(user)
                // The user is registered before success is published, so it is already set when
                // guestLoginResult changes.
                guestLoginResult.setValue(AuthResult(success = true))
                authResult = "Success"
            }
            Log.d("Auth guestLogIn",authResult)
        }else if(it is ErrorResult){
            Log.d("Auth guestLogIn","error")
            with(guestLoginResult){
                this.setValue(AuthResult(error = it.exception, success = false))
            }
        }
    }
}
