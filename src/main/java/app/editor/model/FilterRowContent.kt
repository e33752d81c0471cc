/*
 * Acts as a one-argument callback whose behaviour is fixed by the constructor used. Mode 0
 * receives a LazyListScope and adds nine FilterItemContent entries with case indices 0 to 8, all
 * sharing the same view model, image, path, index and selection states. Mode 1 receives a
 * KeyboardActionScope and submits a profile rename. Fields are stored as Any? and cast back in
 * invoke according to mode, so each read must match the constructor that set mode.
 */
package app.editor.model

import android.util.Log
import androidx.lifecycle.x_2
import androidx.compose.runtime.MutableState as MutableValue
import app.flow.UserDataRequestModel
import app.input.KeyboardActionScope
import app.lazylist.ListScope
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.items.ProfileItem
import app.profile.RenameProfileObserver
import shared.LiveDataUtils as ComposeHelpersKt
import com.bumptech.glide.f_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.input.defaultKeyboardAction
import app.pelvevo.getValue
import app.profile.setValue
import app.template.model.set

/**
 * Mode 0 fills the filter row with one entry per filter;
 * mode 1 handles the keyboard done action of the profile rename field.
 */
class FilterRowContent : Function1<Any?, Any?> {
    /**
     * The two constructors put different types in the same fields. In mode 0, sourceState,
     * filtersList and lifecycleOwner hold the GPUImage, the image path and the selected name. In
     * mode 1 they hold the ProfileItem, the profile list and the lifecycle owner.
     */
    val mode: Int
    /**
     * This one view model is shared by every item or observer created in invoke.
     */
    val viewModel: MainViewModel
    val sourceState: Any?
    val filterName: MutableValue<String>
    /**
     * In mode 0 this value reaches FilterItemContent as its flags argument. In mode 1 it is the
     * list position handed to the rename observer.
     */
    val index: Int
    val filtersList: Any?
    val lifecycleOwner: Any?

    constructor(
        index: Int,
        gpuImage: GPUImage,
        selectedFilterName: MutableValue<String>,
        selectedName: MutableValue<String>,
        viewModel: MainViewModel,
        imagePath: String,
    ) {
        // The image path ends up in filtersList and the selected name in lifecycleOwner, so the
        // field names do not describe their contents in this mode.
        mode = 0
        this.viewModel = viewModel
        sourceState = gpuImage
        filterName = selectedFilterName
        this.index = index
        filtersList = imagePath
        lifecycleOwner = selectedName
    }

    constructor(
        filterName: MutableValue<String>,
        profileItem: ProfileItem,
        viewModel: MainViewModel,
        owner: x_2,
        list: MutableList<ProfileItem>,
        index: Int,
    ) {
        mode = 1
        this.viewModel = viewModel
        sourceState = profileItem
        this.filterName = filterName
        this.index = index
        this.filtersList = list
        lifecycleOwner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any mode other than 0 takes the keyboard branch, though only 0 and 1 are ever set.
        return when (mode) {
        0 -> {
        val scope = arg as androidx.compose.foundation.lazy.LazyListScope
        val gpuImage = sourceState as GPUImage
        val imagePath = filtersList as String
        val selectedName = lifecycleOwner as MutableValue<String>
        // Each call passes its own constant key and a rising caseIndex. The list order follows the
        // call order, so case 0 (Original, with the wider spacer) comes first.
        ListScope.addItem(scope, null, f_2.z(true, 595117680, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 0)), 3)
        ListScope.addItem(scope, null, f_2.z(true, 428368103, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 1)), 3)
        ListScope.addItem(scope, null, f_2.z(true, 1938389928, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 2)), 3)
        ListScope.addItem(scope, null, f_2.z(true, -846555543, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 3)), 3)
        ListScope.addItem(scope, null, f_2.z(true, 663466282, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 4)), 3)
        ListScope.addItem(scope, null, f_2.z(true, -2121479189, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 5)), 3)
        ListScope.addItem(scope, null, f_2.z(true, -611457364, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 6)), 3)
        ListScope.addItem(scope, null, f_2.z(true, 898564461, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 7)), 3)
        // Case 8 is the only index that reaches the mapping's fallback, giving SKETCH.
        ListScope.addItem(scope, null, f_2.z(true, -1886381010, FilterItemContent(viewModel, gpuImage, filterName, index, imagePath, selectedName, 8)), 3)
        kotlin.Unit
    }
        else -> {
        // An argument of any other type throws ClassCastException here, before any state changes.
        val keyboardScope = arg as KeyboardActionScope
        keyboardScope.defaultKeyboardAction(7)
        // An empty name falls back to the profile's current name
        if (filterName.getValue() == "") {
            val currentProfile = sourceState as ProfileItem
            // The submitted name is therefore empty only if the profile's own userName is empty
            // too.
            filterName.setValue(currentProfile.userName.getValue())
        }
        Log.i("LOADER", "HELLO")
        // The loader is switched on and the status hidden before the request goes out.
        viewModel.loaderVisible.set(true)
        viewModel.statusVisible.set(false)
        val profileItem = sourceState as ProfileItem
        // With no logged-in user the id becomes "0". The profile id travels in userNameStr and the
        // possibly restored name in profileNameStr.
        viewModel.submitUserData(UserDataRequestModel(userIdStr = (ApplicationInstance.loggedInUser?.userId ?: 0L).toString(), userNameStr = profileItem.profileId.toString(), profileNameStr = filterName.getValue(), null))
        // The response is routed to a RenameProfileObserver given the shared list, this index and
        // the name state. The cast assumes the mode 1 constructor stored a lifecycle owner.
        ComposeHelpersKt.observeWithLifecycle(viewModel.userDataResponse, lifecycleOwner as x_2, RenameProfileObserver(viewModel, filtersList as MutableList<ProfileItem>, index, filterName))
        // Edit mode ends right after submission, without waiting for userDataResponse.
        profileItem.editState.set(false)
        kotlin.Unit
    }
        }
    }
}
