/*
 * Shows two two-column grids of example images, good ones in mSecondList and bad ones in
 * mFirstList, and binds the fragment itself as the layout's mViewModel. The screen name
 * UploadPhotos_1 is shared by displayName, the screen-view call and the back-click event.
 * requiresModel, from ListViewModel, sends that event with the user id, subscription status and
 * free-trial flag, then pops the back stack and finishes the activity.
 */
package app.upload

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RecyclerBaseBinding as TryNowGuidlineForImageUploadBinding
import handler.ListViewModel
import app.support.SharedHelpers
import app.ui2.BaseFragment
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import photopicker.IntegerListAdapter

class UploadPhotosFragment2 : BaseFragment<TryNowGuidlineForImageUploadBinding>(), ListViewModel,
    GlassboxDisplayable {

    /**
     * Both adapters are created in onViewCreated, and because they are lateinit, reading either
     * one before then throws.
     */
    private lateinit var badImageAdapter: IntegerListAdapter
    private lateinit var goodImageAdapter: IntegerListAdapter
    /**
     * The getter returns the private inflater declared below, which is the shared
     * TryNowGuidelineInflater object.
     */
    override val bindingInflater get() = inflater
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TryNowGuidlineForImageUploadBinding = TryNowGuidelineInflater

    override fun displayName() = "UploadPhotos_1"

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        super.onViewCreated(v, savedInstanceState)
        // track the screen view
        kj_2.Q("UploadPhotos_1")

        (binding as TryNowGuidlineForImageUploadBinding).apply {
            // mViewModel is set to this fragment, which implements ListViewModel.
            mViewModel = this@UploadPhotosFragment2
            mSecondList.apply {
                goodImageAdapter = IntegerListAdapter()
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = goodImageAdapter
                // The list is cleared before the 14 good examples are added, so it holds exactly
                // these drawables, and notifyDataSetChanged then redraws the grid.
                goodImageAdapter.numbers.clear()
                goodImageAdapter.numbers.addAll(mutableListOf(R.drawable.good_example1, R.drawable.good_example2,
                    R.drawable.good_example3, R.drawable.good_example4, R.drawable.good_example5,
                    R.drawable.good_example6, R.drawable.good_example7, R.drawable.good_example8,
                    R.drawable.good_example9, R.drawable.good_example10, R.drawable.good_example11,
                    R.drawable.good_example12, R.drawable.good_example13, R.drawable.good_example14))
                goodImageAdapter.notifyDataSetChanged()
            }
            mFirstList.apply {
                badImageAdapter = IntegerListAdapter()
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = badImageAdapter
                // The bad examples fill mFirstList in the same way, also with 14 drawables.
                badImageAdapter.numbers.clear()
                badImageAdapter.numbers.addAll(mutableListOf(R.drawable.bad_example1, R.drawable.bad_example2,
                    R.drawable.bad_example3, R.drawable.bad_example4, R.drawable.bad_example5,
                    R.drawable.bad_example6, R.drawable.bad_example7, R.drawable.bad_example8,
                    R.drawable.bad_example9, R.drawable.bad_example10, R.drawable.bad_example11,
                    R.drawable.bad_example12, R.drawable.bad_example13, R.drawable.bad_example14))
                badImageAdapter.notifyDataSetChanged()
            }
        }

    }

    fun trackBackClickAndExit() {
        // When nobody is logged in, the nullable userId becomes the string "null" through
        // toString, and that string goes to both the free-trial check and the userID property.
        val userID = ApplicationInstance.getLoggedInUser()?.userId.toString()
        val subscriptionStatus = ApplicationInstance.getSubscriptionStatus()
        val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(ApplicationInstance, "", "name", userID, "USERID",
            subscriptionStatus, "subscriptionStatus" )
        // The properties start with the screen name and user id pairs, and the subscription status
        // and free-trial flag are added after them.
        val properties = SharedHelpers.newJsonPair("Screen","UploadPhotos_1", "userID", userID)
        properties.put("Subscription Status",subscriptionStatus)
        properties.put("Free Trial",isFreeTrial)
        // mixpanel instance
        kj_2.v0.track("UploadPhotos_1_Letsupload_Back_Click", properties)
        // After the event is sent, the back stack is popped and then the whole activity finishes,
        // so the user leaves the activity rather than only this fragment.
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity().finish()
    }

    /**
     * This override only delegates to the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Each call sends the back-click event and exits, then always returns true, so a second call
     * would send the event again.
     */
    override fun requiresModel(): Boolean {
        trackBackClickAndExit() // Call your tracking function
        return true // Return the required boolean value
    }
}
