package com.evroria.legacy.app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors
import app.photopicker.DialogType
import app.photopicker.FragmentDestination

/**
 * The cast throws ClassCastException unless the given context is the Application itself.
 */
class NewOnboardingViewModel(
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer
) : MainViewModel(
    context as Application,
    interactors,
    localDataSource
) {
    private val _fragmentLiveData = MutableLiveData<FragmentDestination>()

    /**
     * The old destination is cleared and replaced with null before the new one is set. Observers
     * therefore get a null value first and must handle it.
     */
    fun setTryNowFragment(fragmentDestination: FragmentDestination?) {
        _fragmentLiveData.value?.run {
            tag = null
            fragment = null
        }
        _fragmentLiveData.value = null
        _fragmentLiveData.value = fragmentDestination
    }

    val fragmentLiveData: MutableLiveData<FragmentDestination> = _fragmentLiveData
    private val imageLiveData = MutableLiveData<String?>()
    private val statusLiveData = MutableLiveData<Boolean>()
    val stepLiveData: MutableLiveData<Int> = MutableLiveData()
    /** The bottom sheet to show (OnboardingUiCallback case 0). */
    val progressLiveData = MutableLiveData<DialogType>()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** Shows or hides the activity's loading overlay (OnboardingUiCallback's other case). */
    fun setLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }
    val errorLiveData: MutableLiveData<Message> = MutableLiveData()
    /**
     * This is the same instance as errorLiveData, so a value set on either one reaches observers
     * of both.
     */
    val resultLiveData = errorLiveData
    val items: List<MenuInfo> = emptyList()
    val selectedItems: ArrayList<MenuInfo> = arrayListOf()
    private val titleLiveData = MutableLiveData<String>("")

    var startTime: Long = 0L
    var userName: String = ""
    var selectedGender: String = ""
        // The app flow the activity was started in (INTENT_KEY_APP_FLOW): the screens read it as
        // userFlowState too
        set(value) {
            field = value
            screenstate.UserFlow.entries.find { it.name == value }?.let { userFlowState.value = it }
        }

    // The onboarding screens' names: appFlow and flow are the user flow's name, profileId is userName, packageId is startTime
    val appFlow get() = userFlowState.value.name
    val flow get() = userFlowState.value.name
    val packageId get() = startTime
    val profileId get() = userName

    // navigateTo is setTryNowFragment
    fun navigateTo(fragmentDestination: FragmentDestination?) = setTryNowFragment(fragmentDestination)
}
