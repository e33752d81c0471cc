/*
 * Holds the arguments for one of two image dialogs and passes eleven of them unchanged to
 * ImageDialogs. showPreviewDialog is chosen when doOnCreateIndex is 0, and showSelectPelveVo for
 * any other value.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composable
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.ImageDialogs

internal class ContentRenderer(
    private val text: Int,
    private val onClick: Int,
    private val type: Int,
    private val useDarkIcons: Int,
    private val iconId: () -> Unit,
    private val modifier: Int,
    private val icon: Boolean,
    private val deps: Boolean,
    private val textColor: () -> Unit,
    private val returnStyle: MainViewModel,
    private val colorsWhite: () -> Unit,
    private val fontFamily: Int,
    private val fontSize: Int,
    private val allMappingsLengthSum: Int,
    private val doOnCreateIndex: Int,
){
    @Composable
    fun renderContent() {
        // Only zero selects the preview dialog. Negative values take the else branch like any
        // other non-zero index.
        when (doOnCreateIndex) {
            0 -> {
                ImageDialogs.showPreviewDialog(
                    text, onClick, type, useDarkIcons, iconId, modifier, icon, deps, textColor, returnStyle, colorsWhite
                )
            }

            else -> {
                ImageDialogs.showSelectPelveVo(
                    text, onClick, type, useDarkIcons, iconId, modifier, icon, deps, textColor, returnStyle, colorsWhite
                )
            }
        }
    }
}
