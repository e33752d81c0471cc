/*
 * Draws a full-width button label with an optional trailing icon, and variant chooses one of two
 * looks. The untyped content argument changes meaning with variant: for variant 0 it must be a
 * Modifier applied to the icon, and for any other value it must be a String placed into the label
 * resource. Both looks centre a 14 sp Krub text in a Box and pin the icon to the centre-end edge
 * only when showIcon is true.
 */
package com.evroria.ui.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evroria.R

class ButtonContent(
    private val variant: Int,
    private val labelResId: Int,
    private val showIcon: Boolean,
    private val content: Any
) {

    @Composable
    fun drawContent(buttonScope: RowScope) {
        when (variant) {
            0 -> {
                // A content value that is not a Modifier makes this cast throw ClassCastException
                // during composition.
                val content1 = content as Modifier
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(labelResId),
                        color = Color.Green,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.align(Alignment.Center)
                    )

                    if (showIcon) {
                        // The left-arrow drawable is rotated 180 degrees so it points toward the
                        // end edge. The chain starts from the caller's modifier, then adds the 26
                        // dp size, the alignment and the rotation.
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = "Back",
                            modifier = content1
                                .size(26.dp)
                                .align(Alignment.CenterEnd)
                                .rotate(180f)
                        )
                    }
                }
            }
            else -> {
                // Here content is the format argument for labelResId, so the label's placeholder
                // is filled from it; a content value that is not a String throws
                // ClassCastException.
                val content1 = content as String
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(labelResId, content1),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.align(Alignment.Center)
                    )
                    if (showIcon) {
                        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                            Image(
                                painter = painterResource(R.drawable.ic_ad_icon),
                                contentDescription = "Lock Icon"
                            )
                        }
                    }
                }
            }
        }
    }
}
