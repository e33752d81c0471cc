package com.evroria.ui.presentation

// NavigationAction(viewModel, navController, id) is the app's ViewModelActionHandler (7: back to CustomPack_1 in the resume flow, 8: the subscription page with the 30-day plan)
internal typealias NavigationAction = ViewModelActionHandler

// ViewModelAction(id, viewModel) is the app's ViewModelActionRunner (3: the "leaving already" sheet)
typealias ViewModelAction = ViewModelActionRunner

// HeaderWithSubtitle(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithSubtitle(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                       composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithSubtitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed)

// HeaderWithTextAndBack(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithTextAndBack(text: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithTextAndBack(text, isSeparatorBelow, modifier, onBackClick, composer, changed)

// HeaderWithTitle(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithTitle(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                    composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithTitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed)
