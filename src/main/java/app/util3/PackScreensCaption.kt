package app.util3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.evroria.R

// PackScreens.textCaption(text) is the packs' small grey caption (a template's tag)
@Composable
fun PackScreens.textCaption(text: String) =
    Text(text, color = Color(0xFF9C9C9C), fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.krub_regular)))
