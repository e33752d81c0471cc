package app.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// BaseFragment.galbeRioViewModel is its aiGalbeRioViewModel
val BaseFragment<*>.galbeRioViewModel get() = aiGalbeRioViewModel

// BaseFragment.getTryNowFlowViewModel() is its tryNowFlowViewModel property
fun BaseFragment<*>.getTryNowFlowViewModel() = tryNowFlowViewModel

// BaseFragment.hostActivity() is requireActivity()
fun BaseFragment<*>.hostActivity() = requireActivity()

// BaseFragment.mainViewModel() is its aiGalbeRioViewModel
fun BaseFragment<*>.mainViewModel() = aiGalbeRioViewModel

// BaseFragment.observeLiveData(liveData, owner, observer) is liveData.observeWrapped(owner, observer)
fun <V> BaseFragment<*>.observeLiveData(liveData: LiveData<V>, lifecycleOwner: LifecycleOwner, listener: Observer<V>) =
    liveData.observeWrapped(lifecycleOwner, listener)

// BaseFragment.onboardingViewModel() is its newOnboardingViewModel
fun BaseFragment<*>.onboardingViewModel() = newOnboardingViewModel

// BaseFragment.tryOnViewModel() is its tryNowFlowViewModel
fun BaseFragment<*>.tryOnViewModel() = tryNowFlowViewModel
