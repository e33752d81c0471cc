package checks

import androidx.compose.runtime.Composer

// checks.ComposeChecks: compositeKey is currentCompositeKeyHash, invalidApplier the runtime's invalidApplier (app.ui.check shim)
object ComposeChecks {
    fun compositeKey(composer: Composer): Int = app.ui.check.ComposeChecks.compositeKeyHash(composer)
    fun invalidApplier() = app.ui.check.ComposeChecks.invalidApplier()
}
