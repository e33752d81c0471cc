package support

import androidx.compose.runtime.Composer

// support.ComposeChecks: groupHash is currentCompositeKeyHash, failApplier is invalidApplier (app.ui.check shim)
object ComposeChecks {
    fun failApplier() = app.ui.check.ComposeChecks.invalidApplier()

    fun groupHash(composer: Composer): Int = app.ui.check.ComposeChecks.compositeKeyHash(composer)
}
