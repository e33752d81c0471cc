/*
 * Stateless function object that converts any Number with toInt, so 3.9 gives 3; INSTANCE lets
 * callers share one copy.
 */
package com.evroria.ui.presentation

import kotlin.jvm.internal.Lambda

class NumberToIntMapper : Lambda<Int>(1), (Number) -> Int {

    override fun invoke(value: Number): Int = value.toInt()

    companion object {
        @JvmField
        val INSTANCE = NumberToIntMapper()
    }
}
