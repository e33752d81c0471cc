/*
 * Supplies the row content for a 48dp white Material 3 button. lockedButtonContent returns a
 * RowScope lambda that puts a centred label and an optional end-aligned lock image in one
 * full-width Box, and ActionButton hands that lambda to Button as its content. Both children share
 * the Box, so the label stays centred on the whole button width whether or not the icon is drawn.
 */
package com.evroria.ui.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evroria.R

// Button label centred over the full width, with a lock icon at the end when locked
internal fun lockedButtonContent(
    variant: Int,
    showLockIcon: Boolean
): @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(1.0f)) {
        // The label is aligned within the Box, not the Row, so the icon never shifts it off
        // centre. The variant argument must be a string resource id, because stringResource
        // resolves it.
        Text(
            text = stringResource(variant),
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = Color(4279374354L),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.krub_regular)),
                textAlign = TextAlign.Center
            )
        )

        // When showLockIcon is false, the Box holds only the label.
        if (showLockIcon) {
            // The alignment sits on a wrapper Box, which places the icon against the end edge
            // inside the button's 6dp content padding.
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                Image(
                    painter = painterResource(R.drawable.ic_lock_icon_2),
                    contentDescription = "Lock Icon"
                )
            }
        }
    }
}

// ActionButton(modifier, textRes, enabled, onClick): LabelButton's white button with this label; the flag its caller
// names enabled is the label's lock icon (the order results' "Download All" of a locked order)
@Composable
fun ActionButton(modifier: Modifier, textRes: Int, enabled: Boolean, onClick: () -> Unit) = Button(
    onClick, modifier.fillMaxWidth().height(48.dp), shape = RoundedCornerShape(6.dp),
    colors = ButtonDefaults.buttonColors(containerColor = Color.White), contentPadding = PaddingValues(6.dp),
    content = lockedButtonContent(textRes, enabled)
)
