/*
 * Lists the device's gallery images in a three-column grid for picking photos, keeping earlier
 * selections marked. The action button is enabled only when the selected count fits single-image
 * or multi-image mode. Once the view exists with storage permission, the active flow is chosen in
 * a fixed order: onboarding, then face swap, then try-now. If that flow's view model already holds
 * selections, a FlowObserver is attached; otherwise they are loaded directly. Without permission,
 * a request is made, and a grant leads to loadSelectedImages. Every load path queries MediaStore,
 * marks earlier selections, refreshes the heading, description and button, and replaces the
 * adapter's items.
 */
package app.upload

import screenstate.SelfieStep
import screenstate.UserFlow as FlowType2
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.handlers.AddPhotosCallbacks
import photopicker.PhotoPickerAdapter
import app.photopicker.PhotoPickerItem
import app.support.SharedHelpers
import app.ui2.BaseFragment
import app.ui2.galbeRioViewModel
import app.ui2.observeLiveData
import app.util2.AppUtils
import app.util3.showToast
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.databinding.FragmentImagePickerBinding
import com.evroria.legacy.common.ApplicationInstance
import x3.h_2

/**
 * The fragment is its own layout variable and the adapter's callback, so binding and adapter both
 * call back into these members.
 */
class ImagePickerFragment : BaseFragment<FragmentImagePickerBinding>(), AddPhotosCallbacks,
    GlassboxDisplayable {
    /**
     * Holds the number of chosen images. It drives the heading and description text and the button
     * rule in updateImportButton.
     */
    private var selectedCount = 0
    /** selectedImageCount is selectedCount, for the item binding. */
    var selectedImageCount: Int
        get() = selectedCount
        set(value) { selectedCount = value }
    /**
     * Assigned in onViewCreated. Any load or updateSelection call before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mPhotoPickerAdapter: PhotoPickerAdapter
    /** photoAdapter is mPhotoPickerAdapter. */
    internal val photoAdapter get() = mPhotoPickerAdapter
    /**
     * When true, exactly one image enables the button; otherwise 12 to 15 do.
     */
    var isSingleImage: Boolean = false
    /**
     * When true, logBackClick only pops the back stack and never finishes the activity.
     */
    var isReUploading: Boolean = false
    override val bindingInflater = InflaterFunction
    /**
     * The permissions checked first, and requested below API 33.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Requested instead of storagePermissions from API 33 (TIRAMISU) onward.
     */
    private val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kj_2.Q("AddPhotos_1")
        // With no arguments, or a missing key, both flags are false.
        isReUploading = arguments?.getBoolean("isReUploading") == true
        isSingleImage = arguments?.getBoolean("IS_FOR_SINGLE_IMAGE") == true

        // The layout's viewModel variable is this fragment, not a ViewModel.
        binding!!.viewModel = this

        // The counts in the subtitle match the button rule's lower bounds: 1 in single mode, 12
        // otherwise.
        val screenSubtitle: String = if (isSingleImage) {
            resources.getString(R.string.add_photos_screen_subtitle_single_image, "1")
        } else {
            resources.getString(R.string.add_photos_screen_subtitle, "12")
        }
        binding!!.actionLabel = screenSubtitle

        binding!!.itemList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The adapter is created before any load below, because each load path ends in
            // replaceItems.
            mPhotoPickerAdapter = PhotoPickerAdapter(this@ImagePickerFragment)
            adapter = mPhotoPickerAdapter
        }

        // On a new fragment selectedCount is still 0 here, so these texts show 0 until a load
        // replaces them.
        val screenTitle: String =
            resources.getString(R.string.add_photos_import_images_button, selectedCount)
        val selectedImages: String =
            resources.getString(R.string.add_photos_screen_selected_images_text, selectedCount)
        binding!!.setDescription(screenTitle)
        binding!!.setHeading(selectedImages)

        // The view models are tried in the same order as in loadSelectedImages, and each
        // FlowObserver mode matches its view model in FlowObserver.updateSelected.
        if (hasStoragePermission(storagePermissions)) {
            if (newOnboardingViewModel.appFlow == "NEW_ONBOARDING_FLOW") {
                if (newOnboardingViewModel.selectedImages.size > 0) {
                    val liveData: LiveData<List<PhotoPickerItem>> =
                        newOnboardingViewModel.selectedImagesLiveData
                    val emitterForPhotoUpload: LifecycleOwner = viewLifecycleOwner
                    val observer: Observer<List<PhotoPickerItem>> =
                        FlowObserver(this@ImagePickerFragment, 0)
                    observeLiveData(liveData, emitterForPhotoUpload, listener = observer)
                } else {
                    loadSelectedImages()
                }
            } else if (galbeRioViewModel.appFlow == "AI_FACE_SWAP_FLOW") {
                if (galbeRioViewModel.selectedImages.size > 0) {
                    val liveData: LiveData<List<PhotoPickerItem>> =
                        galbeRioViewModel.selectedImagesLiveData
                    val emitterForPhotoUpload: LifecycleOwner = viewLifecycleOwner
                    val observer: Observer<List<PhotoPickerItem>> = FlowObserver(this, 1)
                    observeLiveData(liveData, emitterForPhotoUpload, listener = observer)
                } else {
                    loadSelectedImages()
                }
            } else if (tryNowFlowViewModel.selectedImages.size > 0) {
                val liveData: LiveData<List<PhotoPickerItem>> =
                    tryNowFlowViewModel.selectedImagesLiveData
                val emitterForPhotoUpload: LifecycleOwner = viewLifecycleOwner
                val observer: Observer<List<PhotoPickerItem>> = FlowObserver(this, 2)
                observeLiveData(liveData, emitterForPhotoUpload, listener = observer)
            } else {
                loadSelectedImages()
            }
        } else {
            // The result comes back to onRequestPermissionsResult under
            // STORAGE_PERMISSION_REQUEST.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    mediaPermissions,
                    STORAGE_PERMISSION_REQUEST
                )
            } else
                requestPermissions(
                    storagePermissions,
                    STORAGE_PERMISSION_REQUEST
                )
        }
    }

    /**
     * Logs the back click with the screen, user id, subscription status and free-trial flag, then
     * leaves the screen.
     */
    fun logBackClick() {
        val activity = ApplicationInstance
        val eventName = "Addphotos_1_Back_Click"
        val screenName = "AddPhotos_1"
        // A missing logged-in user gives the string "null" here, because toString on a null
        // receiver returns "null".
        val userId: String = activity.loggedInUser?.userId.toString()
        val isSubscribed: String = activity.subscriptionStatus
        val freeTrialAvailable: Boolean =
            SharedHelpers.isFreeTrialIncludedWithCheck(
                activity,
                "",
                "name",
                userId,
                "USERID",
                isSubscribed,
                "subscriptionStatus"
            )
        val properties =
            SharedHelpers.newJsonPair(
                "Screen",
                screenName,
                "userID",
                userId
            )
        properties.put("Subscription Status", isSubscribed)
        properties.put("Free Trial", freeTrialAvailable)
        kj_2.mixpanel.i(eventName, properties)
        // A first-time selfie upload ends the whole activity with RESULT_OK and an intent with
        // empty extras. The back stack is still popped afterwards at the last line.
        if (galbeRioViewModel.uploadType == "UPLOAD_SELFIE" && !isReUploading) {
            val intent: Intent = Intent()
            intent.putExtras(Bundle())
            Log.i("FLOW_TAG", "appFlow = " + aiGalbeRioViewModel.userFlowState.value)
            when (aiGalbeRioViewModel.userFlowState.value) {
                FlowType2.PLACE_ORDER_FLOW -> {}
                else -> {}
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * The count comes from the view model's selection size. It is not the number of gallery items
     * that end up marked.
     */
    fun loadSelectedImages() {
        if (newOnboardingViewModel.appFlow == "NEW_ONBOARDING_FLOW") {
            val phs = AppUtils.markPreviouslySelected(
                getImageUris(),
                newOnboardingViewModel.selectedImages
            )
            selectedCount = newOnboardingViewModel.selectedImages.size
            binding!!.setHeading(
                resources.getString(R.string.add_photos_screen_selected_images_text, selectedCount))
            binding!!.setDescription(
                resources.getString(R.string.add_photos_import_images_button, selectedCount))
            this@ImagePickerFragment.updateImportButton()
            mPhotoPickerAdapter.replaceItems(phs)
        } else if (galbeRioViewModel.appFlow == "AI_FACE_SWAP_FLOW") {
            val phs = AppUtils.markPreviouslySelected(
                getImageUris(),
                galbeRioViewModel.selectedImages
            )
            selectedCount = galbeRioViewModel.selectedImages.size
            binding!!.setHeading(
                resources.getString(R.string.add_photos_screen_selected_images_text, selectedCount))
            binding!!.setDescription(
                resources.getString(R.string.add_photos_import_images_button, selectedCount))
            this@ImagePickerFragment.updateImportButton()
            mPhotoPickerAdapter.replaceItems(phs)
        } else {
            val phs = AppUtils.markPreviouslySelected(
                getImageUris(),
                tryNowFlowViewModel.selectedImages
            )
            selectedCount = tryNowFlowViewModel.selectedImages.size
            binding!!.setHeading(
                resources.getString(R.string.add_photos_screen_selected_images_text, selectedCount))
            binding!!.setDescription(
                resources.getString(R.string.add_photos_import_images_button, selectedCount))
            this@ImagePickerFragment.updateImportButton()
            mPhotoPickerAdapter.replaceItems(phs)
        }

    }

    /**
     * Called by FlowObserver with the already filtered list, so the count is that list's size. For
     * example, [a, c] gives 2.
     */
    fun updateSelection(images: MutableList<PhotoPickerItem>) {
        val phs = AppUtils.markPreviouslySelected(getImageUris(), images)
        selectedCount = images.size
        binding!!.setHeading(
            resources.getString(R.string.add_photos_screen_selected_images_text, selectedCount))
        binding!!.setDescription(resources.getString(R.string.add_photos_import_images_button, selectedCount))
        updateImportButton()
        mPhotoPickerAdapter.replaceItems(phs)
    }


    /**
     * Builds a content URI for every external image from its _ID, newest first by DATE_ADDED. A
     * null cursor yields an empty list.
     */
    private fun getImageUris(): ArrayList<Uri> {
        val images = ArrayList<Uri>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
        )
        val cursor: Cursor? = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The column index is looked up again for every row.
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val imageId = cursor.getLong(column_index)
                val imageUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId
                )
                images.add(imageUri)
            }
            cursor.close()
        }
        return images
    }

    /**
     * Starts as false, so an empty array returns false. A denied permission without a rationale
     * leaves the previous result as it was. For example, [granted, denied without rationale] gives
     * true, and [granted, denied with rationale] gives false.
     */
    fun hasStoragePermission(permissions: Array<String>): Boolean {
        // A granted permission sets the result and a denied one with a rationale clears it;
        // the last of these checks decides
        var granted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (i in permissions.indices) {
                if (h_2.a(requireContext(), mediaPermissions[i]) == PackageManager.PERMISSION_GRANTED) {
                    granted = true
                } else {
                    if (shouldShowRequestPermissionRationale(mediaPermissions[i])) {
                        granted = false
                    }
                }
            }
        } else {
            for (i in permissions.indices) {
                if (h_2.a(
                        requireContext(),
                        permissions[i]
                    ) == PackageManager.PERMISSION_GRANTED
                ) granted = true else {
                    if (shouldShowRequestPermissionRationale(permissions[i])) granted = false
                }
            }
        }
        return granted
    }

    /** updateStartButton() is updateImportButton(). */
    fun updateStartButton() = updateImportButton()

    /**
     * In multi-image mode both bounds are inclusive: 11 and 16 disable the button, while 12 and 15
     * enable it.
     */
    fun updateImportButton() {
        if (isSingleImage) {
            binding!!.actionButton.isEnabled =
                selectedCount == 1
        } else {
            binding!!.actionButton.isEnabled =
                selectedCount in 12..15
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read: READ_MEDIA_IMAGES on API 33 and later,
        // READ_EXTERNAL_STORAGE before that. A grant loads directly, without attaching a
        // FlowObserver. A denial shows a toast and leaves the grid empty.
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadSelectedImages()
            } else {
                context?.showToast("Gallery permission denied")
            }
        }
    }

    override fun requiresModel(): Boolean = false

    /** Returns to the upload screen, which observes the picked image the import click has set. */
    fun sendStatusToUploadScreen() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        val NO_FLAG: Int = 0
        /**
         * Matched in onRequestPermissionsResult to pick out this fragment's own permission
         * request.
         */
        private const val STORAGE_PERMISSION_REQUEST = 1234

        /** A picker whose onCreate reads both flags back from its arguments. */
        fun newInstance(isReUploading: Boolean, isSingleImage: Boolean): ImagePickerFragment {
            val fragment = ImagePickerFragment()
            // These keys must match the ones read in onViewCreated.
            fragment.arguments = Bundle().apply {
                putBoolean("isReUploading", isReUploading)
                putBoolean("IS_FOR_SINGLE_IMAGE", isSingleImage)
            }
            return fragment
        }
    }

    /**
     * This is the same screen name that logBackClick sends with its analytics event.
     */
    override fun displayName() = "AddPhotos_1"

}
