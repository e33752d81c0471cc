/*
 * Handles profile-related LiveData values in the way set by the step given at construction. Step 0
 * takes a fetch result, copies its profile list into the application-wide cached user profile and
 * logs any API error.
 */
package app.upload

import android.util.Log
import androidx.lifecycle.Observer
import app.domain.interactors.ZionError as ApiException
import app.domain.interactors.ZionResult
import app.util2.AppUtils
import com.evroria.legacy.common.ApplicationInstance

class ProfileStepObserver(val step: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (step) {
            0 -> {
                // The cast throws ClassCastException on a non-null value of another type; a null
                // value skips all handling.
                val rearchfetchProfileResponse =  value as ZionResult?
                rearchfetchProfileResponse?.let {result->
                    Log.i("PROFILE STEP 1", result.toString())
                    result.getUserProfileResponse?.let {   response ->
                        ApplicationInstance.userProfile?.let {
                            // Profiles are replaced only when both the response and the cached
                            // user profile exist; otherwise the cache is left as it was.
                            it.profiles = AppUtils.buildProfileItems(response.userProfilesList)
                        }
                    }

                    val e = result.error
                    if (e is ApiException) {
                        Log.i("PROFILE STEP 2", e.toString())
                    }
                }
            }

            else -> {
                val isFetchUserProfileSuccess = value as Boolean?
            }
        }
    }

    companion object {
        /**
         * This shared instance is the one the upload flow registers when it fetches profiles after
         * a model upload.
         */
        val fetchProfileObserver: ProfileStepObserver = ProfileStepObserver(0)
        val INSTANCE: ProfileStepObserver = ProfileStepObserver(1)
    }
}
