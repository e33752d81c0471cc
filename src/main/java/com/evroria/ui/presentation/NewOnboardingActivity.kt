/*
 * Hosts the onboarding flow in one fragment container, edge to edge with the system bars hidden.
 * onCreate stores the gender, start time and user name extras in the view model, copies plans from
 * ApplicationInstance and wires three LiveData streams to OnboardingUiCallback. On first creation
 * it shows the close-up photo screen. replaceFragment swaps screens, and onBackPressed lets the
 * front fragment veto back.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.activity.viewmodel.HiltBaseActivity
import app.binding.ContentFrameBinding
import app.ui2.BaseFragment
import app.upload.AddCloseUpPhotoFragment
import app.upload.BottomSheetFragment
import app.upload.FunctionObserver
import app.util3.findVisibleFragment
import com.evroria.R
import com.evroria.legacy.app.viewmodel.NewOnboardingViewModel
import com.evroria.legacy.common.ApplicationInstance

class NewOnboardingActivity : HiltBaseActivity(2) {

    val viewModel: NewOnboardingViewModel by viewModels()
    lateinit var binding: ContentFrameBinding

    var navigator: BottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            hide(WindowInsetsCompat.Type.systemBars())
        }
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Re-hides the bars on every insets dispatch, then hands the insets to the view's own
            // handling so layout continues normally.
            view.onApplyWindowInsets(insets)
        }

        // Inflated without a parent and not attached, so setContentView below is what puts the
        // layout on screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_onboarding, null, false)
        setContentView(binding.root)

        // Check if we have any incoming data from previous activity
        intent.extras?.let {
            viewModel.selectedGender = it.getString("INTENT_KEY_APP_FLOW", "")
            // A missing key falls back to DEFAULT_VALUE, giving 0L. Missing string keys become
            // empty strings.
            viewModel.startTime = it.getLong("INTENT_KEY_PACKAGE_ID", DEFAULT_VALUE.toLong())
            val prompt = it.getString("INTENT_KEY_PACKAGE_IMAGE", "")
            viewModel.userName = it.getString("INTENT_KEY_IS_PROFILE_ID", "")
            val untrainedProfileId = it.getString("INTENT_KEY_UNTRAINED_PROFILE_ID", "-1")
            val isCustom =
                it.getBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE")
        }

        viewModel.subscriptionPlans.value = ApplicationInstance.subscriptionPlanItems.value
        // Takes the first plan flagged selected, or null when none is.
        viewModel.selectedPlan.value =
            ApplicationInstance.subscriptionPlanItems.value.find { it.isSelected.value }

        viewModel.loadingLiveData.observe(this, FunctionObserver(2, OnboardingUiCallback(2, this)))

        viewModel.fragmentLiveData.observe(this, FunctionObserver(1, OnboardingUiCallback(1, this)))

        // Each observer is tied to this activity's lifecycle and only delivers while it is at
        // least started.
        viewModel.progressLiveData.observe(this, FunctionObserver(0, OnboardingUiCallback(0, this)))

        // Always starts on AddCloseUpPhotoFragment, whatever extras arrived; a recreated activity keeps its own.
        val fragment = AddCloseUpPhotoFragment() to "ClickSelfieGuide"

        if (savedInstanceState == null) replaceFragment(fragment.first, fragment.second)
    }

    /**
     * The replace is not put on the back stack, and executePendingTransactions applies it
     * immediately, so the new fragment is attached when this returns.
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
        // With one or no fragments (lastIndex 0 or -1) the visible-fragment lookup is used instead
        // of indexing the list.
        val lastIndex = fragmentManager.fragments.size - 1
        val currentFragment: Fragment? = if (lastIndex > 0) {
            fragmentManager.fragments[lastIndex]
        } else {
            findVisibleFragment()
        }
        // A true requiresModel() on the front BaseFragment swallows the back press.
        if (currentFragment is BaseFragment<*> && currentFragment.requiresModel()) {
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
