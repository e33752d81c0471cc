/*
 * Draws one section header or banner chosen by kind, forwarding the same label, view model and
 * click handler to every choice.
 */
package app.galberio

import androidx.compose.runtime.Composer
import app.util3.adFreeBanner
import app.util3.exploreHeader
import app.util3.filterOrReset
import app.util3.sectionHeaderWithGallery
import app.util3.sectionHeaderWithViewAll
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel

internal class SectionContent(
    private val label: String,
    private val viewModel: MainViewModel,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Each renderer gets flags with its lowest bit forced on, so flags 4 becomes 5 while 5 stays
     * 5.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> sectionHeaderWithViewAll(label, viewModel, onClick, composer, flags or 1)
            1 -> sectionHeaderWithGallery(label, viewModel, onClick, composer, flags or 1)
            2 -> exploreHeader(label, viewModel, onClick, composer, flags or 1)
            3 -> filterOrReset(label, viewModel, onClick, composer, flags or 1)
            4 -> adFreeBanner(label, viewModel, onClick, composer, flags or 1)
            else -> v81.b(label, viewModel, onClick, composer, flags or 1)
        }
    }

    /**
     * Lets the object act as a function of a composer and an int, delegating to renderContent.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = renderContent(composer, changed)
}
