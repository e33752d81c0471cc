/*
 * Asks the auth data source to check and refresh the FCM token. A success is only logged, while a
 * failure is also posted to authResultLiveData as an AuthResult carrying the exception.
 */
package app.sync

import android.util.Log
import app.auth.model.AuthResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.domain.interactors.ErrorResult
import app.domain.interactors.SuccessResult

suspend fun MainViewModel.updateFcmToken() {
    val viewModel = this

    val authWrap = viewModel.interactors.updateFCMToken
    when (val fcmTokenCall = authWrap.authRepository.dataSource.checkAndRefreshToken()) {
        is SuccessResult -> {
            val authBox = fcmTokenCall.data as AuthResult
            Log.d("Auth updateFCMToken", if (authBox.fcmTokenUpdated) "Success" else "fail")
        }

        is ErrorResult -> {
            Log.d("Auth updateFCMToken", "error ${fcmTokenCall.exception}")
            // LiveData.setValue must run on the main thread, so callers must resume this on it.
            viewModel.authResultLiveData.setValue(
                AuthResult(error = fcmTokenCall.exception)
            )
        }
    }
}
