/*
 * Draws a category's name as a full-width title row for the template feed, with white text at 14
 * sp and weight 600 in the app's Krub font.
 */
package mainui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evroria.R

/** The template feed's category title: the category's name in the home feed's section-title style. */
@Composable
fun CategoryTitle(category: String) {
    // Padding is set only on the start, top and bottom, so a long name can run to the right edge
    // with no end inset.
    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
        Text(
            text = category,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(R.font.krub_regular))
        )
    }
}
