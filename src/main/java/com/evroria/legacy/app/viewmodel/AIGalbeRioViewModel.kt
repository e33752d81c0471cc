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
class AIGalbeRioViewModel(
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer
) : MainViewModel(
    context as Application,
    interactors,
    localDataSource
) {
    private val _fragmentLiveData = MutableLiveData<FragmentDestination>()
    private val _resultLiveData = MutableLiveData<List<MenuInfo>>()

    var mImagePath = "";
    var isProcessing: Boolean = false
    var isSaved: Boolean = false

    // hasFirstImage is isProcessing, hasSecondImage is isSaved (the face-swap screens' names)
    val hasFirstImage get() = isProcessing
    val hasSecondImage get() = isSaved

    // The face-swap screens' appFlow and flow: the purchase flow's name
    val appFlow get() = purchaseFlowState.value.name
    val flow get() = purchaseFlowState.value.name

    var resultPath =
        ""
        // The picker step the activity was started for (INTENT_KEY_IMAGE_FLOW): the screens read it as
        // selfieStepState too (nextStep, uploadType)
        set(value) {
            field = value
            screenstate.SelfieStep.entries.find { it.name == value }?.let { selfieStepState.value = it }
        }

    // The app flow the activity was started in (INTENT_KEY_APP_FLOW): the screens read it as
    // purchaseFlowState too (appFlow, flow)
    override var imagePath: String = ""
        set(value) {
            field = value
            screenstate.UserFlow.entries.find { it.name == value }?.let { purchaseFlowState.value = it }
        }

    /**
     * The old destination's tag and fragment are cleared before it is dropped. Setting null first
     * means active observers get a null value before the new one, so they must accept null.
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
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** Shows or hides the activity's loading overlay (GalbeRioCallback mode 2). */
    fun setLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }
    /** The bottom sheet to show (GalbeRioCallback mode 0). */
    val progressLiveData = MutableLiveData<DialogType>()
    val errorLiveData: MutableLiveData<Message> = MutableLiveData()
    /**
     * This is the same object as _resultLiveData, so callers can also write to it.
     */
    val resultLiveData = _resultLiveData
    val items: List<MenuInfo> = emptyList()
    val selectedItems: ArrayList<MenuInfo> = arrayListOf()
    private val titleLiveData = MutableLiveData<String>("")

    // navigateTo is setTryNowFragment
    fun navigateTo(fragmentDestination: FragmentDestination?) = setTryNowFragment(fragmentDestination)
}
