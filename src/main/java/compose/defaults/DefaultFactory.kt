/*
 * Returns a default value for a fixed slot number, evaluating that slot's expression anew on each
 * invoke, so calls such as ActionState() or ThemeHolder() run again every time while constants
 * such as HomeDefaults.DEFAULT are shared. Slots 0, 1, 6, 7, 21, 28 and 29 give null, as does any
 * index outside 0..29. The companion exposes one prebuilt instance per slot as a @JvmField static.
 */
package compose.defaults

import android.os.Looper

import androidx.compose.material3.p1_2
import androidx.compose.material3.q_2
import androidx.compose.material3.v2_2

import app.actions.ActionConstants
import app.actions.ActionState
import app.filter.model.FallbackSource
import app.filter.model.MainLooperSource
import app.homescreen.HomeDefaults

import colors.ColorValue

import holders.ValueHolder

import store.MapStore

import theme.Palette
import theme.ThemeDefaults
import theme.ThemeHolder
import theme.ThemeState
import theme.ThemeTypography

import typography.TypographyDefaults

import units.Dimension

import values.ValueDefaults

/**
 * Supplies the default value for the slot selected by [index]; unused slots yield null.
 */
class DefaultFactory(
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every branch returns at once, so no case falls through; an unmatched index reaches the
        // trailing return null.
        when (index) {
            0 -> {
                return null
            }
            1 -> {
                return null
            }
            2 -> {
                return ActionConstants.DEFAULT
            }
            3 -> {
                return ActionState()
            }
            4 -> {
                // Primitives come back boxed because invoke returns Any?: slot 4 gives false, slot
                // 10 a Float of 1.0 rather than a Double, and slot 20 true.
                return false
            }
            5 -> {
                return ValueHolder()
            }
            6 -> {
                return null
            }
            7 -> {
                return null
            }
            8 -> {
                return HomeDefaults.DEFAULT
            }
            9 -> {
                // Twelve colours in constructor order: positions 1 to 4 and 7 pass hex literals
                // through androidx.compose.ui.graphics.a.d, positions 5, 6, 8 and 12 reuse
                // ColorValue.SURFACE, and positions 9 to 11 reuse ColorValue.CONTENT.
                return Palette(
                    androidx.compose.ui.graphics.a.d(0xFF6200EE),
                    androidx.compose.ui.graphics.a.d(0xFF3700B3),
                    androidx.compose.ui.graphics.a.d(0xFF03DAC6),
                    androidx.compose.ui.graphics.a.d(0xFF018786),
                    ColorValue.SURFACE,
                    ColorValue.SURFACE,
                    androidx.compose.ui.graphics.a.d(0xFFB00020),
                    ColorValue.SURFACE,
                    ColorValue.CONTENT,
                    ColorValue.CONTENT,
                    ColorValue.CONTENT,
                    ColorValue.SURFACE,
                )
            }
            10 -> {
                return 1.0f
            }
            11 -> {
                // Slot 19 evaluates this same expression, so slots 11 and 19 give results built
                // the same way but from separate calls.
                return ColorValue(ColorValue.CONTENT)
            }
            12 -> {
                // Slot 23 uses the same Dimension(0) expression.
                return Dimension(0)
            }
            13 -> {
                return ThemeDefaults.DEFAULT
            }
            14 -> {
                return ThemeState()
            }
            15 -> {
                return ThemeTypography.STYLE
            }
            16 -> {
                return ThemeHolder()
            }
            17 -> {
                return ValueDefaults.DEFAULT
            }
            18 -> {
                // Twenty-two zero Long arguments precede one Int, all passed to q_2.c exactly as
                // listed.
                return q_2.c(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    536870911,
                )
            }
            19 -> {
                return ColorValue(ColorValue.CONTENT)
            }
            20 -> {
                return true
            }
            21 -> {
                return null
            }
            22 -> {
                return p1_2()
            }
            23 -> {
                return Dimension(0)
            }
            24 -> {
                return TypographyDefaults.STYLE
            }
            25 -> {
                return v2_2(null, 32767)
            }
            26 -> {
                // Evaluated on every call rather than cached, so the choice between
                // FallbackSource.INSTANCE and MainLooperSource.INSTANCE follows whether
                // Looper.getMainLooper() returns null at that moment.
                return if (Looper.getMainLooper() == null) FallbackSource.INSTANCE else MainLooperSource.INSTANCE
            }
            27 -> {
                // Each call wraps a new empty LinkedHashMap, so no two results begin with the same
                // map.
                return MapStore(LinkedHashMap())
            }
            28 -> {
                return null
            }
            29 -> {
                return null
            }
        }
        return null
    }

    companion object {
        /**
         * Despite the EMPTY_SLOT names, most instances return non-null values, e.g. EMPTY_SLOT_2
         * yields ActionConstants.DEFAULT and EMPTY_SLOT_4 yields false.
         */
        @JvmField
        val EMPTY_SLOT_0: DefaultFactory = DefaultFactory(0)

        @JvmField
        val EMPTY_SLOT_1: DefaultFactory = DefaultFactory(1)

        @JvmField
        val EMPTY_SLOT_2: DefaultFactory = DefaultFactory(2)

        @JvmField
        val EMPTY_SLOT_3: DefaultFactory = DefaultFactory(3)

        @JvmField
        val EMPTY_SLOT_4: DefaultFactory = DefaultFactory(4)

        @JvmField
        val EMPTY_SLOT_5: DefaultFactory = DefaultFactory(5)

        @JvmField
        val EMPTY_SLOT_6: DefaultFactory = DefaultFactory(6)

        @JvmField
        val EMPTY_SLOT_7: DefaultFactory = DefaultFactory(7)

        @JvmField
        val EMPTY_SLOT_8: DefaultFactory = DefaultFactory(8)

        @JvmField
        val EMPTY_SLOT_9: DefaultFactory = DefaultFactory(9)

        @JvmField
        val EMPTY_SLOT_10: DefaultFactory = DefaultFactory(10)

        @JvmField
        val EMPTY_SLOT_11: DefaultFactory = DefaultFactory(11)

        @JvmField
        val EMPTY_SLOT_12: DefaultFactory = DefaultFactory(12)

        @JvmField
        val EMPTY_SLOT_13: DefaultFactory = DefaultFactory(13)

        @JvmField
        val EMPTY_SLOT_14: DefaultFactory = DefaultFactory(14)

        @JvmField
        val EMPTY_SLOT_15: DefaultFactory = DefaultFactory(15)

        @JvmField
        val EMPTY_SLOT_16: DefaultFactory = DefaultFactory(16)

        @JvmField
        val EMPTY_SLOT_17: DefaultFactory = DefaultFactory(17)

        @JvmField
        val EMPTY_SLOT_18: DefaultFactory = DefaultFactory(18)

        @JvmField
        val EMPTY_SLOT_19: DefaultFactory = DefaultFactory(19)

        @JvmField
        val EMPTY_SLOT_20: DefaultFactory = DefaultFactory(20)

        @JvmField
        val EMPTY_SLOT_21: DefaultFactory = DefaultFactory(21)

        @JvmField
        val EMPTY_SLOT_22: DefaultFactory = DefaultFactory(22)

        @JvmField
        val EMPTY_SLOT_23: DefaultFactory = DefaultFactory(23)

        @JvmField
        val EMPTY_SLOT_24: DefaultFactory = DefaultFactory(24)

        @JvmField
        val EMPTY_SLOT_25: DefaultFactory = DefaultFactory(25)

        @JvmField
        val EMPTY_SLOT_26: DefaultFactory = DefaultFactory(26)

        @JvmField
        val EMPTY_SLOT_27: DefaultFactory = DefaultFactory(27)

        @JvmField
        val EMPTY_SLOT_28: DefaultFactory = DefaultFactory(28)

        @JvmField
        val EMPTY_SLOT_29: DefaultFactory = DefaultFactory(29)
    }
}
