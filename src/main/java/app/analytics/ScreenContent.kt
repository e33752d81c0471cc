/*
 * Wraps a call to PackageDetailComposables.showPackageDetails as a Function2 that takes a composer
 * and a change mask, so it can be stored and invoked later with the content, viewModel and
 * onAction captured by the constructor.
 */
package app.analytics

import app.util3.PackageDetailComposables
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2
import kotlin.jvm.functions.Function2
import app.actions.s2_2

class ScreenContent(
    val content: s2_2,
    val viewModel: MainViewModel,
    val onAction: () -> Unit,
    val flags: Int,
    val kind: Int
) : Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        if (kind != 0) {
            // Bit 0 of flags is forced on before passing, so flags 4 becomes 5 while 5 stays 5.
            PackageDetailComposables.showPackageDetails(
                content,
                viewModel,
                onAction,
                composer,
                flags or 0x01
            )
        } else {
            PackageDetailComposables.showPackageDetails(
                content,
                viewModel,
                onAction,
                composer,
                flags or 0x01
            )
        }
    }
}
