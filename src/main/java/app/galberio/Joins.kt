package app.galberio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.evroria.R

// Modifier.clickable(enabled, onClick) with a handler that returns a value (ClickActionFunction) runs it and drops
// the value
fun Modifier.clickable(enabled: Boolean, onClick: () -> Any?): Modifier = clickable(enabled = enabled) { onClick() }

// ToolDetailsContents.galleryAccessButton is the tool page's gallery access button label, "Allow Access"
object ToolDetailsContents {
    val galleryAccessButton: @Composable RowScope.() -> Unit = {
        Text("Allow Access", color = Color.Black, fontFamily = FontFamily(Font(R.font.krub_regular)))
    }
}
