/*
 * Shows a screen of example close-up photos as two two-column grids, one filled with good examples
 * and one with bad examples, and binds the fragment itself as the layout's view model. All view
 * setup happens in onViewCreated, which creates both adapters before anything reads them. Back
 * handling sends an event carrying the user id, subscription status and free-trial flag, then pops
 * the back stack. In the new onboarding or AI face swap flows it also finishes the host activity.
 */
package app.upload

import app.flows.FlowType2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AddCloseUpPhotoBinding
import app.binding.ListBaseBinding
import app.handlers.ListModel
import app.support.SharedHelpers
import app.ui2.BaseFragment
import app.util3.animateShow
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import photopicker.IntegerGridAdapter

class AddCloseUpPhotoFragment : BaseFragment<ListBaseBinding>(), ListModel, GlassboxDisplayable {

	/**
	 * Both adapters are lateinit and only assigned in onViewCreated, so reading either before the
	 * view exists throws UninitializedPropertyAccessException.
	 */
	lateinit var goodImageAdapter : IntegerGridAdapter
	lateinit var badImageAdapter : IntegerGridAdapter

	/**
	 * Gives BaseFragment its binding factory, passing inflater, parent and attach flag unchanged
	 * to ListBaseBinding.inflate.
	 */
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListBaseBinding = object : (LayoutInflater, ViewGroup?, Boolean) -> ListBaseBinding {
		override fun invoke(
			layoutInflater: LayoutInflater,
			viewGroup: ViewGroup?,
			attachToParent: Boolean
		): ListBaseBinding {
			return ListBaseBinding.inflate(layoutInflater, viewGroup, attachToParent)
		}
	}

	/**
	 * The same string is sent as the Screen value in handleBackClick and passed to kj_2.Q in
	 * onViewCreated.
	 */
	override fun displayName(): String {
		return "AddCloseUpPhoto_1"
	}

	fun handleBackClick() {
		// With no logged-in user the safe call yields null and Kotlin's nullable toString gives
		// the text "null", so the event still gets a userID value.
		val userId = ApplicationInstance.loggedInUser?.userId.toString()
		var subscriptionStatus = ApplicationInstance.subscriptionStatus
		var free = SharedHelpers.isFreeTrialIncludedWithCheck(
			ApplicationInstance,
			"",
			"name",
			userId,
			"USERID",
			subscriptionStatus,
			"subscriptionStatus"
		)
		var jSONObject = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_1", "userID", userId)
		jSONObject.put("Subscription Status", subscriptionStatus)
		jSONObject.put("Free Trial", free)
		kj_2.v0.track("AddCloseUpPhoto_1_Back_Click", jSONObject)
		// Either of these two flow states also finishes the activity, so back leaves the host
		// screen entirely; any other value, null included, only pops one fragment.
		if (newOnboardingViewModel.userFlowState.value == FlowType2.NEW_ONBOARDING_FLOW
			|| aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW
		) {
			requireActivity().supportFragmentManager.popBackStack()
			requireActivity().finish()
		} else {
			requireActivity().supportFragmentManager.popBackStack()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		kj_2.Q("AddCloseUpPhoto_1")

		// The != check is also true when userFlowState holds null, so the title animates in for
		// every state except the new onboarding flow.
		if (newOnboardingViewModel.userFlowState.value != FlowType2.NEW_ONBOARDING_FLOW) binding!!.mTitleView.animateShow(
			true
		)

		val gridView = binding!!.mGrid
		goodImageAdapter = IntegerGridAdapter()
		// Two columns with four drawables give a grid of two rows.
		gridView.layoutManager = GridLayoutManager(requireContext(), 2)
		gridView.adapter = goodImageAdapter
		val goodImageList = arrayListOf(
			R.drawable.good_example3,
			R.drawable.good_example15,
			R.drawable.good_example11,
			R.drawable.good_example16,
		)
		// The adapter's numbers list is changed in place, so notifyDataSetChanged is what makes
		// the grid draw the four new items.
		goodImageAdapter.numbers.clear()
		goodImageAdapter.numbers.addAll(goodImageList)
		goodImageAdapter.notifyDataSetChanged()

		// Same setup as the good grid, but on mList with the bad-example drawables.
		val badGridView = binding!!.mList
		badImageAdapter = IntegerGridAdapter()
		badGridView.layoutManager = GridLayoutManager(requireContext(), 2)
		badGridView.adapter = badImageAdapter
		val badImageList = arrayListOf(
			R.drawable.bad_example16,
			R.drawable.bad_example15,
			R.drawable.bad_example9,
			R.drawable.bad_example17,
		)
		badImageAdapter.numbers.clear()
		badImageAdapter.numbers.addAll(badImageList)
		badImageAdapter.notifyDataSetChanged()
		// The layout gets a drawable resource id as its selected index and this fragment, as
		// ListModel, as its view model.
		val binder = binding as AddCloseUpPhotoBinding
		binder.setSelectedIndex(R.drawable.sample_selfie_image)
		binder.setViewModel(this)
	}

	override fun onStart() {
		super.onStart()
	}

	/**
	 * Runs the full back handling, including any pop or finish, before returning true.
	 */
	override fun requiresModel(): Boolean {
		handleBackClick()
		return true
	}

}
