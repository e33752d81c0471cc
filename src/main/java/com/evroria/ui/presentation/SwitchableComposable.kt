package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.ComposeSectionUtils

/**
 * arg must be a () -> Unit for kinds 0–2 and a MainViewModel otherwise; a wrong pairing throws
 * ClassCastException when rendered.
 */
class SwitchableComposable private constructor(
    private val kind: Int,
    private val value: Int,
    private val flag: Boolean,
    private val modifier: v1.m_2,
    private val arg: Any,
    private val flags: Int) : (k1.j_2, Int) -> Unit {

    /**
     * Argument order differs from the primary constructor; each value is moved to its matching
     * field.
     */
    constructor(value: Int, flags: Int, kind: Int, modifier: v1.m_2, action: () -> Unit, flag: Boolean) :
        this(kind, value, flag, modifier, action, flags)

    /*
     * Kind 3, word for word: the restart of a scrim composable (ComposeSectionUtils.ScrimBackground,
     * a name that stands nowhere, over a modifier, the view model and a flag); nothing builds it.
     */
    /*
    /**
     * Always selects the ScrimBackground branch, with the view model as arg.
     */
    constructor(modifier: v1.m_2, viewModel: MainViewModel, flag: Boolean, value: Int, flags: Int) :
        this(3, value, flag, modifier, viewModel, flags)
    */

    private fun render(composer: k1.j_2) {                  // Render the header selected by kind
        when (kind) {
             // Header branches set the lowest bit of flags; the scrim branch sets it on value
             // instead and forwards flags unchanged.
             0 -> HeaderWithTitle(value, flag, modifier, arg as () -> Unit, composer, flags or 1)
             1 -> HeaderWithSubtitle(value, flag, modifier, arg as () -> Unit, composer, flags or 1)
             2 -> HeaderWithTextAndBack(value, flag, modifier, arg as () -> Unit, composer, flags or 1)
                       /* kind 3 (see above)
                       // here value carries the changed flags and flags the defaults mask
                       else -> ComposeSectionUtils.ScrimBackground(modifier, arg as MainViewModel, flag, composer, value or 1, flags)
                       */
              }
    }

    override operator fun invoke(composer: k1.j_2, n: Int) = render(composer)
}
