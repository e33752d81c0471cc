/*
 * Function2 that forwards its stored navigation, view model and layout arguments to screenContent,
 * together with the composer it receives.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel

import screens.screenContent

class ScreenContentRenderer2(
    val navController: f5.z_2,
    val viewModel: MainViewModel,
    val index: Int,
    val par: Int,
    val carouselTobPadding: Int,
    val variable: Int,
    val screenState: Function0<Unit>,
    val changed: Int
) : Function2<k1.j_2, Int, Unit> {


    override fun invoke(p1: k1.j_2, p2: Int) {
        // The stored changed value is passed with its lowest bit set (changed or 1); for example,
        // 6 becomes 7 and 7 stays 7.
        screenContent(
            navController,
            viewModel,
            index,
            par,
            carouselTobPadding,
            variable,
            screenState,
            p1,
            changed or 1
        )
    }
}
