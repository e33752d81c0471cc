package com.evroria.legacy.app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors
import android.net.Uri
import app.photopicker.DialogType
import app.photopicker.PhotoPickerItem
import app.photopicker.FragmentDestination

/**
 * ViewModel để quản lý state và flow của TryNow fragments
 */
class TryNowFlowViewModel(
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer
) : MainViewModel(
    context as Application,
    interactors,
    localDataSource
) {
    private val _fragmentLiveData = MutableLiveData<FragmentDestination>()
    val fragmentLiveData: MutableLiveData<FragmentDestination> = _fragmentLiveData

    private val _imageLiveData = MutableLiveData<Boolean>()
    val imageLiveData: MutableLiveData<Boolean> = _imageLiveData

    val loadingLiveData = MutableLiveData<Boolean>()

    // The bottom sheet to show (TryNowFlowCallback mode 0)
    private val _progressLiveData = MutableLiveData<DialogType>()
    val progressLiveData: MutableLiveData<DialogType> = _progressLiveData

    private val _errorLiveData = MutableLiveData<String?>()
    val errorLiveData: MutableLiveData<String?> = _errorLiveData

    // The import's list is what the picker reopens with (ImagePickerFragment's selectedImagesLiveData,
    // filtered to the selectedImages the upload screen hands it)
    private val _resultLiveData get() = selectedImagesLiveData
    val resultLiveData: MutableLiveData<List<PhotoPickerItem>> = _resultLiveData

    private val _historyLiveData = MutableLiveData<ArrayList<MenuInfo>>()
    val historyLiveData: MutableLiveData<ArrayList<MenuInfo>> = _historyLiveData

    // 🔥 List of available templates
    var templates: List<Uri> = emptyList()

    // 🔥 Selected template ID - default to -1
    var selectedTemplateId: String = "-1"

    // Flow state variables
    override var imagePath: String = ""
    var isCustom: Boolean = false
    var isCompleted: Boolean = false
    var promptText: String = ""
    var styleName: String = ""
    var elapsedTime: Long = 0L
    var isPremium: Boolean = false

    /**
     * The old destination's tag and fragment are cleared, and null is set before the new value.
     * Observers see a null emission on every switch and must accept it.
     */
    fun setTryNowFragment(fragmentDestination: FragmentDestination?) {
        _fragmentLiveData.value?.apply {
            tag = null
            fragment = null
        }
        _fragmentLiveData.value = null
        _fragmentLiveData.value = fragmentDestination
    }

    /** Shows or hides the activity's loading overlay (TryNowFlowCallback mode 2). */
    fun setLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }

    /**
     * resultList gets a copy of the contents, but both live data hold the caller's own list. Later
     * changes to that list reach observers but not resultList. setValue must run on the main
     * thread.
     */
    fun updateResults(results: List<PhotoPickerItem>) {
        resultList.clear()
        resultList.addAll(results)
        _resultLiveData.value = results
        _listLiveData.value = results
    }
    val resultList: ArrayList<PhotoPickerItem> = arrayListOf<PhotoPickerItem>()
    val titleLiveData = MutableLiveData<String>("")
    /**
     * Starts at null, so observers get null until updateResults is first called.
     */
    private val _listLiveData= MutableLiveData<List<PhotoPickerItem>?>(null)
    val listLiveData  = _listLiveData

    // Read by app/upload/UploadPhotosFragment: any change drops the selfies, the detector and the result lists (nothing in the tree posts to it yet)
    val toolsItemState = MutableLiveData<Any?>()
    // Read by app/upload/ProfileAndImageObserver (kind 2): true asks to save the profile with imagePath; reset to false when handled (nothing in the tree posts it yet)
    val profileSaveRequested = MutableLiveData<Boolean>()
    // Read by app/binding/DialogActionBinding: the image-generation error sheet's button sets it
    val buttonClicked = MutableLiveData<Boolean>()
    // The upload screens' names: exposedImageLiveData is imageLiveData, exposedListLiveData is listLiveData, setLoadingState is setLoading
    val exposedImageLiveData get() = imageLiveData
    val exposedListLiveData get() = listLiveData
    fun setLoadingState(isLoading: Boolean) = setLoading(isLoading)

    // The upload screen's names: homeDataLiveData is homeScreenLiveData, profileId the profile the photos are
    // for (titleLiveData: the untrained profile's, or the one the upload added)
    val homeDataLiveData get() = homeScreenLiveData
    val profileId get() = titleLiveData.value ?: ""

    // navigateTo is setTryNowFragment
    fun navigateTo(fragmentDestination: FragmentDestination?) = setTryNowFragment(fragmentDestination)
}
