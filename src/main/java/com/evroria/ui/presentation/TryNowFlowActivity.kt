/*
 * Hosts the try-now flow in one fragment container, edge to edge with the system bars hidden,
 * always opening on the photo-upload screen. onCreate logs the flow extra, copies the other extras
 * into the view model, marks one fixed plan id as selected in the shared plan list and wires three
 * LiveData streams to TryNowFlowCallback. replaceFragment swaps screens, onBackPressed lets the
 * front fragment veto back, and trim levels are forwarded to Glide.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.activity.viewmodel.HiltBaseActivity
import app.binding.TitleFrameBindingBase
import app.ui2.BaseFragment
import app.upload.BottomSheetFragment
import app.upload.FunctionObserver
import app.upload.UploadPhotosFragment2
import app.util3.findVisibleFragment
import com.bumptech.glide.Glide
import com.evroria.R
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import com.evroria.legacy.common.ApplicationInstance

class TryNowFlowActivity : HiltBaseActivity(3) {

    val viewModel: TryNowFlowViewModel by viewModels()
    lateinit var binding: TitleFrameBindingBase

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
            view.onApplyWindowInsets(insets)
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_try_now_flow_actity, null, false)
        // getString without a default yields null for a missing key, so the elvis turns that, and
        // absent extras, into an empty string for the log.
        val appFlow = intent.extras?.getString("INTENT_KEY_APP_FLOW") ?: ""
        Log.i("FLOW_TAG", appFlow)
        setContentView(binding.root)

        // Check if we have any incoming data from previous activity
        intent.extras?.let {
            viewModel.styleName = it.getString("INTENT_KEY_APP_FLOW", "")
            viewModel.elapsedTime = it.getLong("INTENT_KEY_PACKAGE_ID", DEFAULT_VALUE.toLong())
            viewModel.promptText = it.getString("INTENT_KEY_PACKAGE_IMAGE", "")
            viewModel.imagePath = it.getString("INTENT_KEY_IS_PROFILE_ID", "")
            viewModel.selectedTemplateId = it.getString("INTENT_KEY_UNTRAINED_PROFILE_ID", "-1")
            // Absent booleans read as false, the same as the explicit default here.
            viewModel.isPremium = it.getBoolean("INTENT_KEY_SKIP_SELFIE", false)
            viewModel.isCustom = it.getBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE")
            viewModel.isCompleted = it.getBoolean("INTENT_KEY_IS_FREE_TRIAL")
        }

        val planItems = ApplicationInstance.subscriptionPlanItems.value
        planItems.forEach {
            // Mutates the items held by ApplicationInstance in place, so every reader of that
            // shared list sees the change. The match is exact and case-sensitive: "com.evroria_30"
            // is selected, every other plan is cleared, and a differently cased id selects
            // nothing.
            it.isSelected.value = it.planID.equals("com.evroria_30", ignoreCase = false)
        }

        viewModel.subscriptionPlans.value = planItems
        // If no plan matches, selectedPlan keeps its previous value rather than becoming
        // null.
        planItems.find { it.isSelected.value }?.let {
            viewModel.selectedPlan.value = it
        }

        // Registered in the reverse order of the other activities. Each observer is tied to this
        // activity's lifecycle.
        viewModel.progressLiveData.observe(this, FunctionObserver(0, TryNowFlowCallback(this, 0)))

        viewModel.fragmentLiveData.observe(this, FunctionObserver(1, TryNowFlowCallback(this, 1)))

        viewModel.loadingLiveData.observe(this, FunctionObserver(2, TryNowFlowCallback(this, 2)))

        val initialFragment = UploadPhotosFragment2() to "TryNowFragment"

        // Only on first creation, because a recreated activity keeps the fragment the manager
        // restored.
        if (savedInstanceState == null) replaceFragment(initialFragment.first, "TryNowFragment")
    }

    fun replaceFragment(baseFragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.replace(R.id.fragment_container, baseFragment, tag)
        transaction.commit()
        // Runs the unstacked replace at once, so the new fragment is attached on return and back
        // never returns to the old one.
        fragmentManager.executePendingTransactions()
    }

    override fun onBackPressed() {
        // Check fragment stack first
        val fragmentManager = supportFragmentManager
        val lastIndex = fragmentManager.fragments.size - 1
        // Indexes the list only when it holds two or more fragments. Otherwise the
        // visible-fragment lookup decides.
        val currentFragment: Fragment? = if (lastIndex > 0) {
            fragmentManager.fragments[lastIndex]
        } else {
            findVisibleFragment()
        }
        if (currentFragment is BaseFragment<*> && currentFragment.requiresModel()) {
            return
        }
        super.onBackPressed()
    }

    override fun onLowMemory() {
        Log.d("Memory", "onLowMemory")
        // Only logs; the superclass does the rest.
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.d("Memory", "onTrimMemory level = $level")
        try {
            // Passes the system's trim level to Glide so it can shrink its caches. Any Exception
            // is printed and swallowed rather than propagated out of the callback.
            Glide.get(this).trimMemory(level)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
