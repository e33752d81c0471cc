/*
 * Re-runs GradientProgressBar with the captured view model, weight, two Long values and flags,
 * using the composer passed in; flags or 1 sets the lowest bit, so 4 becomes 5.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.runtime.Composer as j_2
import kotlin.jvm.functions.Function2

class ParamsUpdateFunction(
    private val viewModel: MainViewModel,
    private val weight: Float,
    private val firstValue: Long,
    private val secondValue: Long,
    private val flags: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val composerForType = composer as j_2
        (changed as Number).toInt()
        LoweredCalls.GradientProgressBar(viewModel,weight,firstValue,secondValue,composerForType, flags or 1)
    }
}
