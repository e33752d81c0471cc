package actions

import androidx.fragment.app.Fragment
import app.binding.ComposeScreenBinding
import app.ui2.BaseFragment
import app.util3.animateHide
import com.evroria.ui.SplashActivity

/**
 * Close of the plan screen (app.util3.OnboardingScreen) on the fragment that shows it: [kind] 4 on
 * the upload screen (also named upload.ActionLambda), any other kind (13) on the onboarding page.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The plan sheet that UploadPhotosFragment.showComposeSheet opened is hidden again.
            4 -> ((fragment as BaseFragment<*>).binding as ComposeScreenBinding).composeContent.animateHide(true)
            // The onboarding page is taken off the splash, which goes on to the home screen as after a
            // purchase made on the page (FlowLambda 6: SplashStatusObserver kind 2).
            else -> {
                val activity = fragment.requireActivity() as SplashActivity
                fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
                SplashActivity.observeErrors(activity)
            }
        }
    }
}
