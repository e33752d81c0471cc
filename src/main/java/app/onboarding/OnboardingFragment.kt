/*
 * Hosts the onboarding screen in a ComposeView and asks for the notification permission on Android
 * 13 and later. onCreateView builds the view around a kind-1 OnboardingContent that holds this
 * fragment and the view. onViewCreated then requests POST_NOTIFICATIONS with code 1102 if it is
 * missing. onRequestPermissionsResult handles that code by showing a toast unless the permission
 * is now granted.
 */
package app.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import app.util3.showToast
import com.soltefen.mobile.GlassboxDisplayable
import com.evroria.ui.splash.SplashViewModel
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

class OnboardingFragment() : Fragment(), GlassboxDisplayable {
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments obtain.
     */
    val viewModel: SplashViewModel by activityViewModels()


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            1102 -> {
                // Zero is PackageManager.PERMISSION_GRANTED, so only a grant on API 33 or later
                // stays silent and every other outcome reaches the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        "android.permission.POST_NOTIFICATIONS"
                    ) == 0)
                ) {
                } else {
                    showToast(
                        requireActivity(),
                        "Permission Denied , Please provide  Post Notification Permission "
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(
                requireActivity(), "android.permission.POST_NOTIFICATIONS"
            )
                    != 0)
        ) {
            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 1102)

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?=run {
        val context = requireContext()

        ComposeView(context).also {
            // The changed value 0 passed below never meets the skip test in renderContent, so the
            // first pass always draws.
            val content = composableLambdaInstance(1821762950, true, OnboardingContent(this, it, 1))
            it.setContent { content.invoke(currentComposer, 0) }
        }
    }

    override fun displayName(): String="Onboarding_1"
}
