package com.evroria.legacy.app.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.lifecycle.b_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.d
import androidx.lifecycle.j
import androidx.lifecycle.k
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow

import com.google.android.gms.internal.ads.jo
import com.google.android.gms.ads.rewarded.RewardItem
import com.evroria.R
import com.evroria.proto.AppData
import com.evroria.remote_config.AndroidConfig
import com.evroria.ui.presentation.PresentationState

import adjustment.AdjustmentType

import app.data.local.LocalDataSource

import homeitems.HomeBannerItem
import homeitems.HomeCategoryPackagesItem
import homeitems.HomeCategoryTitleItem
import homeitems.HomeDividerItem
import homeitems.HomeFilterPromptItem
import homeitems.HomeGenderPromptItem
import homeitems.HomeHeaderItem
import homeitems.HomeStatusItem
import homeitems.HomeToolsItem
import homeitems.HomeToolsTitleItem
import homeitems.TemplateBannerItem
import homeitems.TemplateCategoryPackagesItem
import homeitems.TemplateCategoryTitleItem
import homeitems.TemplateDividerItem
import homeitems.TemplateFilterPromptItem
import homeitems.TemplateGenderPromptItem
import homeitems.TemplateHeaderItem
import homeitems.TemplateSectionItem
import homeitems.TemplateShortcutsItem
import homeitems.TemplateStatusItem

import app.domain.interactors.Interactors
import app.sync.D2ResultLoader
import app.sync.GuestLogInTask
import app.sync.StatusFetchJob
import app.sync.ZionPResultLoader
import app.sync.ZionR1ResultLoader
import app.sync.ZionXResultLoader
import app.sync.freePackTrainStatusLoader
import app.sync.homeScreenDataLoader
import app.sync.pendingTasksOrdersLoader
import app.sync.profileStepLoader
import app.sync.saveAppData
import app.splash.data.SplashDataSource
import com.google.gson.Gson
import app.billing3.PaymentRepository
import app.flow.HomeDataRequest
import app.flow.SuccessResult
import app.flow.ErrorResult
import app.flow.UserActionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import intstate.IntStateFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import loading.LoadingStatus

import model.OrderRequest
import app.flow.PaymentRequestModel
import model.UserProfileRequestModel

import observable.ObservableValue

import pb.RpcRecordPayment

import render.ImageRenderer

import screenstate.EditorState
import screenstate.ImageAction
import screenstate.ImageSource
import screenstate.PackFlow
import screenstate.PurchaseFlow
import screenstate.SelectionMode
import screenstate.SelfieStep
import screenstate.UploadMode
import screenstate.UploadStage
import screenstate.UserFlow

import selection.GenderOption
import app.template.model.TemplateItem

import statefactory.StateFactory

import androidx.compose.runtime.State as ValueHolder

import statelist.StateList

import tasks.BackgroundTask
import tasks.LoadUserProfileTask
import tasks.PlaceOrderTask
import tasks.RecordPaymentExtraTask
import tasks.RecordPaymentTask
import tasks.StartupLoadTask
import tasks.SubmitUserProfileTask
import tasks.SyncUserProfileTask
import tasks.UpdateUserProfileTask

import users.UserSlot
import app.items.ProfileItem
import app.items.OrderItem
import app.items.CreationItem
import app.auth.model.AuthResult
import app.domain.interactors.ZionResult
import app.upload.model.PageLoadState
import org.json.JSONObject
import screenstate.PackViewState
import screenstate.RateUsTrigger
import screenstate.ViewEvent
import ui.plan.PlanItem

open class MainViewModel(
    context: Context,
    val interactors: Interactors,
    localDataSource: LocalDataSource
) : b_2(context as Application) {

    var isBannerShown = false
    var isInterstitialShown = false
    var isRewardEarned = false
    var lastSyncTime = 0L
    val currentPage = ObservableValue(0)
    var renderer: ImageRenderer? = null
    var isAdLoaded = false
    var isAdShowing = false
    var isAdClicked = false
    var remoteConfig: AndroidConfig? = null
    var isConfigLoaded = false

    val isFreeTrialEnabled = ObservableValue(false)

    /**
     * Each holder starts with its own 160 x 160 ARGB_8888 bitmap of 102,400 bytes, about 600 KB
     * for all six.
     */
    val originalBitmap      = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))
    val filteredBitmap      = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))
    val maskBitmap          = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))
    val sketchBitmap        = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))
    val overlayBitmap       = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))
    val previewBitmap       = ObservableValue(Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888))

    init {
        StateFactory.create(0.5f)
        StateFactory.create(0.5f)
        StateFactory.create(false)
    }

    val selectedFilterName  = ObservableValue("Original")

    init {
        StateFactory.create(AdjustmentType.NONE)
        StateFactory.create(AdjustmentType.NONE)
        StateFactory.create(false)
    }

    val isFilterApplied     = ObservableValue(false)

    /**
     * userProfileResult is the same LiveData instance, not a copy.
     */
    val userProfileLiveData = MutableLiveData<ZionResult?>(null)
    val userProfileResult = userProfileLiveData

    var isInitialized = true

    init {
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
    }

    val templateDataLiveData = h0_2<Any?>(null)
    val templateDataResult = templateDataLiveData

    var templateCache: MutableMap<Any?, Any?> = LinkedHashMap()

    val isOrderListEmpty = ObservableValue(true)
    val isAutoSaveEnabled get() = isOrderListEmpty
    val isEditEnabled  = ObservableValue(true)

    val profileEventLiveData = h0_2<Any?>()

    val isContentVisible = ObservableValue(true)

    val selectedImages = StateList<app.photopicker.PhotoPickerItem>()
    val uploadedImages = StateList<Any?>()
    val generatedImages = StateList<Any?>()

    val selectedTabState = IntStateFactory.create(1)
    val selectedPageState = IntStateFactory.create(1)
    val selectedStepState = IntStateFactory.create(1)

    val isPaywallEnabled = ObservableValue(true)
    val isTrialAvailable = ObservableValue(true)
    val isTrialSelected = ObservableValue(false)

    val freeTrialButtonText = ObservableValue(context.getString(R.string.text_enable_free_trial_button))

    var isSubscribed = true

    val userFlowState = MutableStateFlow(UserFlow.ADD_USER_FLOW)
    val selfieStepState = MutableStateFlow(SelfieStep.CLICK_SELFIE)
    val editorState = ObservableValue(EditorState.ADJUSTMENTS_STATE)
    val packFlowState = MutableStateFlow(PackFlow.CREATE_PACK_FLOW)
    val purchaseFlowState = MutableStateFlow(PurchaseFlow.REGULAR_FLOW)

    val userCount      = ObservableValue(0L)

    val nameInput      = ObservableValue("")
    val emailInput     = ObservableValue("")

    val timestampState = StateFactory.create(0L)
    val updateTimestampState = StateFactory.create(0L)

    val isCategoryEnabled = ObservableValue(false)
    val paymentStepState  = ObservableValue(false)

    init {
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
        val emptyItems = ArrayList<Any?>()
        StateFactory.create(emptyItems)
        StateFactory.create(emptyItems)
        StateFactory.create(false)
    }

    val isPaymentInProgress = ObservableValue(false)
    val orderStatusState    = ObservableValue(false)
    val isOrderPlaced       = ObservableValue(false)

    val selectedPackageState = ObservableValue<Any?>(null)

    val appDataLiveData = h0_2<AppData>(AppData.getDefaultInstance())
    val appDataResult = h0_2<AppData>(AppData.getDefaultInstance())

    val categoryListState = ObservableValue<List<Any?>>(emptyList())
    val isDialogOpenState = ObservableValue(false)

    val progressStep = IntStateFactory.create(1)

    val progressValue    = StateFactory.create(0)
    val isRefreshing = StateFactory.create(false)

    val currentOpState = StateFactory.create(LoadingStatus.IDLE)
    val uploadOpState = StateFactory.create(LoadingStatus.IDLE)
    val generationOpState = StateFactory.create(LoadingStatus.IDLE)
    val pendingOpState = StateFactory.create(LoadingStatus.IDLE)
    val isGenerating = StateFactory.create(false)
    val paymentOpState = StateFactory.create(LoadingStatus.IDLE)

    val isUploadEnabled = ObservableValue(false)
    val isUploadComplete = ObservableValue(false)

    val maxProgressValue = StateFactory.create(3)

    val homeCategoryFilter = ObservableValue<List<String>?>(ArrayList())

    val isHomeLoading = ObservableValue(true)

    init {
        StateFactory.create(false)
        StateFactory.create(false)
        StateFactory.create(false)
    }

    val isPreviewReady = ObservableValue(false)

    val uploadProgress = ObservableValue(0.0f)
    val downloadProgress = ObservableValue(0.0f)

    val uploadResultState = ObservableValue<Any?>(null)

    val uploadModeState = ObservableValue(UploadMode.NONE)
    val uploadStageState = ObservableValue(UploadStage.PRE_UPLOAD)
    val isUploadFailed = ObservableValue(false)
    val selectionModeState = ObservableValue(SelectionMode.NONE)
    val isSelectionActive = ObservableValue(false)

    init {
        StateFactory.create(-0x1)
        StateFactory.create(-0x1)
        StateFactory.create(false)
    }

    val selectedImageCount = ObservableValue(0)

    val isSubscriptionActive = ObservableValue(false)
    val isPlanSelected = ObservableValue(false)
    val isPurchasePending = ObservableValue(false)
    val isPurchaseSuccessful = ObservableValue(false)
    val isRestoreInProgress = ObservableValue(false)

    var selectedCategoryName = ""

    val selectedGenderState = StateFactory.create(3)

    val templateCategoryFilter = ArrayList<String>()

    val templateLoadLiveData = h0_2<Any?>()

    val templateSelectionList = StateList<TemplateItem>()

    val purchaseLiveData = h0_2<Any?>(null)

    val restoreLiveData = h0_2<Any?>(null)
    val restoreResult = restoreLiveData

    val rewardLiveData = h0_2<Any?>(null)
    val rewardResult = rewardLiveData

    init {
        h0_2<Any?>(null)
    }

    val adLiveData = h0_2<jo?>(null)
    val adResult = adLiveData

    val adPlayLiveData = h0_2<Boolean?>(null)
    val adPlayResult = adPlayLiveData

    val genderOptionList: ArrayList<GenderOption>
    val genderOptionState: ObservableValue<ArrayList<GenderOption>>

    /**
     * The gender options hold codes 1, 2 and 3 at indices 0, 1 and 2, and these codes are the
     * values compared with appgender.
     */
    init {
        // StartupLoadTask runs on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = StartupLoadTask(this, null))

        val options = ArrayList<GenderOption>()
        // Each option's initial selection comes from the AppData held at this moment. AppData
        // built from the default instance has appgender 0, which preselects Other.
        val maleData = appDataLiveData.d()
        val maleSelected = ObservableValue(maleData != null && maleData.appgender == 1)
        options.add(0, GenderOption(R.string.common_male_text, maleSelected, 1, R.drawable.ic_male_icon))
        val femaleData = appDataLiveData.d()
        val femaleSelected = ObservableValue(femaleData != null && femaleData.appgender == 2)
        options.add(1, GenderOption(R.string.common_female_text, femaleSelected, 2, R.drawable.ic_female_icon))
        // "Other" is also preselected when no gender has been stored yet
        val otherData = appDataLiveData.d()
        val isOther = if (otherData != null && otherData.appgender == 3) {
            true
        } else {
            val unsetData = appDataLiveData.d()
            unsetData != null && unsetData.appgender == 0
        }
        val otherSelected = ObservableValue(isOther)
        options.add(2, GenderOption(R.string.common_other_text, otherSelected, 3, R.drawable.ic_others_icon))
        genderOptionList = options
        genderOptionState = ObservableValue(genderOptionList)

        h0_2<Any?>()
    }

    val selectedTemplateIds = ArrayList<Long>()
    val templateIdsFromPackage = ArrayList<Long>()

    val packageLiveData = h0_2<Any?>()
    val packageResult = packageLiveData

    val packageDetailLiveData = h0_2<Any?>()

    val selectedPackage = ObservableValue<Any?>(null)
    val selectedPackageId = ObservableValue(0L)

    val packageUpdateLiveData = h0_2<Any?>()

    val selectedTemplate = ObservableValue<Any?>(null)

    val bannerListState = ObservableValue<List<Any?>>(emptyList())

    val homeItemState = ObservableValue<List<Any>>(emptyList())
    val homeItemStateView = homeItemState

    val homeItemResult = ObservableValue<List<Any>>(emptyList())
    val homeItemResultView = homeItemResult

    init {
        h0_2<Any?>()
    }

    val toolsResult = h0_2<Any?>()
    val toolsLiveData = toolsResult

    val cartItemState = ObservableValue<List<Any?>>(ArrayList())
    val cartItemView = cartItemState

    val orderListState = ObservableValue<List<Any?>>(ArrayList())
    val orderListView = orderListState

    val editableItemList = ObservableValue<List<Any?>>(ArrayList())
    val editableItemListState = editableItemList

    val templateItems = ArrayList<Any?>()
    val filterItems   = ArrayList<Any?>()

    val loadProfileLiveData = h0_2<Any?>()
    val loadProfileResult = loadProfileLiveData

    val profileImageLiveData = h0_2<Any?>()
    val profileImageResult = profileImageLiveData

    val accountLiveData = h0_2<Any?>()
    val accountResult = accountLiveData

    val userPackageState = ObservableValue(RpcRecordPayment.UserPackage.getDefaultInstance())

    val submitProfileLiveData = h0_2<Any?>()
    val submitProfileResult = submitProfileLiveData

    val packageOrderLiveData = h0_2<Any?>()
    val packageOrderResult = packageOrderLiveData

    val syncProfileLiveData = h0_2<Any?>()
    val syncProfileResult = syncProfileLiveData

    val paymentStatusLiveData = h0_2<Any?>()
    val paymentStatusResult = paymentStatusLiveData

    val couponLiveData = h0_2<Any?>()
    val couponResult = couponLiveData

    val referralLiveData = h0_2<Any?>()
    val referralResult = referralLiveData

    val feedbackLiveData = h0_2<Any?>()
    val feedbackResult = feedbackLiveData

    val notificationLiveData = h0_2<Any?>()
    val notificationResult = notificationLiveData

    val settingsLiveData = h0_2<Any?>()
    val settingsResult = settingsLiveData

    private val historyLiveData = MutableLiveData<Any?>()
    val historyResult = historyLiveData

    val updateProfileLiveData = h0_2<Any?>()
    val updateProfileResult = updateProfileLiveData

    val creditsLiveData = h0_2<Any?>()
    val creditsResult = creditsLiveData

    val ordersLiveData = h0_2<Any?>()
    val ordersResult = ordersLiveData

    val isAdEnabled = ObservableValue(true)

    val selectedQuantity = ObservableValue(1)

    val selectedStyle = ObservableValue<Any?>(null)
    val selectedPrompt = ObservableValue<Any?>(null)

    val selectedPhotos = ObservableValue<List<Any?>>(ArrayList())

    val isPhotoValid = ObservableValue(true)

    val photoErrorState = ObservableValue<Any?>(null)

    val isCameraOpen = ObservableValue(false)
    val isGalleryOpen = ObservableValue(false)
    val isCropOpen = ObservableValue(false)
    val isShareSheetOpen = ObservableValue(false)
    val isDeleteDialogOpen = ObservableValue(false)
    val isLogoutDialogOpen = ObservableValue(false)
    val isRatingDialogOpen = ObservableValue(false)
    val isExitDialogOpen = ObservableValue(false)
    val isUpdateDialogOpen = ObservableValue(false)

    val currentScreenName = ObservableValue("HomePage_1")
    val previousScreenName = ObservableValue("")

    val isBackPressed = ObservableValue(false)
    val isCancelable = ObservableValue(false)
    val isRetrying = ObservableValue(false)

    val imageSourceState = ObservableValue(ImageSource.NONE)
    val imageActionState = ObservableValue(ImageAction.NONE)

    val cameraImageUri = ObservableValue(Uri.EMPTY)
    val galleryImageUri = ObservableValue(Uri.EMPTY)
    val croppedImageUri = ObservableValue(Uri.EMPTY)

    val recentImages = ObservableValue<List<Any?>>(emptyList())

    val isImageLoading = ObservableValue(false)
    val isImageSaved = ObservableValue(false)

    open var imagePath = ""
    val imageRotation = ObservableValue(0)
    val isImageEdited = ObservableValue(false)

    val shareText = ObservableValue("")
    val shareTargets = ObservableValue<List<Any?>>(emptyList())
    val isSharing = ObservableValue(false)

    val presentationState = ObservableValue(PresentationState.EMPTYSTATE)
    val editorStateState get() = presentationState

    // The rate-us sheet's close (LoadingResetCoroutine2) clears the sheet's flag under this name
    val isSheetVisible get() = showBottomSheet

    val isNotificationPermissionGranted = ObservableValue(false)
    val isCameraPermissionGranted = ObservableValue(false)
    val isStoragePermissionGranted = ObservableValue(false)
    val isPermissionDialogShown = ObservableValue(false)
    val isSettingsRedirected = ObservableValue(false)

    val defaultTemplateCode = ObservableValue("A00340")

    val selectedTemplateIndex = StateFactory.create(0)
    val templateColumnCount = StateFactory.create(4)

    val generationCount = ObservableValue(0)
    val isGenerationLimitReached = ObservableValue(false)
    val isWatermarkEnabled = ObservableValue(false)

    val generationLiveData: h0_2<Any?>
    val generationResult: h0_2<Any?>
    val dialogVisibleLiveData: h0_2<Boolean>
    val dialogVisibleResult: h0_2<Boolean>
    val downloadLiveData: h0_2<Any?>
    val recordPaymentLiveData: MutableLiveData<ZionResult?>
    val confirmResult get() = recordPaymentLiveData
    val recordPaymentResult: MutableLiveData<ZionResult?>
    val recordPaymentExtraLiveData: MutableLiveData<ZionResult?>
    val cancelResult get() = recordPaymentExtraLiveData
    val recordPaymentExtraResult: MutableLiveData<ZionResult?>
    val verifyPaymentLiveData: h0_2<Any?>
    val verifyPaymentResult: h0_2<Any?>
    val placeOrderLiveData: h0_2<Any?>
    val placeOrderResult: h0_2<Any?>

    /**
     * introShownLiveData, tutorialShownLiveData and the three result LiveData objects are locals:
     * they get initial values here but are not reachable afterwards.
     */
    init {
        generationLiveData = h0_2<Any?>()
        generationResult = generationLiveData
        val introShownLiveData = h0_2<Boolean>()
        dialogVisibleLiveData = h0_2<Boolean>()
        dialogVisibleResult = dialogVisibleLiveData
        downloadLiveData = h0_2<Any?>()
        recordPaymentLiveData = MutableLiveData<ZionResult?>()
        recordPaymentResult = recordPaymentLiveData
        recordPaymentExtraLiveData = MutableLiveData<ZionResult?>()
        recordPaymentExtraResult = recordPaymentExtraLiveData
        verifyPaymentLiveData = h0_2<Any?>()
        verifyPaymentResult = verifyPaymentLiveData
        val tutorialShownLiveData = h0_2<Boolean>()
        val bannerResultLiveData = h0_2<Any?>()
        val offerResultLiveData = h0_2<Any?>()
        val promoResultLiveData = h0_2<Any?>()
        placeOrderLiveData = h0_2<Any?>()
        placeOrderResult = placeOrderLiveData
        introShownLiveData.j(false)
        tutorialShownLiveData.j(false)
        bannerResultLiveData.j(null)
        offerResultLiveData.j(null)
        promoResultLiveData.j(null)
    }

    val templateListState = ObservableValue<List<TemplateItem>>(emptyList())

    val userSlots: ArrayList<UserSlot>

    /**
     * Slot order is fixed: index 0 and index 5 are ADD slots, and indices 1 to 4 are the four USER
     * slots.
     */
    init {
        val slots = ArrayList<UserSlot>()
        slots.add(
            UserSlot(
                "ADD", "0", StateFactory.create("Add"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00003.png", 0
            )
        )
        slots.add(
            UserSlot(
                "USER", "0", StateFactory.create("User 1"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00003.png", 0
            )
        )
        slots.add(
            UserSlot(
                "USER", "0", StateFactory.create("User 2"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00004.png", 0
            )
        )
        slots.add(
            UserSlot(
                "USER", "0", StateFactory.create("User 3"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00005.png", 0
            )
        )
        slots.add(
            UserSlot(
                "USER", "0", StateFactory.create("User 4"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00003.png", 0
            )
        )
        slots.add(
            UserSlot(
                "ADD", "0", StateFactory.create("Add User"), ObservableValue(false), ObservableValue(false),
                "https://cdn.example/sample/template/A00003.png", 0
            )
        )
        userSlots = slots
    }

    /** A GetHomeScreenData answer feeds both the home feed and the template feed (ExplorePacks_2). */
    fun applyHomeScreenData(response: RpcRecordPayment.GetHomeScreenDataResponse) {
        buildHomeItems(response)
        buildTemplateItems(response)
    }

    /**
     * Builds the home feed in a fixed order: header, banner, tools title, tools and status come
     * first, then an optional filter prompt, a divider, and a title and package row for each
     * category that is shown. Example with no category filter and gender 3: the prompt is added,
     * the divider gets id 7, the first category gets 8 and 9, and the second gets 10 and 11,
     * followed by the gender prompt with id 12.
     */
    fun buildHomeItems(getHomeScreenDataResponse: RpcRecordPayment.GetHomeScreenDataResponse) {
        val categoryIds = homeCategoryFilter.get()
        // The gender comes from maxProgressValue, which starts at 3, so the all-gender branches
        // apply until it is changed. The cast throws if the state holds a non-numeric value.
        val genderId = (maxProgressValue.value as Number).toInt()
        val items = ArrayList<Any>()

        val categoryPackages = getHomeScreenDataResponse.categorywiseTemplatePackagesList
        val banners = getHomeScreenDataResponse.bannersList
        val toolsList = getHomeScreenDataResponse.toolsList
        val toolsTitle = getHomeScreenDataResponse.toolsTitle
        val toolsTag = getHomeScreenDataResponse.toolsTag

        items.add(HomeHeaderItem())
        items.add(HomeBannerItem(ObservableValue(banners)))
        items.add(HomeToolsTitleItem(toolsTitle, toolsTag))
        items.add(HomeToolsItem(ObservableValue(toolsList)))
        items.add(HomeStatusItem(ObservableValue(false)))

        var nextId: Int
        // The filter prompt is only offered when nothing narrows the feed: no category filter and
        // gender 3.
        if (categoryIds.isNullOrEmpty() && genderId == 3) {
            items.add(HomeFilterPromptItem(ObservableValue(false)))
            nextId = 6
        } else {
            nextId = 5
        }

        // Pre-increment, so the divider takes id 6 (no filter prompt) or 7 (with the prompt), and
        // every later row continues from that value.
        items.add(HomeDividerItem(++nextId))

        var categoryIndex = 0
        for (pack in categoryPackages) {
            // A null or empty filter shows every category. Otherwise only categories whose name is
            // listed are shown.
            var shouldAdd = categoryIds.isNullOrEmpty()
            if (categoryIds != null && !categoryIds.isEmpty()) {
                shouldAdd = categoryIds.contains(pack.categoryName)
            }
            if (!shouldAdd) continue
            // Categories with no packages are skipped before they take ids, so the ids of the rows
            // that are shown stay consecutive.
            if (pack.templatePackagesList.isEmpty()) continue

            items.add(HomeCategoryTitleItem(pack.categoryName, ++nextId))

            // Genders 0 and 3 match packages of every gender
            val filtered = ArrayList<RpcRecordPayment.TemplatePackage>()
            for (tp in pack.templatePackagesList) {
                // pkgGender is compared by its enum number, so gender ids here must match the
                // enum's numbering.
                if (tp.pkgGender.number == genderId || genderId == 3 || genderId == 0) {
                    filtered.add(tp)
                }
            }

            items.add(HomeCategoryPackagesItem(ObservableValue(filtered), ++nextId, pack.categoryName))

            // categoryIndex only counts categories that passed the filters, so the gender prompt
            // follows the second category actually shown, not the second one in the response.
            if (categoryIndex == 1 && categoryIds.isNullOrEmpty() && genderId == 3) {
                items.add(HomeGenderPromptItem(ObservableValue(true), ++nextId))
            }
            categoryIndex++
        }

        if (categoryIndex <= 1 && (categoryIds.isNullOrEmpty()) && genderId == 3) {
            items.add(HomeGenderPromptItem(ObservableValue(true), nextId + 1))
        }
        homeItemState.set(items)
    }

    /**
     * The id lists and the template list are cleared first, so observers see an empty template
     * list before the new one. Nothing from a previous package is kept.
     */
    fun setUserPackage(userPackage: RpcRecordPayment.UserPackage) {
        selectedTemplateIds.clear()
        templateIdsFromPackage.clear()
        val newItems: List<TemplateItem> = emptyList()
        templateListState.set(newItems)

        // Both id lists receive the same ids in package order. markSelectedTemplates reads
        // templateIdsFromPackage.
        for (tp in userPackage.templatesList) {
            selectedTemplateIds.add(tp.templateId)
            templateIdsFromPackage.add(tp.templateId)
        }

        val templatePaths = ArrayList<TemplateItem>()
        for (tp in userPackage.templatesList) {
            // Every template from the package starts selected.
            templatePaths.add(TemplateItem(tp.templateId, tp.templateThumbnail, StateFactory.create(true)))
        }

        templateListState.set(templatePaths)
        userPackageState.set(userPackage)
    }

    /**
     * Selects the option whose code equals arg and clears the others. An arg outside 1 to 3 leaves
     * no option selected. The same list instance is set again so observers are notified.
     */
    fun selectGender(arg: Int) {
        val options = genderOptionList
        for (opt in options) {
            opt.isSelected.value = opt.id == arg
        }
        genderOptionState.set(options)
    }

    fun loadUserPackage() = markSelectedTemplates()

    /**
     * Only sets items to selected and never clears them, so earlier selections stay. It does
     * nothing while the current package has no templates.
     */
    fun markSelectedTemplates() {
        if (userPackageState.get().templatesList.isEmpty()) return

        for (item in templateSelectionList.toList()) {
            val matchingIds = ArrayList<Long>()
            for (id in templateIdsFromPackage) {
                // An item is marked when its templateId appears anywhere in
                // templateIdsFromPackage. Duplicate ids only add extra matches.
                if (id.toLong() == item.templateId) {
                    matchingIds.add(id)
                }
            }
            if (!matchingIds.isEmpty()) {
                item.isSelected.value = true
            }
        }
    }

    /**
     * Returns progress to step 1, the current operation to IDLE and refreshing to false.
     */
    public final override fun onCleared() {
        progressStep.e(1)
        setCurrentOp(LoadingStatus.IDLE)
        isRefreshing.value = false
    }

    /**
     * Uses the same layout and id scheme as buildHomeItems, but reads templateCategoryFilter and
     * selectedGenderState, and publishes to homeItemResult instead of homeItemState.
     */
    fun buildTemplateItems(getTemplatePackagesResponse: RpcRecordPayment.GetHomeScreenDataResponse) {
        val categoryIds = templateCategoryFilter
        // selectedGenderState starts at 3, so all packages pass the gender filter until a gender
        // is chosen.
        val genderId = (selectedGenderState.value as Number).toInt()
        val items = ArrayList<Any>()

        val categoryPackages = getTemplatePackagesResponse.categorywiseTemplatePackagesList
        val banners = getTemplatePackagesResponse.bannersList

        items.add(TemplateHeaderItem())
        items.add(TemplateBannerItem(ObservableValue(banners)))
        items.add(TemplateSectionItem())
        items.add(TemplateShortcutsItem())
        items.add(TemplateStatusItem(ObservableValue(false)))

        var nextId: Int
        if (categoryIds.isNullOrEmpty() && genderId == 3) {
            items.add(TemplateFilterPromptItem(ObservableValue(false)))
            nextId = 6
        } else {
            nextId = 5
        }

        items.add(TemplateDividerItem(++nextId))

        var categoryIndex = 0
        for (pack in categoryPackages) {
            var shouldAdd = categoryIds.isNullOrEmpty()
            // templateCategoryFilter is never null, so only emptiness decides whether every
            // category is shown.
            if (!categoryIds.isEmpty()) {
                shouldAdd = categoryIds.contains(pack.categoryName)
            }
            if (!shouldAdd) continue
            if (pack.templatePackagesList.isEmpty()) continue

            items.add(TemplateCategoryTitleItem(pack.categoryName, ++nextId))

            // Genders 0 and 3 match packages of every gender
            val filtered = ArrayList<RpcRecordPayment.TemplatePackage>()
            for (tp in pack.templatePackagesList) {
                if (tp.pkgGender.number == genderId || genderId == 3 || genderId == 0) {
                    filtered.add(tp)
                }
            }

            items.add(TemplateCategoryPackagesItem(ObservableValue(filtered), ++nextId, pack.categoryName))

            if (categoryIndex == 1 && categoryIds.isNullOrEmpty() && genderId == 3) {
                items.add(TemplateGenderPromptItem(ObservableValue(true), ++nextId))
            }
            categoryIndex++
        }

        if (categoryIndex <= 1 && (categoryIds.isNullOrEmpty()) && genderId == 3) {
            items.add(TemplateGenderPromptItem(ObservableValue(true), nextId + 1))
        }
        homeItemResult.set(items)
    }

    /**
     * All four holders share one bitmap instance. maskBitmap and previewBitmap keep their previous
     * bitmaps.
     */
    fun setBitmap(resource: Bitmap) {
        sketchBitmap.set(resource)
        filteredBitmap.set(resource)
        originalBitmap.set(resource)
        overlayBitmap.set(resource)
    }

    /**
     * Only sketchBitmap takes resource1. The other four holders share resource2, and previewBitmap
     * is left unchanged.
     */
    fun setBitmaps(resource1: Bitmap, resource2: Bitmap) {
        sketchBitmap.set(resource1)
        filteredBitmap.set(resource2)
        originalBitmap.set(resource2)
        overlayBitmap.set(resource2)
        maskBitmap.set(resource2)
    }

    fun setPendingOp(status: LoadingStatus) {
        pendingOpState.value = status
    }

    fun setCurrentOp(status: LoadingStatus) {
        currentOpState.value = status
    }

    fun setSelectedTab(tab: Int) {
        selectedTabState.e(tab)
    }

    fun updateOrderList(orderItems: List<Any?>) = setOrderItems(orderItems)

    /**
     * Observers receive an empty list before the new one. isOrderListEmpty is derived from the
     * list that was passed in.
     */
    fun setOrderItems(orderItems: List<Any?>) {
        val emptyList: List<Any?> = emptyList()
        orderListState.set(emptyList)
        orderListState.set(orderItems)
        isOrderListEmpty.set(orderItems.isEmpty())
    }

    fun setAdResult(ad: jo?) {
        adLiveData.k(ad)
    }

    fun postUserProfileStatus(status: ZionResult?) {
        userProfileLiveData.j(status)
    }

    fun onVideoClosed(closed: Boolean?) {
        Log.i("AD_PLAY", "VIDEO CLOSED $closed")
        adPlayLiveData.j(closed)
    }

    fun setDialogVisible(visible: Boolean) {
        dialogVisibleLiveData.k(visible)
    }

    /**
     * When a filter is applied, the overlay is shown first and then replaced by the filtered
     * bitmap. Afterwards originalBitmap holds the same instance as filteredBitmap, and the bitmap
     * it held before is no longer referenced here.
     */
    fun refreshPreview(isFilterApplied: ValueHolder<Boolean>) {
        if (isFilterApplied.value) {
            // With no renderer nothing is displayed, but originalBitmap is still overwritten
            // below.
            renderer?.showBitmap(overlayBitmap.get())
        }
        val currentMask = filteredBitmap.get()
        originalBitmap.set(currentMask)
        renderer?.showBitmap(originalBitmap.get())
    }

    /**
     * The result is cleared to null before the task starts, so observers do not act on a previous
     * submission.
     */
    fun submitUserProfile(userProfileRequestModel: UserProfileRequestModel) {
        submitProfileLiveData.j(null)
        viewModelScope.launch(
            block = SubmitUserProfileTask(this, userProfileRequestModel, null)
        )
    }

    /**
     * One new 160 x 160 ARGB_8888 bitmap (160 * 160 * 4 = 102,400 bytes) is shared by all six
     * holders. Together with the cache and filter name, this returns the editor to the same state
     * as a fresh instance.
     */
    fun resetBitmaps() {
        val resetBitmap = Bitmap.createBitmap(0xA0, 0xA0, Bitmap.Config.ARGB_8888)
        maskBitmap.set(resetBitmap)
        filteredBitmap.set(resetBitmap)
        originalBitmap.set(resetBitmap)
        overlayBitmap.set(resetBitmap)
        sketchBitmap.set(resetBitmap)
        previewBitmap.set(resetBitmap)
        templateCache.clear()
        selectedFilterName.set("Original")
    }

    fun categoryList(): ObservableValue<List<Any?>> = categoryListState

    /**
     * Throws ClassCastException if the state does not hold a Boolean.
     */
    fun isRefreshingValue(): Boolean = isRefreshing.value as Boolean
    /**
     * Throws ClassCastException if the state does not hold a Number.
     */
    fun getTimestamp(): Long = (timestampState.value as Number).toLong()
    fun getSelectedPage(): Int = selectedPageState.d()

    fun cancelableState(): ObservableValue<Boolean> = isCancelable

    fun getCurrentOp(): LoadingStatus = currentOpState.value as LoadingStatus
    fun getSelectedTab(): Int = selectedTabState.d()

    fun dialogOpenState(): ObservableValue<Boolean> = isDialogOpenState

    /**
     * The result is cleared to null before the task starts, so a stale profile result is not seen
     * as the answer to this load.
     */
    fun loadUserProfile(userProfileRequestModel: UserProfileRequestModel) {
        loadProfileLiveData.j(null)
        viewModelScope.launch(
            block = LoadUserProfileTask(this, userProfileRequestModel, null)
        )
    }

    /**
     * The result is cleared to null before the task starts, so observers do not act on a previous
     * update.
     */
    fun updateUserProfile(userProfileRequestModel: UserProfileRequestModel) {
        updateProfileLiveData.j(null)
        viewModelScope.launch(
            block = UpdateUserProfileTask(this, userProfileRequestModel, null)
        )
    }

    fun photoError(): ObservableValue<Any?> = photoErrorState

    /**
     * GlobalScope is not tied to this view model, so the order task keeps running after the view
     * model is cleared.
     */
    fun placeOrder(request: OrderRequest) {
        placeOrderLiveData.j(null)
        GlobalScope.launch(
            block = PlaceOrderTask(this, request, null)
        )
    }

    fun paymentInProgress(): ObservableValue<Boolean> = isPaymentInProgress

    /**
     * The result is cleared to null before the task starts, so observers do not act on a previous
     * sync.
     */
    fun syncUserProfile(userProfileRequestModel: UserProfileRequestModel) {
        syncProfileLiveData.j(null)
        viewModelScope.launch(
            block = SyncUserProfileTask(this, userProfileRequestModel, null)
        )
    }

    fun recordInAppPayment(model: PaymentRequestModel) = recordPaymentExtra(model)

    /**
     * Like recordPayment, this runs in GlobalScope and clears its own result LiveData before
     * starting.
     */
    fun recordPaymentExtra(model: PaymentRequestModel) {
        recordPaymentExtraLiveData.j(null)
        Log.d("IN_APP_FLOW", "  calling record payment Extra  in View model PaymentRequestModel  $model")
        GlobalScope.launch(
            block = RecordPaymentExtraTask(this, model, null)
        )
    }

    fun updateSubscriptionPayment(model: PaymentRequestModel) = recordPayment(model)

    /**
     * The previous result is cleared, and the task runs in GlobalScope, so recording a payment is
     * not cancelled together with this view model.
     */
    fun recordPayment(model: PaymentRequestModel) {
        recordPaymentLiveData.j(null)
        Log.d("IN_APP_FLOW", "  calling record payment in View model PaymentRequestModel  $model")
        GlobalScope.launch(
            block = RecordPaymentTask(this, model, null)
        )
    }

    /**
     * Runs in GlobalScope, independent of this view model's lifetime.
     */
    fun startBackgroundTask() {
        GlobalScope.launch(
            block = BackgroundTask(this, null)
        )
    }

    fun setAdEnabled(enabled: Boolean) {
        isAdEnabled.set(enabled)
    }

    // MainActivityObserver hands back the one list it appends each page to: the grid is handed a copy, a new
    // value, so that it draws the page (the same list again is the state unchanged, and the grid stays as it was)
    fun setEditList(editItemList: List<Any?>) = setEditItems(editItemList.toList())

    fun setEditItems(editItems: List<Any?>) {
        val emptyList: List<Any?> = emptyList()
        editableItemList.set(emptyList)
        editableItemList.set(editItems)
        // isEditEnabled is true only when editItems is empty.
        isEditEnabled.set(editItems.isEmpty())
    }

    fun setSelectedPage(page: Int) {
        selectedPageState.e(page)
    }

    // ---- The names the screens, loaders and jobs read. Where a name is another name of a member
    // above, it reads that member; the rest are declared with the type and start value their
    // readers imply.

    val useCases get() = interactors

    val bottomSheetType get() = presentationState
    val bottomSheetState get() = presentationState
    val currentBottomSheet get() = presentationState
    val activeBottomSheet get() = presentationState
    val bottomSheet get() = presentationState
    val bannersState get() = presentationState

    /** Whether the modal sheet of bottomSheetType is shown; cleared after the sheet hides. */
    val showBottomSheet = ObservableValue(false)
    val isExportDone get() = showBottomSheet
    val isBottomSheetVisible get() = showBottomSheet
    val bottomSheetVisible get() = showBottomSheet
    val showSheet get() = showBottomSheet
    val isSheetOpen get() = showBottomSheet
    val showDialog get() = showBottomSheet
    val showDialogState get() = showBottomSheet
    val planSheetVisible get() = showBottomSheet

    val showConfirmSheet = ObservableValue(false)
    val leaveConfirmed = ObservableValue(false)
    // The profile options sheet's opener (a profile's long press) shows the home sheet: its flag is showBottomSheet
    val showEditSheet get() = showBottomSheet
    // The home sheet's flag (HomeScreen shows its sheet while it is set) is the one the sheet actions set
    val showPackBottomSheet get() = showBottomSheet
    val isPackSheetOpen get() = showPackBottomSheet
    // The choose-profile sheet shows as the home sheet (its type set first)
    val chooseProfileSheetState get() = showBottomSheet
    val orderSheetVisible = ObservableValue(false)
    // The need-help sheet's topics (ActionLambda kind 12) close it under this name: it shows as the home sheet
    val supportSheetVisible get() = showBottomSheet
    val filterSheetVisible get() = showBottomSheet
    // The custom pack's generate opens its sheets (fewer images, choose profile) as the home sheet
    val fewerImagesShownState get() = showBottomSheet
    val fewerImagesSheetState get() = bottomSheetType

    // Sheets asked for while another screen was up, shown once the home screen is back.
    val pendingWelcomePackSheet = ObservableValue(false)
    val isWelcomePackShown get() = pendingWelcomePackSheet
    val pendingAiToolsSheet = ObservableValue(false)
    val isZoomed get() = pendingAiToolsSheet
    val pendingChooseProfileSheet = ObservableValue(false)
    val isPanned get() = pendingChooseProfileSheet
    val pendingNeedHelpSheet = ObservableValue(false)
    fun setNeedHelpRequested(requested: Boolean) = pendingNeedHelpSheet.set(requested)
    val isPendingSheetShown get() = pendingNeedHelpSheet

    val profileUpdateStatus get() = updateProfileLiveData
    val subscriptionPaymentResult get() = recordPaymentLiveData
    val extraPaymentResult get() = recordPaymentExtraLiveData

    fun setRewardedAd(ad: RewardItem?) = setAdResult(ad)
    fun setLoadedAd(ad: RewardItem?) = setAdResult(ad)
    val loadedAd get() = adLiveData
    val reward get() = adLiveData
    fun handleReward(rewardItem: RewardItem?) = setAdResult(rewardItem)
    val rewardEvent get() = adPlayLiveData

    val currentFlow get() = userFlowState
    val settingsFlow get() = userFlowState
    // The app flow the upload activities are started in (INTENT_KEY_APP_FLOW: MainActivityHandler 0 sends it as
    // appFlowState, MainActivityAction 15 and 17 as appFlow): an order's start sets PLACE_ORDER_FLOW (Get Pack on a
    // pack's page, flowType2State; on a home row, TemplateSelectAction's flowType; the custom pack's Generate,
    // flowTypeState, and its fewer-images Continue, ActionHandler 7's flowType), the onboarding NEW_ONBOARDING_FLOW
    // (ScreenActionHandler 2), the face swap AI_FACE_SWAP_FLOW (SelfieSelectionAction's flowType). How Get Pack picks
    // the profile (REGULAR_FLOW: the choose-profile sheet; SELECT_PACK_BOTTOMSHEET_FLOW: the one picked) is
    // purchaseFlowState, which PackageSelectionHandler reads after setting the app flow
    val appFlowState get() = userFlowState
    val onboardingFlow get() = userFlowState
    val flowType get() = userFlowState
    val flowTypeState get() = userFlowState
    val flowType2State get() = userFlowState
    val flowState get() = packFlowState
    val currentFlowState get() = packFlowState

    val selfieSource get() = selfieStepState
    val adjustmentsState get() = editorState
    val selectedGendered get() = editorState

    val currentScreen get() = currentScreenName
    val currentRoute get() = currentScreenName
    val navigationLog get() = currentScreenName
    val lastScreen get() = currentScreenName
    val sourceScreen get() = previousScreenName
    val previousRoute get() = previousScreenName

    val freeTrialState get() = isFreeTrialEnabled
    val trialState get() = isFreeTrialEnabled
    val trialButtonText get() = freeTrialButtonText
    var trialSelected = false
    var isOfferApplied by ::trialSelected
    var isReady by ::trialSelected
    var trialShown = false
    val threeDayTrialEnabled = ObservableValue(false)

    /** maxProgressValue is the home feed's gender, the one buildHomeItems reads. */
    val feedMode get() = maxProgressValue
    val homeCategories get() = homeCategoryFilter
    val selectedFilterItems get() = homeCategoryFilter
    val selectedCategoryFilter get() = templateCategoryFilter
    val hasCategorySelection = ObservableValue(false)
    val hasFilterSelection = ObservableValue(false)
    val selectedFilters get() = homeCategoryFilter

    fun setFilteredHomeData(response: RpcRecordPayment.GetHomeScreenDataResponse) = buildHomeItems(response)
    val homeItems get() = homeItemState
    val homeData get() = homeItemState
    val homeScreenData = ObservableValue<RpcRecordPayment.GetHomeScreenDataResponse?>(null)
    var isRefreshDataHome = true
    val isHomeLoaded = ObservableValue(false)

    val userPackage get() = userPackageState
    fun applyUserPackage(userPackage: RpcRecordPayment.UserPackage) = setUserPackage(userPackage)
    val selectedTemplates get() = templateSelectionList
    val customPackTemplates get() = templateListState
    val cartItems get() = cartItemState
    val packImages get() = selectedImages
    val packItems get() = selectedImages
    val packUploads get() = uploadedImages
    val pendingUploads get() = uploadedImages
    val packSelections get() = generatedImages
    val hasSelectedTemplates = ObservableValue(false)
    val customPackTemplateIds get() = selectedTemplateIds
    // The pack being ordered is the user's custom pack: the choose-profile sheet sets it from INTENT_KEY_IS_CUSTOM_PACKAGE,
    // the custom pack's Generate raises it (proceedFlag), a catalogue pack's pick clears it (TemplateSelectAction,
    // PackageSelectionHandler's isOnboardingComplete); the orders send it as isCustomPkg (isFromOnboarding in
    // placeTemplateOrder) and their answers (MainActivityObserver 11, 12, OnSelectProfileLambda; the upload's 1001) empty the cart
    var isCustomPackage = false
    var isOnboardingComplete by ::isCustomPackage
    var isFromOnboarding by ::isCustomPackage
    var proceedFlag by ::isCustomPackage
    val isCustomPackFlow = ObservableValue(false)
    // The loader the custom pack's continue shows (ActionLambda kind 8), which the create answer hides
    val isCreatingPack get() = showLoader
    val isCreatingPackage get() = isCreatingPack

    val selectedTemplatePackage = ObservableValue<RpcRecordPayment.TemplatePackage?>(null)
    val templatePackage = MutableLiveData<RpcRecordPayment.TemplatePackage?>()
    val templateSelectFlag = MutableLiveData<RpcRecordPayment.TemplatePackage?>()
    val templateDetailLiveData = MutableLiveData<OrderItem?>()

    // The pack picked on home or in explore (templateSelectFlag) is the one the detail page reads
    // (selectedPackage) and the order is placed for (selectedTemplatePackage)
    init {
        templateSelectFlag.observeForever {
            selectedPackage.set(it)
            selectedTemplatePackage.set(it)
        }
    }

    /** The AI tool the user picked, from a banner, the tools row or the tool list. */
    val selectedTool = ObservableValue<RpcRecordPayment.Tool?>(null)
    val toolSelected get() = selectedTool
    val templateDetailState get() = selectedTool
    val selectedImageTool get() = selectedTool
    fun setSelectedTool(tool: RpcRecordPayment.Tool?) {
        selectedTool.set(tool)
    }
    val selectedToolName = ObservableValue("")
    /** The AI tool flow the tool details page (Detailed_Editing) shows. */
    val selectedToolFlow get() = selectedTool
    val aiTools = ObservableValue<List<RpcRecordPayment.Tool>>(emptyList())

    val selectedOrder = ObservableValue<OrderItem?>(null)
    val selectedOrderState get() = selectedOrder
    val currentOrder get() = selectedOrder
    val activeOrder get() = selectedOrder
    val viewPackOrder get() = selectedOrder
    val orderState get() = selectedOrder
    val orders get() = orderListState
    // Every order collected so far (the shown list may be filtered by profile), and showing a list of them
    val allOrders: List<OrderItem> get() = bannerItemList.filterIsInstance<OrderItem>()
    fun showOrders(orders: List<OrderItem>) = updateOrderList(orders)
    val hasPendingViewPack = ObservableValue(false)
    val packViewState = ObservableValue(PackViewState.NONE)
    val subscriptionState get() = packViewState

    val selectedPlan = ObservableValue<PlanItem?>(null)
    val currentPlan get() = selectedPlan
    val selectedPlanState get() = selectedPlan
    val selectedSubscriptionPlan get() = selectedPlan
    val selectedProfileState get() = selectedPlan
    // The subscription routes' Continue (PlanSelectedAction) reads the chosen plan as targetState
    val targetState get() = selectedPlan.value
    val activeSubscription = ObservableValue<PlanItem?>(null)
    val currentSubscription get() = activeSubscription
    val hasSubscription = ObservableValue(false)
    val isPremiumUser get() = hasSubscription
    val subscriptionPlans = ObservableValue<List<PlanItem>>(emptyList())
    val subscriptionPlansState get() = subscriptionPlans
    // PlanSelectedAction's event is the purchase request MainActivity starts the plan's purchase on, and its
    // isPlanDialogShown the flag whose purchase is recorded as a subscription (planSelected)
    val planSelectedEvent get() = purchaseRequested
    var isPlanDialogShown by ::planSelected
    var planSelected = false
    var isAdShown by ::planSelected
    var purchaseFlowStarted = false
    var isFirstLaunch by ::purchaseFlowStarted
    // Set by the onboarding plan page's and the upload plan panel's Continue (DispatchingLambda): not the upgrade flag
    var inAppFlowStarted = false
    val showPurchase = ObservableValue(false)
    val purchaseRequested = MutableLiveData<Boolean?>()
    // The plan page's and the upload plan panel's Continue (DispatchingLambda) ask for it as startPurchase
    val startPurchase get() = purchaseRequested
    val isSubscribing = ObservableValue(false)
    var isOfferScreenShown = false
    val offerSheetShown = ObservableValue(false)
    val offerShown get() = offerSheetShown
    val offerRequested = ObservableValue(false)

    // The profile picked (in the choose-profile sheet, on the profile page) is the one an order or an
    // upload is for (errorMessageState)
    val selectedProfile get() = errorMessageState
    val profileList = ObservableValue<List<ProfileItem>>(emptyList())
    val profileListState get() = profileList
    val profileItemState get() = profileList
    val profileItems get() = profileList
    val profiles get() = profileList
    val profilesList get() = profileList
    val myPackProfiles get() = userSlots
    val profileCount = ObservableValue(0)
    val hasProfiles = ObservableValue(false)
    val profilesLoaded = ObservableValue(false)
    val selectedProfileIndex = ObservableValue(-1)
    // The selected profiles' ids, a list the profile steps change in place
    val selectedProfileIds = ObservableValue<List<Any?>>(ArrayList())
    val selectedProfileId = ObservableValue("")
    var currentCategoryTitle
        get() = selectedProfileId.value
        set(value) { selectedProfileId.value = value }
    val selectedProfileIdState get() = selectedProfileId
    val selectionMode = ObservableValue(false)
    val isCropMode get() = selectionMode
    val isSelectionMode get() = selectionMode
    // The delete-profile answer (ProfileResultLoader posts it, ProfileDeleteAction's callback reads it)
    val profileLiveData get() = deleteProfileStep1LiveData

    /** One full-screen loader; the screens raise and clear it under these names. */
    val showLoader = ObservableValue(false)
    fun updateLoadingState(show: Boolean) = showLoader.set(show)
    val loadingState get() = showLoader
    val loaderVisible get() = showLoader
    val isLoadingOverlayVisible get() = showLoader
    // customPackFlow (and hideLoading/resetLoading) hide the sheet, then clear this: the home sheet's flag
    var loadingVisible by showBottomSheet
    // MainActivity's refreshAppData and placeTemplateOrder raise a flag of their own that nothing shows (the first
    // commit reads it nowhere); their answers come by the guest login, the home and the order's case 12
    val showLoading = ObservableValue(false)

    val applyingFilter = ObservableValue(false)
    val isUploadInProgress = ObservableValue(false)
    // The profile steps' loader (the delete sets it as isUploadInProgress, its answer's callback clears it as loading)
    val loading get() = isUploadInProgress
    val isUploadFinished get() = isUploadComplete
    val uploadResult get() = uploadResultState
    val uploadFraction get() = uploadProgress
    /** The upload progress shown, following uploadProgress, the target. */
    val animatedUploadProgress = ObservableValue(0.0f)

    // The photo editor: the adjustment stack by position (templateCache, which the save replays), and the bitmaps it shows.
    @Suppress("UNCHECKED_CAST")
    var adjustmentsMap: MutableMap<Int, Any?>
        get() = templateCache as MutableMap<Int, Any?>
        set(value) {
            templateCache = value as MutableMap<Any?, Any?>
        }
    val currentFilterName get() = selectedFilterName
    val previewBitmapState get() = previewBitmap
    val currentBitmapState get() = originalBitmap
    val resultBitmap get() = previewBitmap
    val sourceBitmap get() = originalBitmap
    val editedBitmap get() = filteredBitmap
    var imageRenderer: ImageRenderer?
        get() = renderer
        set(value) {
            renderer = value
        }
    fun prepareFilter(loading: ValueHolder<Boolean>) = refreshPreview(loading)
    fun applyBitmap(bitmap: Bitmap) = setBitmap(bitmap)
    fun setEditorBitmaps(originalBitmap: Bitmap, editedBitmap: Bitmap) = setBitmaps(originalBitmap, editedBitmap)

    /** Back to a fresh editor: its bitmaps, filter name and adjustments. */
    fun resetEditor() {
        resetBitmaps()
        adjustmentsMap.clear()
    }

    // The profile list's rename: the profile's AddUserProfile with its id (addProfile), answered in addProfileStep1LiveData
    fun submitUserData(request: UserProfileRequestModel) = addProfile(request)
    val userDataResponse get() = addProfileStep1LiveData

    val selfieSectionVisible = ObservableValue(false)
    val uploadSectionVisible = ObservableValue(true)

    // Template pages: one list and page counter for each gender filter and one for the rest.
    val defaultTemplates = StateList<TemplateItem>()
    val firstGenderTemplates = StateList<TemplateItem>()
    val secondGenderTemplates = StateList<TemplateItem>()
    val genderOneTemplates get() = firstGenderTemplates
    val genderTwoTemplates get() = secondGenderTemplates
    var genderOnePage = 1
    var genderTwoPage = 1
    val templatesPage = IntStateFactory.create(1)
    val defaultPageIndexState get() = templatesPage
    val loadingCounter = IntStateFactory.create(1)
    val hasMoreTemplates = StateFactory.create(true)
    val processingStatusState = StateFactory.create(PageLoadState.IDLE)
    val exportStatusState = StateFactory.create(PageLoadState.IDLE)
    val modeOneLoadState get() = processingStatusState
    val modeTwoLoadState get() = exportStatusState
    val pageLoadStateHolder = StateFactory.create(PageLoadState.IDLE)
    // The other templates' own load state, as the genders' are processingStatusState and exportStatusState
    // (TemplatePaginationJob sets it through setTemplatesState)
    val defaultLoadState = StateFactory.create(PageLoadState.IDLE)
    fun modeOnePageIndex(): Int = genderOnePage
    fun modeTwoPageIndex(): Int = genderTwoPage
    fun canLoadMore(): Boolean = hasMoreTemplates.value
    fun getPageLoadState(): PageLoadState = pageLoadStateHolder.value
    // The shown tab's load state (the gender option selected), which requestPagination tests before it asks
    // for that tab's next page; pageLoadStateHolder holds the state of the page last asked for
    fun currentPageLoadState(): PageLoadState = when (genderOptionList.firstOrNull { it.isSelected.value }?.id) {
        1 -> modeOneLoadState
        2 -> modeTwoLoadState
        else -> defaultLoadState
    }.value
    fun pageLoadState(): PageLoadState = pageLoadStateHolder.value
    fun setPageLoadState(state: PageLoadState) {
        pageLoadStateHolder.value = state
    }
    fun setTemplatesState(state: PageLoadState) {
        defaultLoadState.value = state
    }
    fun updatePageLoadState(state: PageLoadState) = setPageLoadState(state)
    val loadMoreRequested = ObservableValue(false)
    val templatesErrorLiveData = MutableLiveData<ZionResult?>()

    // The create-pack steps.
    fun setPackStep(step: Int) {
        progressStep.intValue = step
    }
    fun setCreatePackStep(step: Int) = setPackStep(step)
    fun navigateToStep(step: Int) = setPackStep(step)
    fun updateStep(step: Int) = setPackStep(step)
    val currentStep get() = progressStep
    fun selectTab(tab: Int) = setSelectedTab(tab)
    val pagerTabIndex get() = selectedPageState
    val pageNumber = ObservableValue(0)
    val editPageIndex get() = pageNumber
    val pageState = ObservableValue(0)
    val editsPage get() = pageNumber

    val rateUsTrigger = ObservableValue(RateUsTrigger.WELCOME_PACK_RATEUS)
    val welcomePackRateUs = ObservableValue(false)
    val isWelcomePackRateUs get() = welcomePackRateUs
    val adTrigger = ObservableValue(ViewEvent.NONE)
    val pendingAdAction get() = adTrigger
    val purchaseTrigger get() = adTrigger
    val adEventName = ObservableValue("")
    val adEventParam = ObservableValue("")

    val isVideoPlaying = ObservableValue(false)
    val isVideoPaused = ObservableValue(false)
    val isVideoLoading = ObservableValue(false)
    val isVideoVisible = ObservableValue(false)
    val isDownloading = ObservableValue(false)
    val isDownloadFailed = ObservableValue(false)
    val isShareLoading = ObservableValue(false)
    val videoActionsEnabled = ObservableValue(true)

    // The bottom bar's flag (MainScreens reads it as navigationState): routes without the bar clear it, the
    // bar's tab routes set it, HomePage_1 as isOnHomeScreen and Profile_1 as profileVisited
    val showBottomBar = ObservableValue(true)
    val bottomBarVisible get() = showBottomBar
    val isNavBarVisible get() = showBottomBar
    val navigationBarVisible get() = showBottomBar
    val navigationState get() = showBottomBar
    val isOnHomeScreen get() = showBottomBar
    val selectedPack = ObservableValue("")
    val freePackPopupClosed = ObservableValue(false)
    val isFreePackAvailable = ObservableValue(false)
    val isFreePack get() = isFreePackAvailable
    val isFreePackSheetShown = ObservableValue(false)
    val isAiToolsSheetShown = ObservableValue(false)
    val isGalbeRioRequested = ObservableValue(false)
    val isBlockingDialogShown = ObservableValue(false)
    val showDeleteConfirm = ObservableValue(false)
    val showAdFreeDialog = ObservableValue(false)
    val showAddProfileDialog = ObservableValue(false)
    val isFromOnboardingSelect = ObservableValue(false)
    val rewardCompleted = ObservableValue(false)
    // MainActivity's 1001 (the upload placed the order) raises the generating state: GeneratingImages_1 shows
    val lottieAnimState get() = generatingState
    var heroPackageId = 0L
    var isFromIntentMain = false

    // Loader and job results.
    val balanceLiveData = MutableLiveData<ZionResult?>()
    val reportLiveData = MutableLiveData<ZionResult?>()
    val shareLiveData = MutableLiveData<ZionResult?>()
    val retryLiveData = MutableLiveData<ZionResult?>()
    val homeScreenLiveData = MutableLiveData<ZionResult?>()
    val saveLiveData = MutableLiveData<ZionResult?>()
    val freePackTrainStatusLiveData = MutableLiveData<ZionResult?>()
    val addProfileStep1LiveData = MutableLiveData<ZionResult?>()
    val deleteProfileStep1LiveData = MutableLiveData<ZionResult?>()
    val deleteUserPackageLiveData = MutableLiveData<ZionResult?>()
    val templateSelectLiveData = MutableLiveData<ZionResult?>()
    val userPackageResult = MutableLiveData<ZionResult?>()
    // The user's edits, the answer to the latest ask (callGetUserEditList): the asks go one after another,
    // and an answer that comes while a later ask is out is not handed on (the observers await the later one).
    val userEditsResult: MutableLiveData<ZionResult?> = object : MutableLiveData<ZionResult?>() {
        override fun setValue(value: ZionResult?) {
            if (value == null || userEditsAsksOut <= 1) super.setValue(value)
        }
    }
    private var userEditsAsksOut = 0
    private var userEditsAsk: kotlinx.coroutines.Job? = null
    val userEditOrderResult = MutableLiveData<ZionResult?>()
    // The subscription step that updateUserProfile runs answers here (read after a purchase).
    val videoCloseLiveData get() = updateProfileLiveData
    val videoCloseResult get() = updateProfileResult
    val orderResult get() = placeOrderResult
    val scrollLiveData = MutableLiveData<JSONObject?>()
    val guestLoginResult = MutableLiveData<AuthResult?>()
    val authResultLiveData = MutableLiveData<AuthResult?>()
    val loginTriggerState get() = authResultLiveData
    // Flags the screens raise and clear.
    val isProfileChooserNeeded = ObservableValue(false)
    val refreshRequested = ObservableValue(false)
    val isProMembershipPackCustomEligible = ObservableValue(false)
    val pelveVoOpen = ObservableValue(false)
    val isStatePending = ObservableValue(false)
    val deleteEnabledState = ObservableValue(false)
    val isEditorOpen = ObservableValue(false)
    val isToggled = ObservableValue(false)
    val isEnabled = ObservableValue(true)
    val resetRequested = ObservableValue(false)
    val isResetPending = ObservableValue(false)
    val zionPublishQuery = ObservableValue(false)
    val planFlag = ObservableValue(false)
    val showSubscriptionFeatures = ObservableValue(false)
    val isCtaLabelOn = ObservableValue(false)
    val isCtaLabelEnabled get() = isCtaLabelOn
    val isSecondaryCta = ObservableValue(false)
    val creationsLoaded = ObservableValue(false)
    val creationsLoading = ObservableValue(false)
    val secondTabLoaded = ObservableValue(false)
    val secondTabLoading = ObservableValue(false)
    val feedLoaded = ObservableValue(false)

    /** The home feed rows' AnimatedVisibility state: the rows are shown. */
    val listVisibleState = androidx.compose.animation.core.MutableTransitionState(true)

    /** The plan page's popup (x0.j_2 kind 2 fades it in and out, reading it as e): hidden until set. */
    val e = androidx.compose.animation.core.MutableTransitionState(false)

    // The edits' last page has come (isFilterPanelOpen: the answer raises it, a reload lowers it): the grid asks no more
    val editsLoading get() = isFilterPanelOpen
    val isEditListLoading = ObservableValue(false)
    val showEditsLoader = ObservableValue(false)
    val statusVisible = ObservableValue(false)
    val galleryAccessState = ObservableValue(false)
    val isPaywallVisible get() = isPaywallEnabled
    val generatingState = ObservableValue(false)
    val isGeneratingImages get() = generatingState
    val packBadgeVisible = ObservableValue(false)
    val shareOriginal = ObservableValue(false)
    val showSubscriptionAfterRating = ObservableValue(false)
    val homeOverlayVisible = ObservableValue(false)
    val homeOverlayVisibleFlow get() = homeOverlayVisible
    val homeSelectedIndex = ObservableValue(0)
    val homeSelectedIndexFlow get() = homeSelectedIndex
    val goAdFreeDialogVisible = ObservableValue(false)
    val goAdFreeRequested = ObservableValue(false)
    val showLoadedAd = ObservableValue(false)
    val isUndoEnabled = ObservableValue(false)
    val isAdBonusUnlocked = ObservableValue(false)
    val failedPopupHandled = ObservableValue(false)
    val hasSaveStarted = ObservableValue(false)
    // The subscriber's go-ahead (EditFlowAction 0) raises the AI tools loader, as the reward does the ad path's
    val selectEditModel get() = isUndoEnabled
    val isDetailedEditing = ObservableValue(false)
    val isPagerEmpty = ObservableValue(false)
    val pagerItems = ObservableValue<List<*>?>(null)
    val isAdFree = ObservableValue(false)
    val selectorVisible = ObservableValue(false)
    val isFromOrderApi = ObservableValue(false)
    val purchaseAsked = ObservableValue(false)
    val isFinalImageSelectorTab1Active = ObservableValue(false)
    val isFinalImageSelectorTab2Active = ObservableValue(false)
    val flag get() = showBottomBar // CustomPack_1 clears it (PackItemLambda), as the other routes without the bar
    val watermarkRemoved = ObservableValue(false)
    val skipProfileCheck = ObservableValue(false)
    val profileVisited get() = showBottomBar
    // The profile options sheet's rename closes it: the home sheet's flag, showBottomSheet
    val showProfileOptions get() = showBottomSheet
    // SelectProfileAction's absent-training path sets the selfie status as the try-now's skip-selfie flag, isUploadEnabled
    val accountStatusFlag get() = isUploadEnabled
    val templateSelectionMode = ObservableValue(false)
    val isLeaving = ObservableValue(false)
    val freePackMode = ObservableValue(false)
    var welcomeResultShown = false
    var forceWelcomeResult = false

    // The home screen's (app.util3.AppUtils) welcome result, shown once it exists, and its flag
    val welcomeResult = ObservableValue<Any?>(null)
    val showWelcomeResult = ObservableValue(false)
    fun setShowWelcomeResult(show: Boolean) = showWelcomeResult.set(show)

    // The home carousel's page indicators: the current page's bar width and the others', in dp
    val selectedIndicatorWidth = ObservableValue(16)
    val indicatorWidth = ObservableValue(8)

    // Whether the home sections' headers leave a gap above them
    val addTopPadding = ObservableValue(false)

    // Names the home screen (app.util3.AppUtils) reads these members by
    val androidConfig get() = remoteConfig
    val popupName = ObservableValue("")
    val popupMessage = ObservableValue("")
    val templateId = ObservableValue("")
    val selectedPackThumbnail = ObservableValue("")
    val selectedPackId = ObservableValue(0L)
    val imageUriNew = ObservableValue(Uri.EMPTY)
    val selectedImageUri get() = galleryImageUri

    // Lists the screens show.
    val creations = ObservableValue<List<Any?>>(emptyList())
    val myCreations get() = creations
    val secondTabItems = ObservableValue<List<Any?>>(emptyList())
    val feedItems = ObservableValue<List<Any?>>(emptyList())
    val entries = ObservableValue<List<Any?>>(emptyList())
    val packEntries get() = entries
    val packImagesState get() = entries
    val selectableTemplates = ObservableValue<List<TemplateItem>>(emptyList())
    val selectedPackTemplates get() = selectableTemplates
    val packCreations = ObservableValue<List<Any?>>(emptyList())
    // ExplorePacks_2 lists the template feed
    val explorePacks get() = homeItemResult
    val selectableItems = ObservableValue<List<app.home.model.CategoryItem>>(emptyList())
    val pendingDeleteIds = ObservableValue<List<Any?>>(emptyList())
    val loadedEdits = ArrayList<Any?>()
    val gImageList = ObservableValue<List<Any?>>(emptyList())

    // Items the screens hold on to between steps.
    val selectedEditableItem = ObservableValue<Any?>(null)
    val templateDetailNote get() = selectedEditableItem
    val pendingOrder = ObservableValue<OrderItem?>(null)
    val pendingUpload = ObservableValue<Any?>(null)
    val warningMessageState = ObservableValue<OrderItem?>(null)
    val errorMessageState = ObservableValue<ProfileItem?>(null)
    // The user's current plan as MainActivity's subscription answers set it: the activeSubscription the paywall and home read
    val selectedPhotoState get() = activeSubscription

    // Results the screens observe.
    // The rewarded video's closed flag (onVideoClosed), read as a Boolean before the reward (actionResult) by
    // EditFlowAction's observers; BitmapTargetCallback's mode 0, which nothing builds, writes an EditItem to it
    @Suppress("UNCHECKED_CAST")
    val editResult get() = adPlayLiveData as MutableLiveData<Any?>
    val renameResponseData = MutableLiveData<ZionResult?>()
    val renameResponse get() = renameResponseData
    val profileResult = MutableLiveData<ZionResult?>()
    val templateResponse = MutableLiveData<ZionResult?>()
    val templateResult get() = templateResponse
    val creationResults = MutableLiveData<List<Any?>?>()
    // The custom pack the generate publishes is the package the order flow is started with (templateSelectFlag)
    val generatedPackageLiveData get() = templateSelectFlag
    // The delete-profile step clears its answer (profileLiveData) before it asks
    val profileLoadState get() = deleteProfileStep1LiveData
    val loadNativeAd = MutableLiveData<Any?>()
    val userCreationId = MutableLiveData<Any?>()
    val blockTools = MutableLiveData<Any?>()

    val placeUserEditOrderResponse get() = userEditOrderResult
    val currentTimeSeconds = ObservableValue(0L)
    fun currentTime(): Long = currentTimeSeconds.get()

    // Read by MainActivity, MainActivityObserver, MainActivityAction, MainActivityHandler, MainActivityRunnable
    /** Home screen data for [homeDataRequest]; the answer arrives in homeScreenLiveData. */
    fun getHomeData(homeDataRequest: HomeDataRequest) {
        viewModelScope.launch { homeScreenDataLoader(this@MainViewModel, homeDataRequest) }
    }

    /** Subscription plan ids; an earlier answer is cleared, the new one arrives in retryLiveData. */
    fun getRequestedUser(requestedUser: PaymentRequestModel) {
        retryLiveData.postValue(null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = StatusFetchJob(this, requestedUser, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The signed upload URLs for an AI tool's two images; an earlier answer is cleared, the new one arrives in signedS3UrlsResponse (none on a refusal). */
    fun callSignedS3Urls(request: UserProfileRequestModel) {
        signedS3UrlsResponse.value = null
        viewModelScope.launch {
            val result = (interactors.getSignedS3UrlsForAITools.gateway.repository as PaymentRepository).getSignedS3UrlsForAiTools(request)
            if (result is SuccessResult<*>) {
                (result.data as ZionResult).getSignedS3UrlsForAIToolsResponse?.let { signedS3UrlsResponse.setValue(it) }
            } else {
                // A refusal closes the AI tools loader, as the edit order's does
                isUndoEnabled.value = false
                isRedoEnabled.value = false
            }
        }
    }
    val signedS3UrlsResponse = MutableLiveData<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse>()

    /**
     * The upload URLs (GetSignedS3UrlsV2) for a profile's resemblance image and training photos
     * (request: userId, profileId). Each request answers in a new signedUploadUrlsResult, so one
     * observer sees its own answer only (UploadPhotosFragment.saveProfileImage). The request is the
     * first commit's loadUserData (SettingsFetchJob), whose answer in shareLiveData is handed on.
     */
    suspend fun getSignedUploadUrls(request: UserProfileRequestModel) {
        val answer = MutableLiveData<ZionResult?>()
        signedUploadUrlsResult = answer
        userDataResult.value = null
        loadUserData(request)
        // The job posts its answer (MutableLiveData.k): handed on once it is there.
        answer.postValue(shareResult.asFlow().first { it != null })
    }
    var signedUploadUrlsResult = MutableLiveData<ZionResult?>()
        private set

    /**
     * The onboarding's new profile (ApiResponseObserver): its signed upload URLs (GetSignedS3UrlsV2, the
     * first commit's SettingsFetchJob) answer in shareLiveData, read as shareResult and cleared as
     * userDataResult before loadUserData asks.
     */
    suspend fun loadUserData(request: UserProfileRequestModel) = app.sync.SettingsFetchJob(this, request)
    val shareResult get() = shareLiveData
    val userDataResult get() = shareLiveData
    // ApiResponseObserver's names: the paywall is isPaywallEnabled, the upload stage uploadStageState, its
    // progress uploadProgress and the bar's animatedUploadProgress
    var showPaywall
        get() = isPaywallEnabled.value
        set(value) { isPaywallEnabled.value = value }
    var uploadStep
        get() = uploadStageState.value
        set(value) { uploadStageState.value = value }
    var currentProgress
        get() = uploadProgress.value
        set(value) { uploadProgress.value = value }
    var maxProgress
        get() = animatedUploadProgress.value
        set(value) { animatedUploadProgress.value = value }

    /** PUTs each bitmap as a JPEG to its signed URL (the second only when [hasSecondImage]); [result] gets whether all succeeded. */
    suspend fun uploadImagesToSignedUrls(
        firstBitmap: Bitmap,
        firstSignedUrl: String,
        secondBitmap: Bitmap,
        secondSignedUrl: String,
        hasSecondImage: Boolean,
        result: MutableLiveData<Boolean>
    ) = withContext(Dispatchers.IO) {
        fun put(bitmap: Bitmap, url: String): Boolean {
            val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
            val request = okhttp3.Request.Builder().url(url).put(bytes.toRequestBody("image/jpeg".toMediaType())).build()
            return try {
                okhttp3.OkHttpClient().newCall(request).execute().use { it.isSuccessful }
            } catch (e: java.io.IOException) {
                false
            }
        }
        val uploaded = put(firstBitmap, firstSignedUrl) && (!hasSecondImage || put(secondBitmap, secondSignedUrl))
        result.postValue(uploaded)
    }

    fun callGetUserEditList(request: UserProfileRequestModel) {
        // An earlier answer is cleared first: the caller observes anew, and a held error would
        // reload again at once, without end.
        userEditsResult.value = null
        val earlier = userEditsAsk
        userEditsAsksOut++
        userEditsAsk = viewModelScope.launch {
            try {
                earlier?.join()
                ZionR1ResultLoader(request)
            } finally {
                userEditsAsksOut--
            }
        }
    }

    fun updateFreePackStatus(request: UserProfileRequestModel) {
        viewModelScope.launch { freePackTrainStatusLoader(this@MainViewModel, request) }
    }

    fun placeTemplateOrder(request: UserProfileRequestModel) {
        viewModelScope.launch { ZionPResultLoader(request) }
    }

    fun placeUserEditOrder(request: UserProfileRequestModel) {
        viewModelScope.launch { ZionXResultLoader(request) }
    }

    /** The user's package; the answer arrives in userPackageResult. */
    fun getUserData(request: UserProfileRequestModel) {
        viewModelScope.launch { D2ResultLoader(request) }
    }

    /** The user's orders (one page); the answer arrives in ordersLiveData. */
    fun placeEditOrder(request: UserProfileRequestModel) {
        // An earlier page is cleared first: the caller observes anew (while the last page is being
        // handed out, when it pages on), and a held page would be handed to it again at once, without end.
        ordersLiveData.value = null
        viewModelScope.launch { pendingTasksOrdersLoader(this@MainViewModel, request) }
    }

    fun addProfile(request: UserProfileRequestModel) {
        viewModelScope.launch { profileStepLoader(this@MainViewModel, request) }
    }

    /** Guest sign-in; the answer arrives in guestLoginResult. */
    fun sendUserAction(request: UserActionRequest) {
        viewModelScope.launch { GuestLogInTask(request) }
    }

    fun onImageSaved() {
        isImageSaved.set(true)
    }

    /** Reads the app data the last session saved (see saveSession): the session JSON, or null for none, arrives in blockTools. */
    fun setAppData() {
        viewModelScope.launch(Dispatchers.IO) {
            val source = interactors.getAppData.gateway.repository as SplashDataSource
            val string = source.context.getSharedPreferences("app_pref", Context.MODE_PRIVATE).getString("app_data", "")
            blockTools.postValue(if (string.isNullOrEmpty()) null else Gson().fromJson(string, JSONObject::class.java))
        }
    }

    /** Saves the session (tokens and flags) as the app data the next start reads back. */
    fun saveSession() = saveAppData(this)

    /** The AI tools of the last home screen answer held here. */
    fun applyHomeScreenSettings(response: RpcRecordPayment.GetHomeScreenDataResponse) = loadAllLocalTools()

    fun loadAllLocalTools() {
        homeScreenData.get()?.let { aiTools.set(it.toolsList) }
    }

    /** Set while the extra pack's in-app purchase runs; its result is recorded as an extra-pack payment. */
    var extraPackPurchaseStarted = false
    var isAiToolsRequested = false
    var isPurchaseApiCalled = false
    // Where a subscription purchase was opened from: the subscription result acts on each and clears it.
    val defaultNameState = ObservableValue(false)
    val isTutorialShown = ObservableValue(false)
    val isHintShown = ObservableValue(false)
    val isTrialActive = ObservableValue(false)
    // The orders and edits pages collected so far, and the flags of their lists.
    val bannerItemList = StateList<Any?>()
    val categoryItemList get() = loadedEdits
    val isRefreshPending = ObservableValue(false)
    val isSelectionEnabled = ObservableValue(false)
    val isScrolling = ObservableValue(false)
    val scrollPositionState = ObservableValue(0)
    val isCompressed = ObservableValue(false)
    val isPreviewEnabled = ObservableValue(false)
    val isFilterMode = ObservableValue(false)
    /** The creation whose download or view a rewarded ad unlocks. */
    val selectedCreation = ObservableValue<CreationItem?>(null)
    /** The profile slots shown while a new profile's selfie uploads. */
    val addProfileInfoContent = ObservableValue<List<UserSlot>>(emptyList())
    fun addProfileInfoContentList(): List<UserSlot> = userSlots

    /** Places an order unlocked by a rewarded ad; the answer arrives in userProfileLiveData. */
    suspend fun placeAdPackageOrder(request: UserProfileRequestModel) {
        when (val result = (interactors.placeAdPackageOrder.gateway.repository as PaymentRepository).placeAdPackageOrder(request)) {
            is SuccessResult<*> -> userProfileLiveData.setValue(result.data as ZionResult)
            is ErrorResult -> userProfileLiveData.setValue(ZionResult(error = result.exception))
            else -> {}
        }
    }
    // The first image an AI tool's edit order uploads (secondMaskUriState holds the second, for tool 2).
    val maskUriState = ObservableValue(Uri.EMPTY)
    // The AI tool loader's state, reset when the user leaves it to continue editing.
    val isExporting = ObservableValue(false)
    val isImported = ObservableValue(false)
    // Whether the face swap's picker takes its first (base) or second (new face) image: the slot
    // popup's choice (SelfieSelectionAction), sent to AIGalbeRioActivity with the picker's intent.
    val isToolVisible get() = selfieSectionVisible
    val isDialogVisible get() = uploadSectionVisible

    /** Places the package order of a profile whose model training status was just updated; the answer arrives in profileResult. */
    fun updateUserData(userData: UserProfileRequestModel) {
        viewModelScope.launch {
            when (val result = (interactors.placePackageOrder.gateway.repository as PaymentRepository).placePackageOrder(userData)) {
                is SuccessResult<*> -> profileResult.setValue(result.data as ZionResult)
                is ErrorResult -> profileResult.setValue(ZionResult(error = result.exception))
                else -> {}
            }
        }
    }

    // How often a pending edit was asked for: ResponseObserver asks again while it is 1 or more, HitTimerTask raises it
    val exportCountState = ObservableValue(0)
    /** The name of the photos uploaded for the edit being ordered (UploadCompleteRunnable). */
    val userEditImageUrl = ObservableValue("")
    val isRedoEnabled = ObservableValue(false)
    val interstitialAd = MutableLiveData<com.google.android.gms.ads.interstitial.InterstitialAd?>()
    var selectedTabIndex = 0
    val isSearchActive = ObservableValue(false)
    val isRotated = ObservableValue(false)
    val isBrushMode = ObservableValue(false)
    val secondMaskUriState = ObservableValue(Uri.EMPTY)
    val skipTransition = ObservableValue(false)
    val showProgress = ObservableValue(false)
    // Read by app/binding/ButtonRowBinding.java (the confirm-logout sheet's confirm button)
    val actionConfirmed = MutableLiveData<Boolean?>()
    // Read by app/activity/viewmodel/ResponseObserver.kt
    val isFilterPanelOpen = ObservableValue(false)
    // The same counter as the placed edit order sets it to 1 (MainActivityObserver 14) and a shown or failed edit resets it
    val selectedCountState get() = exportCountState
    // Read by app/subscription2/PlanSelectClickLambda.kt: the profile the plan is bought for, and whether it was confirmed
    val currentProfile = ObservableValue<ProfileItem?>(null)
    var isProfileSelected = false
    // Read by com/evroria/ui/presentation/PresentationScreens.kt (logoutAndRedirect): ends the session on the server,
    // then, whatever the answer (callers also log out when the session has already expired), drops the session's
    // tokens and starts over at the splash (logoutAndRedirect's redirect), which signs in afresh.
    fun logout(request: app.flow.LogoutRequest) {
        viewModelScope.launch {
            (interactors.userSessionTerminateResponse.gateway.repository as PaymentRepository).userSessionTerminate(request)
            startOver()
        }
    }
    // The delete-account sheet's confirm (MainActivity's actionConfirmed observer): the account goes on the server
    // (UserDeleteResource, through the use case Interactors.userDeleteResourceResponse), then, as after a log-out,
    // the session's tokens and the app starts over at the splash. A failed call leaves the user signed in.
    fun deleteAccount() {
        viewModelScope.launch {
            val repository = interactors.userDeleteResourceResponse.gateway.repository as PaymentRepository
            if (repository.userDeleteResource() is app.flow.SuccessResult<*>) startOver()
        }
    }
    private fun startOver() {
        app.ads.SessionPrefs.prefs?.put("access_token", "")?.put("refresh_token", "")
        val splash = android.content.Intent(getApplication(), com.evroria.ui.SplashActivity::class.java)
        getApplication<Application>().startActivity(splash.addFlags(
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
    // Read by app/upload (ImagePickerFragment, FlowObserver, UploadPhotoFragment) and app/binding (AddPhotosBinding): the picker's selection in each flow view model
    val selectedImage = MutableLiveData<app.photopicker.PhotoPickerItem?>()
    // The picked-photo screens' names: aiFacePickedImage(Result) and pickedImage(Result) are selectedImage; nextStep and uploadType are the selfie step's name
    val aiFacePickedImage get() = selectedImage
    val aiFacePickedImageResult get() = selectedImage
    val nextStep get() = selfieStepState.value.name
    val pickedImage get() = selectedImage
    val pickedImageResult get() = selectedImage
    val uploadType get() = selfieStepState.value.name

    // The upload screens' names for members above: freeTrialLabel, processPurchase, profileUpdateResult, recentTemplateList, saveUserProfile, showProgress(show), verifyProductPurchase, verifySubscriptionPurchase
    val freeTrialLabel get() = freeTrialButtonText
    fun processPurchase(model: PaymentRequestModel) = recordPayment(model)
    // profileUpdateResult is the try-now upload's signed URLs (signedUploadUrlsResult)
    val profileUpdateResult get() = signedUploadUrlsResult
    val recentTemplateList get() = subscriptionPlans
    fun saveUserProfile(userData: UserProfileRequestModel) = updateUserData(userData)
    fun showProgress(show: Boolean) = showProgress.set(show)
    fun verifyProductPurchase(model: PaymentRequestModel) = recordPaymentExtra(model)
    fun verifySubscriptionPurchase(model: PaymentRequestModel) = recordPayment(model)
    val selectedImagesLiveData = MutableLiveData<List<app.photopicker.PhotoPickerItem>>()
    val selectedImageUris get() = selectedImages.mapNotNull { it.uri }
    // Read by app/util3/AppUtils2.kt, app/util3/CartScreensKt.kt
    // The editor's GPUImage: DisplayBottomActions stores it, FilterItem and applyFilter read it.
    var gpuImage: jp.co.cyberagent.android.gpuimage.GPUImage? = null
    // A cart card's click sets its selection.
    fun updateTemplateSelectedState(item: app.template.model.TemplateItem, selected: Boolean) {
        item.isSelected.value = selected
    }
    // Read by app/util3/CartScreensKt.kt: the cart's package, named by the title its generate button shows, becomes the selected template package
    fun generateImages(context: android.content.Context, title: String) {
        val userPackage = userPackageState.get()
        templateSelectFlag.value = RpcRecordPayment.TemplatePackage.newBuilder()
            .addAllTemplates(userPackage.templatesList)
            .setPkgId(userPackage.pkgId)
            .setPkgName(title)
            .build()
    }
    // Read by app/activity/viewmodel/SplashStatusObserver (kind 3) and app/upload/UploadPhotosObserver:
    // the subscription call without the null that updateUserProfile posts first, which the
    // splash's one-shot observer (observeWithLifecycle) would take as its answer
    fun fetchUserSubscription(request: UserProfileRequestModel) {
        viewModelScope.launch(block = UpdateUserProfileTask(this, request, null))
    }
    // Names the navigation graph's routes read: the AI tools and face swap routes hide the
    // bottom bar on entry
    val screenEntryFlag get() = showBottomBar

    // Names the lowered presentation observers read (ViewModelObserver): the loaded-reward live data
    // that CallbackHandler observes, and the loader flag
    val actionResult get() = adLiveData
    val isLoading get() = showLoader
    // Read by app/ui/popup/ClickActionHandler.kt (kind 4): the session the user continues with, whose
    // answer arrives in sessionResult (no RPC updates a session: the change is the app's own), the
    // chosen categories, and the category selected again after a reset
    val sessionResult = MutableLiveData<session.UserSession?>()
    fun updateSession(session: session.UserSession) = sessionResult.setValue(session)
    val selectedCategories = ObservableValue<List<app.home.model.CategoryItem>>(emptyList())
    var defaultCategory: app.home.model.CategoryItem? = null
    fun selectCategory(category: app.home.model.CategoryItem?) {
        category?.isSelected?.value = true
        selectedCategoryName = category?.categoryName ?: ""
    }
    // Read by app/ui/popup/ClickActionHandler.kt (kind 5): the face swap's two images
    val sourceImage = ObservableValue<Any?>(null)
    val targetImage = ObservableValue<Any?>(null)
    fun setSourceImage(image: Any?) = sourceImage.set(image)
    fun setTargetImage(image: Any?) = targetImage.set(image)
}
