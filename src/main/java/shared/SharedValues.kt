package shared

import androidx.compose.ui.Alignment

/** Values the sheet host shares between its sheets. */
object SharedValues {
    /** Where the rename-package sheet sits in the sheet's box. */
    val contentAlignment: Alignment = Alignment.Center
}
