/*
 * Shows one of many full-screen bottom-sheet dialogs, picked by a DialogType passed in the
 * fragment arguments. newInstance stores the type under "param1" and onCreate reads it back.
 * onCreateDialog builds a DialogSheet as tall as the screen. onViewCreated then inflates the
 * data-binding layout for that type, passes this fragment to it as listener or model, sets it as
 * the dialog content and shows the dialog. The downloading sheet also starts a download coroutine
 * and observes either the face-onboarding helper's readiness or this fragment's own progress and
 * error live data.
 */
package app.upload

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.SettingViewModel
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import com.evroria.ui.splash.SplashViewModel

import app.binding.BottomSheetConfirmExitUploadPhotoBinding
import app.binding.BottomSheetDownloadingResourceBinding
import app.binding.BottomSheetForceUpdateAppBinding
import app.binding.BottomSheetImageGenerationErrorBinding
import app.binding.BottomSheetImageUploadConditionErrorBinding
import app.binding.BottomSheetModelNotCreatedBinding
import app.binding.BottomSheetNeedHelpBinding
import app.binding.BottomSheetPasswordChangeSuccessfullyChangePasswordBindingImpl
import app.binding.BottomSheetServerDownBindingImpl
import app.binding.BottomSheetUploadAssetsErrorBinding
import app.binding.BottomsheetConfirmExitAppBinding
import app.binding.BottomsheetConfirmExitBinding
import app.binding.BottomsheetConfirmLogoutBindingImpl
import app.binding.BottomsheetDeleteAccountBindingImpl
import app.binding.BottomsheetDeleteImagesBindingImpl
import app.binding.BottomsheetGiveRatingBinding
import app.binding.BottomsheetRateYourExperienceBinding

import app.photopicker.DialogType
import app.photopicker.FragmentDestination
import app.purchase.flow.FlowLambda
import app.face.FaceOnboardingHelper
import app.config.FeatureFlags
import app.lifecycle.LifecycleObserverWrapper
import app.sheet.DialogSheet
import app.sheet.ensureContainerAndBehavior
import androidx.lifecycle.k
import app.dialog.ActionPresenter
import app.dialog.BottomSheetDismissListener
import app.dialog.ButtonModel
import app.dialog.DialogPresenter
import app.dialog.RateModel
import app.dialog.ButtonPairModel
import app.dialog.AnimationViewModel
import app.dialog.ErrorDialogCallbacks
import app.dialog.HelpHandler
import handler.ImageModel
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * Build instances through newInstance: with no arguments the type stays null and onViewCreated
 * fails with a null-pointer error.
 */
class BottomSheetFragment : InjectableFragment(), ActionPresenter, BottomSheetDismissListener, ButtonModel,
    DialogPresenter, RateModel, ButtonPairModel, AnimationViewModel,
    ErrorDialogCallbacks, HelpHandler, ImageModel {
    /**
     * Activity-scoped, so it is the same instance that other fragments of the hosting activity
     * get.
     */
    val mainViewModel : MainViewModel by activityViewModels()

    /**
     * Activity-scoped, so values written here, such as the FAQ destination or the cancelled-upload
     * flag, are still there after this sheet is gone.
     */
    val tryNowFlowViewModel : TryNowFlowViewModel by activityViewModels()
    /**
     * Read only for its remote config, which supplies the force-update and server-down texts. A
     * missing link in that chain falls back to string resources.
     */
    private val splashViewModel : SplashViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so each new sheet instance gets its own.
     */
    val settingViewModel : SettingViewModel by viewModels()
    /**
     * Observed only by the downloading sheet when the face-onboarding path is not taken. Its
     * values go to a FlowLambda that holds the binding.
     */
    val downloadProgressLiveData = MutableLiveData<Any?>()
    /**
     * Receives false from onDownloadFailed and is observed in the same branch as the progress
     * data.
     */
    val downloadErrorLiveData = MutableLiveData<Any?>()

    /**
     * Every named branch of onViewCreated assigns this. The else branch leaves it unset, and any
     * later read of it would then throw.
     */
    lateinit var binding : ViewDataBinding
    /**
     * Stays null until onCreate finds arguments; onViewCreated force-unwraps it.
     */
    var bottomSheetType : DialogType? = null
    var lastState = 0
    /**
     * Closed in onDestroy when non-null.
     */
    var cursor : Cursor? = null
    /**
     * When this or the feature flag is true, the downloading sheet watches the face-onboarding
     * model instead of the local download data.
     */
    var permissionsRequested = false
    var requestCode = 0
    var pendingState = 0
    val storagePermissions: MutableList<String> =
        mutableListOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a non-null type, so arguments that lack "param1" throw here instead
            // of leaving the type null.
            bottomSheetType = it.getSerializable("param1") as DialogType
            it.getString("param2")
        }
    }

    /**
     * Uses the same style that getTheme returns. Before each use, the behavior is checked and, if
     * null, created through ensureContainerAndBehavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // creating the fullscreen dialog
        val dialog = DialogSheet(requireContext(), R.style.Theme_NoWiredStrapInNavigationBar)
        if (dialog.behavior == null) {
            dialog.ensureContainerAndBehavior()
        }
        dialog.behavior.setState(3)
        if (dialog.behavior == null) {
            dialog.ensureContainerAndBehavior()
        }
        // Peek height equals the screen height in pixels, for example 2400 on a 1080x2400 display,
        // so even the collapsed sheet fills the screen.
        dialog.behavior.setPeekHeight(resources.displayMetrics.heightPixels)
        return dialog
    }

    /**
     * Each branch inflates without a parent and attaches the root through setContentView, which
     * replaces the dialog's current content. The dialog is then shown at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws a null-pointer error when the fragment was created without newInstance arguments.
        val type = bottomSheetType!!
        when (type) {
            DialogType.DELETE_IMAGES -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.bottomsheet_delete_images,
                    null,
                    false
                )
                // bind this fragment as listener, mark it dirty and request a rebind
                val deleteImagesBinding = binding as BottomsheetDeleteImagesBindingImpl
                deleteImagesBinding.listener = this
                synchronized(deleteImagesBinding) {
                    // The flag update is a read-modify-write, so it runs under the binding's lock.
                    // The bit used differs between binding classes.
                    deleteImagesBinding.dirtyFlags = deleteImagesBinding.dirtyFlags or 1L
                }
                deleteImagesBinding.M()
                deleteImagesBinding.f0()

                // With this owner set, LiveData expressions in the layout update while the
                // fragment is active.
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.DELETE_ACCOUNT -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.bottomsheet_delete_account,
                    null,
                    false
                )
                // bind this fragment as listener, mark it dirty and request a rebind
                val deleteAccountBinding = binding as BottomsheetDeleteAccountBindingImpl
                deleteAccountBinding.listener = this
                synchronized(deleteAccountBinding) {
                    // Same steps as the delete-images branch, but this binding's listener bit is 4
                    // instead of 1.
                    deleteAccountBinding.dirtyFlags = deleteAccountBinding.dirtyFlags or 4L
                }
                deleteAccountBinding.M()
                deleteAccountBinding.f0()

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.CHANGE_PASSWORD_SUCCESSFUL -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_password_change_successfully_change_password, null,
                    false
                )
                // bind this fragment as listener, mark it dirty and request a rebind
                val passwordChangedBinding = binding as BottomSheetPasswordChangeSuccessfullyChangePasswordBindingImpl
                passwordChangedBinding.listener = this
                synchronized(passwordChangedBinding) {
                    passwordChangedBinding.dirtyFlags = passwordChangedBinding.dirtyFlags or 1L
                }
                passwordChangedBinding.M()
                passwordChangedBinding.f0()

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.CONFIRM_LOGOUT -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottomsheet_confirm_logout, null,
                    false
                )
                // bind this fragment as listener, mark it dirty and request a rebind
                val confirmLogoutBinding = binding as BottomsheetConfirmLogoutBindingImpl
                confirmLogoutBinding.listener = this
                synchronized(confirmLogoutBinding) {
                    // The confirm-logout binding uses bit 2 for its listener.
                    confirmLogoutBinding.dirtyFlags = confirmLogoutBinding.dirtyFlags or 2L
                }
                confirmLogoutBinding.M()
                confirmLogoutBinding.f0()

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            // The rating sheets need only this fragment as listener and lifecycle owner; no flag
            // step is done here.
            DialogType.GIVE_RATING -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottomsheet_give_rating, null,
                    false
                )

                (binding as BottomsheetGiveRatingBinding).setListener(this)

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.RATE_YOUR_EXPERIENCE -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottomsheet_rate_your_experience, null,
                    false
                )

                (binding as BottomsheetRateYourExperienceBinding).setListener(this)

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.UPLOAD_PHOTO_CONFIRM_EXIT -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_confirm_exit_upload_photo, null,
                    false
                )

                // Here the root is attached before the owner and listener are set. The binding
                // still updates the same view objects, so the listener set afterwards reaches the
                // shown layout.
                dialog?.setContentView(binding.root)
                binding.lifecycleOwner = this
                (binding as BottomSheetConfirmExitUploadPhotoBinding).setListener(this)
            }

            DialogType.UPLOAD_PHOTO_IMAGE_ERROR -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_image_upload_condition_error, null,
                    false
                )

                dialog?.setContentView(binding.root)
                binding.lifecycleOwner = this
                (binding as BottomSheetImageUploadConditionErrorBinding).setListener(this)
            }

            DialogType.IMAGE_GENERATION_ERROR -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_image_generation_error, null,
                    false
                )

                dialog?.setContentView(binding.root)
                binding.lifecycleOwner = this
                (binding as BottomSheetImageGenerationErrorBinding).setListener(this)
            }

            DialogType.CONFIRM_EXIT -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottomsheet_confirm_exit, null,
                    false
                )

                (binding as BottomsheetConfirmExitBinding).setListener(this)
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.MODEL_NOT_YET_CREATED -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_model_not_created, null,
                    false
                )

                (binding as BottomSheetModelNotCreatedBinding).setListener(this)
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.DOWNLOADING_RESOURCE -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_downloading_resource, null,
                    false
                )

                // For this type, the data travels to the outcome observers as progressType.
                val progressType = type.data
                val downloadingBinding = binding as BottomSheetDownloadingResourceBinding

                val activity = requireActivity()
                // Runs in the activity's lifecycleScope, so the download keeps going after this
                // sheet is dismissed and stops only when the activity is destroyed.
                activity.lifecycleScope.launch { downloadLauncher(this@BottomSheetFragment) }
                downloadingBinding.setListener(this)
                downloadingBinding.lifecycleOwner = this
                dialog?.setContentView(downloadingBinding.root)

                val animationView = downloadingBinding.animationView
                // Caps the animation at a tenth of its length, then starts it and pauses it at
                // once, so it holds still until its progress is changed from elsewhere.
                animationView.setMaxProgress(0.1f)
                animationView.playAnimation()
                animationView.pauseAnimation()

                if (permissionsRequested || FeatureFlags.isEnabled()) {
                    val fragmentActivity = requireActivity()
                    val helper = FaceOnboardingHelper(fragmentActivity)
                    // Replaces the shared instance each time this branch runs, so later readers of
                    // FaceOnboardingHelper.instance get the helper tied to this activity.
                    FaceOnboardingHelper.instance = helper
                    helper.activity = fragmentActivity
                    val modelReadyLive = FaceOnboardingHelper.instance!!.modelReadyLive
                    // Bound to viewLifecycleOwner, so the observer is removed when this sheet's
                    // view is destroyed, even if the fragment lives on.
                    modelReadyLive.observe(
                        viewLifecycleOwner,
                        LifecycleObserverWrapper(ResultObserver(0, progressType, this), modelReadyLive, 2)
                    )
                } else {
                    // Progress goes to a handler that holds the binding so it can move the views.
                    // Errors go to one that holds progressType.
                    downloadProgressLiveData.observe(viewLifecycleOwner, FunctionObserver(0, FlowLambda(4, downloadingBinding, this)))
                    downloadErrorLiveData.observe(viewLifecycleOwner, FunctionObserver(0, FlowLambda(5, progressType, this)))
                }
            }

            DialogType.UPLOAD_ASSETS_ERROR -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_upload_assets_error, null,
                    false
                )

                (binding as BottomSheetUploadAssetsErrorBinding).setListener(this)
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.FORCE_UPDATE_APP -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_force_update_app, null,
                    false
                )

                // For this type, the data is the label shown on the action.
                val actionLabel = type.data
                val forceUpdateBinding = binding as BottomSheetForceUpdateAppBinding

                forceUpdateBinding.setActionLabel(actionLabel)

                // A null remoteConfig, force_update or title falls back to the bundled string. For
                // example, with no remote config the body is app_update_notice_title.
                val bodyText = splashViewModel.remoteConfig?.force_update?.force_update_title
                if (bodyText == null) {
                    forceUpdateBinding.setBody(resources.getString(R.string.app_update_notice_title))
                } else {
                    forceUpdateBinding.setBody(bodyText)
                }

                val subTitleText =
                    splashViewModel.remoteConfig?.force_update?.force_update_message
                if (subTitleText == null) {
                    forceUpdateBinding.setSubtitle(resources.getString(R.string.app_update_notice_subtitle))
                } else {
                    forceUpdateBinding.setSubtitle(subTitleText)
                }

                // The button title always comes from resources, never from remote config.
                forceUpdateBinding.setTitle(resources.getString(R.string.app_update_notice_update_button))

                forceUpdateBinding.setDialogModel(this)

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.CONFIRM_EXIT_APP -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottomsheet_confirm_exit_app, null,
                    false
                )

                (binding as BottomsheetConfirmExitAppBinding).setListener(this)
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.SERVER_DOWN -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_server_down, null,
                    false
                )

                // Same null-chain fallback as the force-update texts: missing config or a missing
                // title gives server_down_title.
                var serverDownTitle =
                    splashViewModel.remoteConfig?.server_down?.server_down_title
                if (serverDownTitle == null) {
                    serverDownTitle = resources.getString(R.string.server_down_title)
                }
                // set the title, mark it dirty and request a rebind
                val serverDownBinding = binding as BottomSheetServerDownBindingImpl
                serverDownBinding.title = serverDownTitle
                synchronized(serverDownBinding) {
                    // The title uses bit 2 and the subtitle bit 8. Each change is flagged and a
                    // rebind requested before the next field is set.
                    serverDownBinding.dirtyFlags = serverDownBinding.dirtyFlags or 2L
                }
                serverDownBinding.M()
                serverDownBinding.f0()

                var serverDownMessage =
                    splashViewModel.remoteConfig?.server_down?.server_down_message
                if (serverDownMessage == null) {
                    serverDownMessage = resources.getString(R.string.server_down_sub_title)
                }
                // set the subtitle, mark it dirty and request a rebind
                serverDownBinding.subtitle = serverDownMessage
                synchronized(serverDownBinding) {
                    serverDownBinding.dirtyFlags = serverDownBinding.dirtyFlags or 8L
                }
                serverDownBinding.M()
                serverDownBinding.f0()

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            // Same layout and steps as SERVER_DOWN, but it always uses the bundled texts, whatever
            // the remote config holds.
            DialogType.SERVER_DOWN_HARDCODED -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_server_down, null,
                    false
                )

                // set the title, mark it dirty and request a rebind
                val serverDownBinding = binding as BottomSheetServerDownBindingImpl
                serverDownBinding.title = resources.getString(R.string.server_down_title)
                synchronized(serverDownBinding) {
                    serverDownBinding.dirtyFlags = serverDownBinding.dirtyFlags or 2L
                }
                serverDownBinding.M()
                serverDownBinding.f0()

                // set the subtitle, mark it dirty and request a rebind
                serverDownBinding.subtitle = resources.getString(R.string.server_down_sub_title)
                synchronized(serverDownBinding) {
                    serverDownBinding.dirtyFlags = serverDownBinding.dirtyFlags or 8L
                }
                serverDownBinding.M()
                serverDownBinding.f0()

                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }

            DialogType.NEED_HELP -> {
                binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.bottom_sheet_need_help, null,
                    false
                )

                (binding as BottomSheetNeedHelpBinding).setListener(this)
                binding.lifecycleOwner = this
                dialog?.setContentView(binding.root)
            }


            else -> {}
        }

        // Runs for every type, including those that fell into the else branch with no content set
        // here.
        dialog?.show()
    }

    /**
     * Called when the dialog is cancelled, not when dismiss() is called, so dismissSheet and
     * openFaqAndSupport do not reach it. Only the upload-exit sheet reports false to the try-now
     * image data.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (bottomSheetType == DialogType.UPLOAD_PHOTO_CONFIRM_EXIT) {
            tryNowFlowViewModel.imageLiveData.k(false)
        }
    }

    /**
     * Matches the style passed to DialogSheet in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.Theme_NoWiredStrapInNavigationBar
    }

    /**
     * This becomes the fragment's view, while onViewCreated puts each type's own layout on the
     * dialog directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }

    /**
     * Closes the dialog window first, then removes the fragment itself.
     */
    fun dismissSheet() {
        dialog?.dismiss()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    fun buildStoreIntent(storeUri: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("%s?id=%s".format(
            storeUri,
            requireActivity().packageName)))
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    }

    /**
     * The destination is set on the activity-scoped view model before dismissing, so the request
     * outlives this sheet.
     */
    fun openFaqAndSupport() {
        val fragmentDestination = FragmentDestination.FAQAndSupportFragment
        tryNowFlowViewModel.setTryNowFragment(fragmentDestination)
        dismiss()
    }

    /**
     * Called from the download poll, off the UI thread, when it fails: false on the status live
     * data, which leaves the sheet open.
     */
    fun onDownloadFailed() {
        // postValue can be called from any thread and delivers on the main thread later. If it is
        // posted several times before delivery, only the last value arrives.
        downloadErrorLiveData.postValue(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the cursor only if one was set; a null cursor is skipped.
        cursor?.close()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** A sheet of the given type: onCreate reads it back from "param1". */
        @JvmStatic
        fun newInstance(type: DialogType): BottomSheetFragment {
            val fragment = BottomSheetFragment()
            // The key must match the "param1" that onCreate reads; a different key makes the cast
            // there throw.
            fragment.arguments = Bundle().apply { putSerializable("param1", type) }
            return fragment
        }
    }
}
