/*
 * Base for fragments built on data binding. onCreateView builds the binding through the subclass's
 * bindingInflater and ties it to the view lifecycle. The fragment also holds the download state
 * and two LiveData fields that pollDownload writes from its loop. onViewCreated seeds
 * downloadFinished from the feature flag, and onDestroy closes whatever cursor the poll left open.
 * The three view models are scoped to the hosting activity, so fragments in one activity share the
 * same instances.
 */
package app.ui2

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evroria.legacy.app.viewmodel.AIGalbeRioViewModel
import com.evroria.legacy.app.viewmodel.NewOnboardingViewModel
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import mg.LifecycleObserverWrapper
import ph.FeatureFlags

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView and never cleared here, so it still holds the old binding after the view
     * is destroyed.
     */
    var binding: T? = null

    val statusData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is the same object as statusData, not a read-only view, so holders of either one can
     * post values.
     */
    val statusObservable = statusData

    val progressData: MutableLiveData<Int> = MutableLiveData()
    val progressObservable = progressData

    /**
     * Called with attachToParent false because the fragment manager adds the returned root to the
     * container itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    // View models shared with the hosting activity
    val tryNowFlowViewModel: TryNowFlowViewModel by activityViewModels()

    val newOnboardingViewModel: NewOnboardingViewModel by activityViewModels()

    val aiGalbeRioViewModel: AIGalbeRioViewModel by activityViewModels()

    abstract fun requiresModel(): Boolean

    var downloadCursor: Cursor? = null

    var downloadProgress = 0

    var downloadAttempts = 0

    var downloadFinished = false

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?): View? {
        binding = bindingInflater.invoke(inflater, container, false)
        // LiveData in binding expressions then updates only while the view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        downloadFinished = FeatureFlags.isModelDownloaded()
    }

    override fun onResume() {
        super.onResume()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Closes a cursor that pollDownload may still hold; onDestroy is final, so subclasses
        // cannot skip this step.
        downloadCursor?.close()
    }

    // Observes this LiveData through a wrapper that also holds a reference to the LiveData itself
    fun <V> LiveData<V>.observeWrapped(lifecycleOwner: LifecycleOwner, observer: Observer<V>) {
        observe(lifecycleOwner, LifecycleObserverWrapper(observer, this, 1))
    }
}
