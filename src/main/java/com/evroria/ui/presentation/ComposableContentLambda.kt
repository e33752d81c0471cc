/*
 * Renders one of two pager composables from a view model, a changed value and content. Which
 * secondary constructor is used fixes the case index, and so which composable renders.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composable
import com.evroria.legacy.app.viewmodel.MainViewModel
import core.pagerSection
import z0.g0_2

class ComposableContentLambda(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
    private val changed: Int,
    private val content: g0_2,
    private val flags: Int,
) {
    constructor(
        viewModel: MainViewModel,
        content: g0_2,
        changed: Int,
        flags: Int,
    ) : this(0, viewModel, changed, content, flags)

    constructor(
        viewModel: MainViewModel,
        changed: Int,
        content: g0_2,
        flags: Int,
    ) : this(1, viewModel, changed, content, flags)

    @Composable
    fun renderContent() {
        // Passing content before changed selects case 0 and PagerEffect; passing changed before
        // content selects pagerSection.
        when (caseIndex) {
            0 -> PagerEffect(changed, content, viewModel)
            else -> pagerSection(changed, content, viewModel)
        }
    }
}
