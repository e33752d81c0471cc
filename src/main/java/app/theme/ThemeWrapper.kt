/*
 * Chooses a Material 3 colour scheme for a screen and wraps the screen body in MaterialTheme with
 * it. On API 31 and later with dynamicColor set, the scheme comes from the device's dynamic tonal
 * palette, with tones mapped to roles differently for dark and light. Otherwise one of the two
 * static schemes held by the object is used. Outside edit mode, an effect built from the current
 * view is registered to run after each composition. Typography comes from AppTheme.theme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // dynamicTonalPalette and TonalPalette are internal to material3
package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.material3.dynamicTonalPalette
import androidx.compose.ui.graphics.Color
import app.ui.popup.ViewModelOwnerFactory

/**
 * Composable wrapper that applies the app's Material 3 theme to a screen body.
 */
object ThemeWrapper {

    /** Static scheme used when `darkTheme` is set and dynamic colour is not applied. */
    val lightColorScheme = darkColorScheme(
        primary                   = Color(AppColors.Palette01.toULong()),
        secondary                 = Color(AppColors.Palette02.toULong()),
        tertiary                  = Color(AppColors.Palette03.toULong()),
    )

    /** Static scheme used when `darkTheme` is not set and dynamic colour is not applied. */
    val darkColorScheme = lightColorScheme(
        primary                   = Color(AppColors.Palette04.toULong()),
        secondary                 = Color(AppColors.Palette05.toULong()),
        tertiary                  = Color(AppColors.Palette06.toULong()),
    )
    /**
     * Wraps [content] in the app's Material 3 theme.
     *
     * @param darkTheme    selects the dark colour scheme.
     * @param dynamicColor when `true` AND SDK ≥ 31, derive the scheme from the device
     *   wallpaper instead of the static schemes above.
     * @param content      screen body.
     */
    @Composable
    fun themedContent(
        darkTheme: Boolean = true,
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // Conditions are tried in order, so whenever the SDK check passes, dynamicColor takes
        // priority over darkTheme. Build.VERSION_CODES.S is API 31, and on older devices
        // dynamicColor is ignored.
        val colorScheme = when {
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val context = LocalContext.current
                if (darkTheme) {
                    // The dark mapping uses light tones for accents and darker tones for their
                    // counterparts. Primary is tone 80, onPrimary 20 and primaryContainer 30,
                    // while background and surface sit at neutral tone 10 with their text at 90.
                    val d = dynamicTonalPalette(context)
                    darkColorScheme(
                        primary                   = d.primary80,
                        onPrimary                 = d.primary20,
                        primaryContainer          = d.primary30,
                        onPrimaryContainer        = d.primary90,
                        inversePrimary            = d.primary40,
                        secondary                 = d.secondary80,
                        onSecondary               = d.secondary20,
                        secondaryContainer        = d.secondary30,
                        onSecondaryContainer      = d.secondary90,
                        tertiary                  = d.tertiary80,
                        onTertiary                = d.tertiary20,
                        tertiaryContainer         = d.tertiary30,
                        onTertiaryContainer       = d.tertiary90,
                        background                = d.neutral10,
                        onBackground              = d.neutral90,
                        surface                   = d.neutral10,
                        onSurface                 = d.neutral90,
                        surfaceVariant            = d.neutralVariant30,
                        onSurfaceVariant          = d.neutralVariant80,
                        inverseSurface            = d.neutral90,
                        inverseOnSurface          = d.neutral20,
                        outline                   = d.neutralVariant60,
                    )
                } else {
                    // The light mapping reverses those tones. Primary is tone 40, onPrimary 100
                    // and primaryContainer 90, while background and surface sit at neutral tone 99
                    // with their text at 10.
                    val d = dynamicTonalPalette(context)
                    lightColorScheme(
                        primary                   = d.primary40,
                        onPrimary                 = d.primary100,
                        primaryContainer          = d.primary90,
                        onPrimaryContainer        = d.primary10,
                        inversePrimary            = d.primary80,
                        secondary                 = d.secondary40,
                        onSecondary               = d.secondary100,
                        secondaryContainer        = d.secondary90,
                        onSecondaryContainer      = d.secondary10,
                        tertiary                  = d.tertiary40,
                        onTertiary                = d.tertiary100,
                        tertiaryContainer         = d.tertiary90,
                        onTertiaryContainer       = d.tertiary10,
                        background                = d.neutral99,
                        onBackground              = d.neutral10,
                        surface                   = d.neutral99,
                        onSurface                 = d.neutral10,
                        surfaceVariant            = d.neutralVariant90,
                        onSurfaceVariant          = d.neutralVariant30,
                        inverseSurface            = d.neutral20,
                        inverseOnSurface          = d.neutral95,
                        outline                   = d.neutralVariant50,
                    )
                }
            }
    // When darkTheme is true, this returns the property named lightColorScheme, which is built
    // with darkColorScheme(). Otherwise it returns the property named darkColorScheme, which is
    // built with lightColorScheme().
    darkTheme -> lightColorScheme
    else      -> darkColorScheme
    }

        val view = LocalView.current
        // isInEditMode is true inside layout preview tooling, so the effect is skipped there and
        // registered only for a real view.
        if (!view.isInEditMode) {
            // SideEffect runs its effect after each successful composition of this function rather
            // than during it, so the effect sees only committed state.
            SideEffect(ViewModelOwnerFactory(
                view,
                14,
            ))
        }

        // MaterialTheme passes the chosen scheme and typography to content and everything composed
        // inside it through composition locals.
        MaterialTheme(
            colorScheme = colorScheme,
            typography  = AppTheme.theme,
            content     = content,
        )
    }

}
