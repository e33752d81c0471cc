/*
 * Hosts one fragment container that opens on a selfie-capture or image-picker screen, drawn edge
 * to edge with the system bars hidden. onCreate copies intent extras into the view model, seeds
 * its plans from ApplicationInstance and wires three LiveData streams to GalbeRioCallback before
 * placing the first screen. Later swaps go through replaceFragment, and onBackPressed lets the
 * front fragment veto back.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.activity.viewmodel.HiltBaseActivity
import app.binding.FragmentContainerBinding
import app.ui2.BaseFragment
import app.upload.BottomSheetFragment
import app.upload.ClickSelfieFragment
import app.upload.FunctionObserver
import app.upload.ImagePickerFragment
import app.util3.findVisibleFragment
import com.evroria.R
import com.evroria.legacy.app.viewmodel.AIGalbeRioViewModel
import com.evroria.legacy.common.ApplicationInstance

class AIGalbeRioActivity : HiltBaseActivity(1) {

    val viewModel: AIGalbeRioViewModel by viewModels()
    lateinit var binding: FragmentContainerBinding

    var navigator: BottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // Re-hides the bars on every insets dispatch so they stay hidden whenever insets change,
        // then hands the insets to the view's own handling.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            view.onApplyWindowInsets(insets)
        }

        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check if we have any incoming data from previous activity
        intent.extras?.let {
            // Absent string keys read as empty strings. With no extras at all the block is skipped
            // and the view model keeps its own initial values.
            viewModel.imagePath = it.getString("INTENT_KEY_APP_FLOW", "")
            val packageId = it.getLong("INTENT_KEY_PACKAGE_ID", DEFAULT_VALUE.toLong())
            val prompt = it.getString("INTENT_KEY_PACKAGE_IMAGE", "")
            val persistentId = it.getString("INTENT_KEY_IS_PROFILE_ID", "")
            val untrainedProfileId = it.getString("INTENT_KEY_UNTRAINED_PROFILE_ID", "-1")
            val isCustom =
                it.getBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE")
            viewModel.isProcessing = it.getBoolean("INTENT_KEY_FIRST_SWAP_IMAGE")
            viewModel.isSaved = it.getBoolean("INTENT_KEY_SECOND_SWAP_IMAGE")
            viewModel.resultPath = it.getString("INTENT_KEY_IMAGE_FLOW", "")
        }

        viewModel.subscriptionPlans.value = ApplicationInstance.subscriptionPlanItems.value
        viewModel.selectedPlan.value =
            ApplicationInstance.subscriptionPlanItems.value.find { it.isSelected.value }

        // Each observer is bound to this activity's lifecycle, so callbacks fire only while it is
        // at least started and stop on destroy.
        viewModel.loadingLiveData.observe(this, FunctionObserver(2, GalbeRioCallback(this, 2)))

        viewModel.fragmentLiveData.observe(this, FunctionObserver(1, GalbeRioCallback(this, 1)))

        viewModel.progressLiveData.observe(this, FunctionObserver(0, GalbeRioCallback(this, 0)))

        // For example, "UPLOAD_SELFIE" gives a single-image picker tagged "ImagePickerFragment".
        // An empty or unknown value gives null and leaves the container empty.
        val initialFragment = when (viewModel.resultPath) {
            "CLICK_SELFIE" -> ClickSelfieFragment() to "ClickSelfie"
            "UPLOAD_SELFIE" -> ImagePickerFragment.newInstance(isReUploading = false, isSingleImage = true) to "ImagePickerFragment"
            else -> null
        }

        // Only on a fresh start: after recreation the FragmentManager restores the previous
        // fragment, and replacing it here would throw that screen away.
        if (savedInstanceState == null) initialFragment?.let {
            replaceFragment(it.first, it.second)
        }
    }

    /**
     * The swap is not added to the back stack, so back never returns to the replaced screen.
     * executePendingTransactions runs it at once, so the new fragment is attached when this
     * returns.
     */
    fun replaceFragment(baseFragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.replace(R.id.fragment_container, baseFragment, tag)
        transaction.commit()
        fragmentManager.executePendingTransactions()
    }

    override fun onBackPressed() {
        // Check fragment stack first
        val fragmentManager = supportFragmentManager
        // With two or more fragments the last in the manager's list is taken. With one or none
        // (lastIndex 0 or -1) the lookup falls back to findVisibleFragment.
        val lastIndex = fragmentManager.fragments.size - 1
        val currentFragment: Fragment? = if (lastIndex > 0) {
            fragmentManager.fragments[lastIndex]
        } else {
            findVisibleFragment()
        }
        // A BaseFragment whose requiresModel() returns true consumes the back press, and the
        // activity stays put.
        if (currentFragment is BaseFragment<*> && currentFragment.requiresModel()) {
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
