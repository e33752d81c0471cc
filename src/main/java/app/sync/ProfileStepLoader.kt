/*
 * Adds a user profile through the payment repository and logs the raw data or exception at info
 * level under one tag. In both branches it then posts a ZionResult to addProfileStep1LiveData.
 */
package app.sync

import android.util.Log

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun profileStepLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    when (val result = (viewModel.useCases.getAddUserProfileResponse.gateway.repository as PaymentRepository)
        .addUserProfile(getUserData)) {
        is SuccessResult<*> -> {
            // The log runs before the cast below, so data that then fails the cast is still
            // recorded.
            Log.i("ADD PROFILE STEP 1", "${result.data}")
            viewModel.addProfileStep1LiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            Log.i("ADD PROFILE STEP 1", "${result.exception}")
            viewModel.addProfileStep1LiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
