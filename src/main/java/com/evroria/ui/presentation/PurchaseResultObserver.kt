package com.evroria.ui.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The purchase answer after the face swap's go-ad-free, as app/ui/popup/ClickActionHandler (kind 5)
 * observes it: a non-null answer goes to [onResult].
 */
class PurchaseResultObserver(
    val viewModel: MainViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onResult: (Any?) -> Unit,
    val case: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) onResult(value)
    }
}
