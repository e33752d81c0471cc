package com.evroria.ui.presentation

import androidx.navigation.NavHostController as z_2

class BooleanResultHandler(
    val helper: z_2,
    val callback: (Boolean) -> Unit,
    val case: Int
) : (Boolean) -> Unit {

    /**
     * Case 0 calls helper.popBackStack() for every value, other cases only for true. The callback
     * always receives the value.
     */
    override fun invoke(value: Boolean) {
        when(case) {
            0 -> {
                helper.popBackStack()
                callback(value)
            }

            else -> {
                if (value) helper.popBackStack()
                callback(value)
            }
        }
    }

}
