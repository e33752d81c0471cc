/*
 * A stateless no-op callback that does nothing and returns Unit.
 */
package com.evroria.ui.presentation

import kotlin.jvm.functions.Function0

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}
