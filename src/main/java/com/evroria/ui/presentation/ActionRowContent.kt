/*
 * Wraps the arguments for one of two screen contents so they can be run later as a
 * (ComposeContext, Int) function. Each public constructor fixes kind, and invoke() passes the
 * stored view model and three actions to ImageDialogs.Content for kind 0, or to
 * OrderScreens.Content for any other kind.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import runtime.ComposeContext
import app.util3.ImageDialogs
import app.util3.OrderScreens

// Recomposes one of two screens; kind selects which.
class ActionRowContent private constructor(
    val kind: Int,
    val viewModel: MainViewModel,
    val onPrimaryAction: Function0<*>,
    val onSecondaryAction: Function0<*>,
    val onTertiaryAction: Function0<*>,
    val changed: Int,
) : (ComposeContext, Int) -> Unit {

    /**
     * Fixes kind 0, so invoke() calls ImageDialogs.Content.
     */
    constructor(
        viewModel: MainViewModel,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        onTertiaryAction: Function0<*>,
        changed: Int,
    ) : this(0, viewModel, onPrimaryAction, onSecondaryAction, onTertiaryAction, changed)

    /**
     * Takes the same parameters in a different order, with the view model third, and fixes kind 1,
     * so invoke() calls OrderScreens.Content.
     */
    constructor(
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        viewModel: MainViewModel,
        onTertiaryAction: Function0<*>,
        changed: Int,
    ) : this(1, viewModel, onPrimaryAction, onSecondaryAction, onTertiaryAction, changed)

    /**
     * The flags argument is not read; the stored changed value is passed on with its lowest bit
     * set, so 4 becomes 5.
     */
    override fun invoke(composer: ComposeContext, flags: Int) {
        when (kind) {
            0 -> ImageDialogs.Content(
                changed or 1,
                composer,
                viewModel,
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction
            )
            else -> OrderScreens.Content(
                changed or 1,
                composer,
                viewModel,
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction
            )
        }
    }
}
