/*
 * Runs the screen where picked photos fill a three-column grid, are face-checked once the face
 * model is loaded and, when 12 pass, are uploaded starting from the selfie's profile.
 * onViewCreated must run first: it builds the purchase and face helpers, sets lifecycleOwner and
 * registers the observers that the other methods rely on. State is shared through the flow view
 * model from getTryNowFlowViewModel and through FaceOnboardingHelper.instance, which this screen
 * replaces on view creation and clears on view destruction. Afterwards the flow name and the
 * remaining daily packs decide whether photos are submitted, a purchase sheet opens or the
 * activity finishes with the profile id.
 */
package app.upload

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import photopicker.UploadPhotoAdapter
import app.billing5.BillingSetupListener
import app.billing5.InAppPurchaseHelper
import app.callbacks.ChoiceModel
import app.callbacks.FaceDetectionResponseCallback
import app.callbacks.UploadPhotosCallbacks
import app.face.FaceOnboardingHelper
import app.flow.UserDataRequestModel
import app.photopicker.DialogType
import app.photopicker.FragmentType
import app.photopicker.UploadPhotoItem
import app.picker.PickerFragmentFactory
import app.support.isFreeTrialIncludedWithCheck
import app.support.newJsonPair
import app.ui2.getTryNowFlowViewModel
import app.ui2.observeLiveData
import com.android.billingclient.api.addListener
import app.state.ExtraPackState
import app.support.SharedHelpers
import app.ui.home.HomeComposeLambda
import app.ui2.BaseFragment
import ui.plan.PlanItem
import app.util3.animateHide
import app.util3.animateShow
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import app.binding.ComposeScreenBinding
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import app.lifecycle.LifecycleObserverWrapper
import com.bumptech.glide.Glide
import config.AppConfig
import kotlinx.coroutines.launch

class UploadPhotosFragment : BaseFragment<ComposeScreenBinding>(),
    UploadPhotosCallbacks, ChoiceModel, FaceDetectionResponseCallback, GlassboxDisplayable {

    /**
     * Set to viewLifecycleOwner in onViewCreated and cleared in onDestroyView; most observer
     * registrations check it and register nothing while it is null.
     */
    internal var lifecycleOwner: LifecycleOwner? = null
    /**
     * The three lateinit fields are assigned only in onViewCreated, so any method that reaches
     * them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var photoAdapter: UploadPhotoAdapter
    lateinit var faceDetectionHelper: FaceOnboardingHelper
    lateinit var inAppPurchaseHelper: InAppPurchaseHelper
    /**
     * Becomes EXTRA_PACK when PLACE_ORDER_FLOW may proceed but no daily packs are left.
     */
    var extraPackState = ExtraPackState.NONE

    var progressValue = 0F
    private var hasPendingUpload = false
    var retryCount = 0
    /**
     * Starts false and becomes true in openImagePicker; read back as isEditMode, so a view
     * recreated after the picker takes the edit-mode branch of onViewCreated, and the same flag is
     * handed to the picker factory.
     */
    private var isViewDestroyed = false
    val eventLiveData = h0_2<Any>()

    private var isFirstResume = true

    // The screen's names for its edit-mode flag, the tools state and the home item state
    private val isEditMode get() = isViewDestroyed
    /**
     * Each change of this state resets the uploads (see onViewCreated).
     */
    private val toolsItemState get() = getTryNowFlowViewModel().toolsItemState
    private val homeItemState get() = progressObservable

    // isDone is isRemoving, isCancelled is isDetached, logTag is lifecycleOwner; syncProfilesAndFetchAllImages runs profileSyncCoroutine
    val isCancelled get() = isDetached
    val isDone get() = isRemoving
    val logTag get() = lifecycleOwner
    suspend fun syncProfilesAndFetchAllImages() = profileSyncCoroutine(this)

    /**
     * Clears the helper's selfies, recognizer, detector and ready flag, stops the loading state
     * and empties the picked photos, so the grid and the results start again from nothing.
     */
    fun resetUploads() {
        isFirstResume = false
        faceDetectionHelper.ready = false

        faceDetectionHelper.selfies.clear()
        // Drops the reference to this fragment that onViewCreated stored as the helper's
        // recognizer.
        faceDetectionHelper.faceRecognizer = null
        faceDetectionHelper.faceDetector = null
        faceDetectionHelper.ready = false

        // These two are set directly, so they change before this method returns; the list live
        // data below use postValue and reach their observers later, on the main thread.
        getTryNowFlowViewModel().setLoadingState(false)
        getTryNowFlowViewModel().imageLiveData.value = false

        getTryNowFlowViewModel().run {
            val sampleList = this.resultList
            // Cleared in place: this is the same list that openImagePicker copies into
            // selectedImages and that removePhoto edits.
            sampleList.clear()

            this.resultLiveData.postValue(emptyList())
            this.listLiveData.postValue(emptyList())
        }
    }

    /**
     * Requires a logged-in user: the !! throws otherwise. The bitmap joins validCroppedBitmaps only once a
     * non-null profile result arrives.
     */
    private fun saveProfileImage(imagePath: String, bitmap: Bitmap) {
        val userId = ApplicationInstance.getLoggedInUser()!!.id
        val model: MainViewModel = getTryNowFlowViewModel()
        val requestModel = UserDataRequestModel(userId.toString(), imagePath)
        // The status is reset to null before the new request, so an earlier status doesn't stand
        // in for this one.
        model.profileUpdateStatus.postValue(null)
        // The request runs in the view model's scope, not the view's, and its answer comes back
        // through profileUpdateResult.
        model.viewModelScope.launch {
            model.getSignedUploadUrls(requestModel)
        }
        if (lifecycleOwner != null) {
            observeLiveData(getTryNowFlowViewModel().profileUpdateResult, lifecycleOwner!!) { result ->
                if (result != null) {
                    // The signed URLs: the selfie and the valid crops are uploaded (ProfileAndImageObserver 1)
                    ProfileAndImageObserver(this, bitmap, 1).onChanged(result)
                }
            }
        }
    }

    override val bindingInflater get() = FragmentUploadPhotosInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kj_2.Q("UploadPhotos_7")

        // A fresh purchase helper is made on each view creation; its processingLive and
        // newPurchase are observed further down.
        inAppPurchaseHelper = InAppPurchaseHelper(requireActivity())
        inAppPurchaseHelper.billingClient.addListener(BillingSetupListener(inAppPurchaseHelper))

        val activity = requireActivity()
        // The shared instance is replaced by a helper bound to this activity; onDestroyView clears
        // it only while it is still this fragment's helper, so a newer screen's helper is left
        // alone.
        FaceOnboardingHelper.instance = FaceOnboardingHelper(activity).also {
            it.activity = activity
        }

        faceDetectionHelper = FaceOnboardingHelper.instance!!.also {
            it.faceRecognizer = this
        }
        // Must be set before observeUploads and the block below, which both do nothing without an
        // owner.
        lifecycleOwner = viewLifecycleOwner


        // After the picker (isEditMode true) the progress views and overlay are hidden, scale is
        // 1, detection starts on the calling thread and face results are saved through
        // observeFaceDetection; on first entry detection starts in the background at scale 0.5
        // with the overlay and progress shown.
        if (isEditMode) {
            binding!!.overLay.animateHide(true)
            faceDetectionHelper.scale = 1f
            binding!!.uploadAssetsProgress.apply {
                animateHide(true)
            }
            binding!!.progressItemGroup.apply {
                animateHide(true)
            }
            faceDetectionHelper.modelReadyLive.postValue(null)
            faceDetectionHelper.startDetection()

            observeFaceDetection()
        } else {
            // GlobalScope is not tied to this fragment, so this detection keeps running after the
            // view is destroyed.
            GlobalScope.launch {
                faceDetectionHelper.startDetection()
            }
            faceDetectionHelper.scale = .5f
            binding!!.overLay.animateShow(true)
            binding!!.progressItemGroup.animateShow(true)

            binding!!.checkMyPhotoProgress.animateShow(true)
        }

        // The layout's binding variable gets this fragment, so layout bindings call back into it.
        binding!!.viewModel = this

        binding!!.apply {
            photoAdapter = UploadPhotoAdapter(this@UploadPhotosFragment)

            itemList.apply {
                // Three columns, scrolling vertically; the grid holds at most 12 photo slots.
                layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                adapter = photoAdapter
            }

            uploadAssetsProgress.apply {
                // With a maximum progress of 0 the animation cannot advance, so playing and
                // pausing leaves it at its start until it is shown.
                setMaxProgress(0F)
                playAnimation()
                pauseAnimation()
            }

            checkMyPhotoProgress.apply {
                setMaxProgress(0F)
                playAnimation()
                pauseAnimation()
            }

        }

        // Keeps the title's "add N more" count in step with the picked photo list.
        observeUploads()
        if (lifecycleOwner != null) {
            // The picked photos fill the grid and go to the face checks (UploadPhotosObserver step 1),
            // which run once the face-embedding model is loaded (observeFaceModel).
            getTryNowFlowViewModel().exposedListLiveData.observe(lifecycleOwner!!) { photos ->
                if (faceDetectionHelper.modelReady.value == true) faceChecksStarted = true
                UploadPhotosObserver(this, 1).onChanged(photos)
            }
            observeFaceModel()
            // The plan panel's Continue buys the in-app pack (step 0); Play's purchase is recorded (UploadPhotosCallback 3).
            getTryNowFlowViewModel().startPurchase.observe(lifecycleOwner!!, UploadPhotosObserver(this, 0))
            inAppPurchaseHelper.newPurchase.observe(lifecycleOwner!!, FunctionObserver(2, UploadPhotosCallback(this, 3)))
            // A true value may proceed with the order and a false one opens the plan sheet in
            // PLACE_ORDER_FLOW; after a back press, the observer added by handleBackPress also
            // reacts to false by cancelling.
            getTryNowFlowViewModel().exposedImageLiveData.observe(
                lifecycleOwner!!) {
                onContinueClicked(it)
            }

            toolsItemState.observe(lifecycleOwner!!) {
                resetUploads()
            }


        }

        // The empty observers only keep these two live data active while the view exists.
        getTryNowFlowViewModel().homeDataLiveData.observe(viewLifecycleOwner) {}

        // The overlay covers the screen while a purchase is processing; false or null hides it.
        inAppPurchaseHelper.processingLive.observe(viewLifecycleOwner) {
            if (it == true) {
                binding!!.overLay.animateShow(true)
            } else {
                binding!!.overLay.animateHide(true)
            }
        }

        homeItemState.observe(viewLifecycleOwner) {}
    }

    override fun openImagePicker() {
        // Marks that the picker was opened, so the recreated view runs in edit mode (see
        // isViewDestroyed).
        isViewDestroyed = true
        faceDetectionHelper.selfies.clear()
        faceDetectionHelper.detectedFaces.clear()
        getTryNowFlowViewModel().listLiveData.postValue(null)
        // The picker opens with the photos kept here ticked (its selectedImages; the close-up's
        // picker, opened before this screen, has none)
        getTryNowFlowViewModel().selectedImages.run { clear(); addAll(getTryNowFlowViewModel().resultList) }

        // Registers the title-count observer again before the picker replaces this screen.
        observeUploads()
        getTryNowFlowViewModel().setTryNowFragment(
            FragmentType.ImagePickerFragment.apply {
                tag = "ImagePickerFragment"
                fragment = PickerFragmentFactory.newInstance(
                    isViewDestroyed,
                    false
                )
            }
        )
    }

    /**
     * Does nothing if the grid is empty or no picked photo has the item's uri; only the first
     * match is removed from resultList.
     */
    override fun removePhoto(item: UploadPhotoItem) {
        if (photoAdapter.itemCount > 0) {
            val resultList = getTryNowFlowViewModel().resultList
            val removeItems = resultList
                .filter { it.uri == item.uri }

            if (removeItems.isNotEmpty()) {
                resultList.remove(removeItems.first())

                val items = photoAdapter.items
                if (items.size > 0) {
                    // The item's own adapterPosition is used, so it must still equal the item's
                    // index in items.
                    val position = item.adapterPosition
                    items.removeAt(position)
                    photoAdapter.notifyItemRemoved(position)
                    // Example: with 12 photos and one removed, 11 rows remain, and if
                    // hasAnyEmptyUri reports no empty slot, an add tile is appended as the 12th
                    // row.
                    if (items.size < 12 && !UploadPhotoAdapter.hasAnyEmptyUri(items)) {
                        items.add(UploadPhotoItem(null, true, isAddItem = true))
                        photoAdapter.notifyItemInserted(items.size - 1)
                    }
                }

                items.size
                val validPhotoCount = photoAdapter.getValidItems().size


                // Example: 9 valid photos left gives a title asking for 3 more.
                binding!!.titleText.text = resources.getString(
                    R.string.upload_photos_screen_add_more_photo,
                    12 - validPhotoCount
                )
            }
        }
    }

    // Whether the picked photos' face checks have started with the model loaded
    private var faceChecksStarted = false

    /**
     * The face-embedding model the checks need (FaceOnboardingHelper.initModel): while it is
     * missing, the download is polled (UploadPhotosCallback 1, false); once the download has
     * finished (statusObservable) it is loaded again (UploadPhotosCallback 1, true). Once it is
     * loaded the picked photos are checked, if they weren't with it; when their checks end
     * (recognitionLive) the grid shows each result.
     */
    private fun observeFaceModel() {
        // Without a view owner no model or check observers are registered.
        val owner = lifecycleOwner ?: return
        val modelReady = faceDetectionHelper.modelReady
        modelReady.observe(owner, LifecycleObserverWrapper(FunctionObserver(2, UploadPhotosCallback(this, 1)), modelReady, 1))
        statusObservable.observe(owner, LifecycleObserverWrapper(FunctionObserver(2, UploadPhotosCallback(this, 1)), statusObservable, 1))
        // Covers photos picked before the model was loaded: once it reports ready, the waiting
        // photos are checked; onViewCreated covers the opposite order.
        modelReady.observe(owner) { ready ->
            val photos = getTryNowFlowViewModel().exposedListLiveData.value
            if (ready == true && !faceChecksStarted && !photos.isNullOrEmpty()) {
                faceChecksStarted = true
                UploadPhotosObserver(this, 1).onChanged(photos)
            }
        }
        faceDetectionHelper.recognitionLive.observe(owner) { ended ->
            if (ended == true) onFaceChecksEnded()
        }
    }

    /**
     * Each photo's check shows in the grid (one face, the selfie's person, else marked invalid with
     * its delete control). With 12 valid photos the upload starts from the selfie (ImageLoadTarget 0:
     * the profile, then the signed URLs); with fewer the title asks for as many more photos.
     */
    private fun onFaceChecksEnded() {
        // The view may be gone by the time the checks end; nothing is updated then.
        val binding = binding ?: return
        photoAdapter.notifyDataSetChanged()
        binding.checkMyPhotoProgress.animateHide(true)
        val validPhotos = photoAdapter.getValidItems().size
        // Example: 9 valid photos hide the overlay and ask for 3 more; no upload starts.
        if (validPhotos < 12) {
            binding.overLay.animateHide(true)
            binding.titleText.text = resources.getString(R.string.upload_photos_screen_add_more_photo, 12 - validPhotos)
            binding.titleText.animateShow(true)
            return
        }
        binding.uploadAssetsProgress.animateShow(true)
        // The selfie's location comes from the app data's selfie_path entry.
        val selfie = android.net.Uri.parse(AppConfig.appData?.optString("selfie_path", "") ?: "")
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request stops when
        // the fragment is destroyed.
        Glide.with(this).asBitmap().load(selfie).into(ImageLoadTarget(requireActivity(), this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // An identity check, so a helper installed by a later screen is not cleared.
        if (FaceOnboardingHelper.instance === faceDetectionHelper) {
            FaceOnboardingHelper.instance = null
        }
        // From here on, observers guarded by lifecycleOwner are not registered.
        lifecycleOwner = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun displayName(): String = "UploadPhotos_7"

    /**
     * Each call logs the back event and raises the exit confirmation, and the answer is always
     * true.
     */
    override fun requiresModel(): Boolean {
        handleBackPress()
        return true
    }

    /**
     * Hands the flow's profileId to the calling activity under PROFILE_ID and finishes it with the
     * given result code.
     */
    fun finishWithResult(activityResult: Int) {
        val intent = Intent().apply {
            putExtras(
                Bundle().apply {
                    putString("PROFILE_ID", getTryNowFlowViewModel().profileId)
                }

            )
        }
        Log.i("FLOW_TAG", "appFlow = ${getTryNowFlowViewModel().styleName}")
        when (getTryNowFlowViewModel().styleName) {
            "PLACE_ORDER_FLOW" -> {
            }

            else -> {
            }
        }
        requireActivity().setResult(activityResult, intent)
        requireActivity().finish()
    }

    /**
     * Only PLACE_ORDER_FLOW branches: allowed with at least one daily pack left it submits the
     * photos, allowed with none it opens the extra pack sheet, and not allowed it opens the plan
     * sheet; any other flow finishes with RESULT_OK whatever canProceed is.
     */
    private fun onContinueClicked(canProceed: Boolean) {
        val flow = getTryNowFlowViewModel().styleName
        when (flow) {
            "PLACE_ORDER_FLOW" -> {
                if (canProceed) {
                    val packCount = ApplicationInstance.dailyPackagesLeft.value
                    if (packCount > 0L) {
                        Log.i("FLOW_TAG", "appFlow = ${getTryNowFlowViewModel().styleName}")
                        submitPhotos()
                    } else {
                        extraPackState = ExtraPackState.EXTRA_PACK
                        showExtraPackSheet()
                    }
                } else {
                    showComposeSheet()
                }
            }

            else -> {
                finishWithResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * The extra pack's products fetched for the purchase path: the first is bought (isTrialOpted
     * passed on), as when the in-app plans are loaded already; none fetched buys nothing.
     */
    fun onContinueClicked(products: List<PlanItem>, isTrialOpted: Boolean) {
        val product = products.firstOrNull() ?: return
        inAppPurchaseHelper.processPurchases(product, isTrialOpted, getTryNowFlowViewModel().isFirstLaunch, getTryNowFlowViewModel())
    }

    /**
     * Only the first matching case is tracked; since fewer than 12 valid grid photos is tested
     * before fewer than 12 picked photos, UploadPhotos_2 is reached only when the grid has 12
     * valid photos but resultList holds fewer.
     */
    fun handleBackPress() {
        val totalUrisTracker = photoAdapter.getValidItems().size

        when {
            // A detection score strictly between 0 and 100 counts as checks still in progress.
            faceDetectionHelper.detectionScore < 100f && faceDetectionHelper.detectionScore > 0F -> {
                ApplicationInstance.apply {
                    // With nobody logged in, the id becomes the text "null" rather than throwing.
                    val userId = this.getLoggedInUser()?.id.toString()
                    val subscriptionStatus = this.getSubscriptionStatus()
                    val freeTrialIncluded = this.isFreeTrialIncludedWithCheck("", userId, subscriptionStatus)

                    val mixpanelData = SharedHelpers.newJsonPair(
                        keyFirst = "Screen",
                        valueFirst = "UploadPhotos_7",
                        keySecond = "userID",
                        valueSecond = userId
                    ).apply {
                        put("Subscription Status", subscriptionStatus)
                        put("Free Trial", freeTrialIncluded)
                    }
                    kj_2.v0.track("UploadPhotos_7_Back_Click", mixpanelData)
                }
            }

            totalUrisTracker < 12 -> {
                // Example: 9 valid grid photos with no detection in progress report 3 invalid
                // photos.
                val noOfInvalidPhotos =
                    12 - totalUrisTracker

                ApplicationInstance.apply {
                    val userId = this.getLoggedInUser()?.id.toString()
                    val subscriptionStatus = this.getSubscriptionStatus()
                    val freeTrialIncluded = this.isFreeTrialIncludedWithCheck("", userId, subscriptionStatus)

                    val mixpanelData = SharedHelpers.newJsonPair(
                        keyFirst = "Screen",
                        valueFirst = "UploadPhotos_4",
                        keySecond = "userID",
                        valueSecond = userId
                    ).apply {
                        put("Subscription Status", subscriptionStatus)
                        put("Free Trial", freeTrialIncluded)
                        put("No_of_invalidphotos", noOfInvalidPhotos)
                    }
                    kj_2.v0.track("UploadPhotos_4_InvalidPhotos_Back_Click", mixpanelData)
                }
            }

            getTryNowFlowViewModel().resultList.size < 12 -> {
                ApplicationInstance.apply {
                    val userId = this.getLoggedInUser()?.id.toString()
                    val subscriptionStatus = this.getSubscriptionStatus()
                    val freeTrialIncluded = this.isFreeTrialIncludedWithCheck("", userId, subscriptionStatus)

                    val mixpanelData = SharedHelpers.newJsonPair(
                        keyFirst = "Screen",
                        valueFirst = "UploadPhotos_2",
                        keySecond = "userID",
                        valueSecond = userId
                    ).apply {
                        put("Subscription Status", subscriptionStatus)
                        put("Free Trial", freeTrialIncluded)
                    }
                    kj_2.v0.track("UploadPhotos_2_Back_Click", mixpanelData)
                }
            }

            else -> {
                val photoCount = getTryNowFlowViewModel().resultList.size

                ApplicationInstance.apply {
                    val userId = this.getLoggedInUser()?.id.toString()
                    val subscriptionStatus = this.getSubscriptionStatus()
                    val freeTrialIncluded = this.isFreeTrialIncludedWithCheck("", userId, subscriptionStatus)
                    val mixpanelData = SharedHelpers.newJsonPair(
                        keyFirst = "Screen",
                        valueFirst = "UploadPhotos_3",
                        keySecond = "userID",
                        valueSecond = userId
                    ).apply {
                        put("Subscription Status", subscriptionStatus)
                        put("Free Trial", freeTrialIncluded)
                        put("No_of_photos_added", photoCount)
                    }
                    kj_2.v0.track("UploadPhotos_3_Back_Click", mixpanelData)
                }
            }
        }

        // Whatever was tracked, the exit confirmation is requested; if it then reports false, the
        // activity finishes with RESULT_CANCELED.
        getTryNowFlowViewModel().progressLiveData.value =
            DialogType.UPLOAD_PHOTO_CONFIRM_EXIT
        getTryNowFlowViewModel().exposedImageLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * The title asks for 12 minus the valid grid photos on each change of the picked list.
     */
    private fun observeUploads() {
        if (lifecycleOwner != null) {
            observeLiveData(getTryNowFlowViewModel().exposedListLiveData, lifecycleOwner!!) {
                binding!!.titleText.text = resources.getString(
                    R.string.upload_photos_screen_add_more_photo,
                    12 - photoAdapter.getValidItems().size
                )
            }
        }
    }

    /**
     * Each (path, bitmap) face result goes to saveProfileImage; onViewCreated registers this only
     * in edit mode.
     */
    fun observeFaceDetection() {
        if (lifecycleOwner == null) {
            return
        }
        observeLiveData(faceDetectionHelper.faceResultLive, lifecycleOwner!!) {
            saveProfileImage(it.first, it.second)
        }
    }

    fun submitPhotos() {
        // As in handleBackPress, a missing user gives the id text "null".
        val userId = ApplicationInstance.getLoggedInUser()?.id.toString()
        // isCustom and elapsedTime are sent as the custom-package flag and package id.
        getTryNowFlowViewModel().saveUserProfile(
            UserDataRequestModel(
                userId,
                getTryNowFlowViewModel().profileId,
                isCustomPkg = tryNowFlowViewModel.isCustom,
                pkgId = tryNowFlowViewModel.elapsedTime
            )
        )

        if (lifecycleOwner != null) {
            // Finishes with RESULT_OK on the first non-null profile result.
            observeLiveData(getTryNowFlowViewModel().profileResult, lifecycleOwner!!) {
                if (it != null) {
                    finishWithResult(Activity.RESULT_OK)
                }
            }
        }
    }

    fun showExtraPackSheet() {
        with(binding!!) {
            composeContent.apply {
                // The old composition is disposed first so only the newest compose sheet is shown.
                disposeComposition()
                animateShow(true)
                // The prompt is read once, when the sheet is built, so later changes don't reach
                // it.
                val prompt = getTryNowFlowViewModel().promptText
                setContent {
                    UploadContentLambda(this@UploadPhotosFragment, prompt).Content()
                }
            }
        }
    }

    fun showComposeSheet() {
        with(binding!!) {
            composeContent.apply {
                disposeComposition()
                animateShow(true)

                val templates = getTryNowFlowViewModel().recentTemplateList.value
                // the second template is preselected
                if (!templates.isNullOrEmpty() && templates.size > 1) {
                    tryNowFlowViewModel.selectedPlan.value = templates[1]
                }
                // The trial is offered exactly when the flow's isCompleted is true.
                getTryNowFlowViewModel().isTrialAvailable.value =
                    getTryNowFlowViewModel().isCompleted

                val packMessage = getTryNowFlowViewModel().freeTrialLabel
                // The label follows the preselected plan; with no plan it is blank.
                packMessage.value = tryNowFlowViewModel.selectedPlan.value?.trialButtonText ?: ""

                binding!!.overLay.animateHide(true)
                setContent {
                    // The compose view itself is passed as the third argument, with 12 as the
                    // first.
                    HomeComposeLambda(
                        12, this@UploadPhotosFragment,
                        this
                    ).invoke(currentComposer, 0)
                }
            }
        }
    }

    companion object {
        /**
         * TryNowFragment is both the first and the last entry.
         */
        val FLOW_SCREENS = listOf(
            "TryNowFragment",
            "ClickSelfieGuide",
            "ClickSelfie",
            "UploadPhotos",
            "TryNowFragment"
        )

        /** saveProfileImage for the fragment's helpers (the profile observer, UiTaskRunner 8). */
        fun saveUserProfile(fragment: UploadPhotosFragment, imagePath: String, bitmap: Bitmap?) {
            // A null bitmap throws here, before saveProfileImage reaches its own logged-in check.
            fragment.saveProfileImage(imagePath, bitmap!!)
        }

        /**
         * onContinueClicked for the upload observer: once the subscription is known after the upload,
         * the flow goes on with whether the user has one (in PLACE_ORDER_FLOW the order is placed).
         */
        fun applySubscriptionState(fragment: UploadPhotosFragment, subscribed: Boolean) {
            fragment.onContinueClicked(subscribed)
        }
    }
}
