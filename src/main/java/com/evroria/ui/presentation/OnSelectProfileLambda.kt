package com.evroria.ui.presentation

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import app.domain.interactors.ZionResult
import app.util3.navigateSafely
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Observes the order the select-profile click placed: once the answer comes, the loader stops; a
 * placed order runs onSuccess and opens the generating screen, a failure is told in a toast.
 */
class OnSelectProfileLambda(
    private val viewModel: MainViewModel,
    private val navController: f5.z_2,
    private val context: Context,
    private val onSuccess: Function0<*>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as ZionResult? ?: return
        viewModel.showLoader.value = false
        if (result.placePackageOrderResponse != null) {
            onSuccess.invoke()
            navController.navigateSafely("GeneratingImages_1")
        } else {
            Toast.makeText(context, result.error?.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }
}
