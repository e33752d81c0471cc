/*
 * A Hilt base for a bottom sheet dialog fragment. It creates one FragmentComponentManager lazily,
 * wraps the fragment's context and layout inflater in the component's context wrapper, and
 * supplies Hilt's ViewModel factory. inject() must create the wrapper before getContext can return
 * it. It is called from both onAttach overloads and from getContext. The Activity overload also
 * fails if the stored context unwraps to a different activity. Each attach sets injected once and
 * casts the component and fragment types.
 */
package app.upload

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * A subclass that is not a BottomSheetFragment fails with ClassCastException on its first attach.
 */
abstract class InjectableFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Volatile, so the double-checked creation in componentManager() sees a manager set by another
     * thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Created once by inject() and kept afterwards, even across later attaches.
     */
    private var componentContext: ContextWrapper? = null
    var injected = false
    /**
     * Holds what isFragmentGetContextFixDisabled returned. When true, getContext keeps returning
     * componentContext after the base context is gone.
     */
    var contextFixEnabled = false

    @MainThread
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Unwrap the stored context down to the activity it was created for
        var attachedContext: Context? = componentContext
        while (attachedContext is ContextWrapper && attachedContext !is Activity) {
            attachedContext = attachedContext.baseContext
        }
        // On the first attach there is no stored context yet, so the check passes and inject()
        // then creates one.
        val contextChanged = componentContext == null || attachedContext === activity
        Preconditions.checkState(
            contextChanged, "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        inject()
        // The injected flag keeps these casts to a single run when both attach overloads are
        // called.
        if (!injected) {
            injected = true
            val fragmentComponentManager = generatedComponent() as FragmentInjector
            // Nothing is injected into the fragment; the casts only check the component and fragment types
            this as BottomSheetFragment
        }
    }

    @MainThread
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val fragmentComponentManager = generatedComponent() as FragmentInjector
            this as BottomSheetFragment
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from this inflater receive the component-wrapped context rather than the
        // plain one.
        return defaultLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this)
        )
    }

    /**
     * Checks twice with a lock, so concurrent callers share a single manager.
     */
    fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    protected open fun createComponentManager(): FragmentComponentManager {
        return FragmentComponentManager(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the fragment's default factory with Hilt's, so ViewModels it can inject are
        // created through the component.
        val ndtHiltFactory = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

        return ndtHiltFactory
    }

    fun inject() {
        if (componentContext == null) {
            // Uses super.getContext(), because the overridden getContext() calls inject() again.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixEnabled =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }


    override fun getContext(): Context? {
        // Returns null once detached unless contextFixEnabled is true. Otherwise it makes sure the
        // wrapper exists and returns it.
        return if (super.getContext() == null && !contextFixEnabled) {
            null
        } else {
            inject()
            componentContext
        }
    }

    private val componentLock = Any()
}
