/*
 * Negates a numeric argument as an Int, turning 300 into -300.
 */
package com.evroria.ui.presentation

object NegatedOffsetXFunction : (Any?) -> Int {
    override fun invoke(value: Any?): Int = -((value as Number).toInt())
}
