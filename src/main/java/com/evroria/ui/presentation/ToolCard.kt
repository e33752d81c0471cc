/*
 * Draws one card in a row of AI tools: a cropped square thumbnail loaded from the tool's thumbnail
 * address, with its name in small white text underneath. The view model's selectedTool is the
 * state shared with whatever onClick opens.
 */
package com.evroria.ui.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/** One AI tool of a tool row: its thumbnail and name. A tap selects the tool, then runs onClick. */
@Composable
fun ToolCard(tool: RpcRecordPayment.Tool, viewModel: MainViewModel, onClick: () -> Unit) {
    // The end padding spaces the cards in a row, and the fixed 100 dp width keeps a long name
    // wrapping under the thumbnail instead of widening the card.
    Column(
        Modifier
            .padding(end = 8.dp)
            .width(100.dp)
            .clickable {
                // This is set before onClick runs, so anything onClick starts already reads this
                // tool and not the previously selected one.
                viewModel.selectedTool.value = tool
                onClick()
            }
    ) {
        // Coil loads the image asynchronously. Crop fills the 100 dp square, which matches the
        // column width.
        Image(
            painter = rememberAsyncImagePainter(tool.toolThumbnail),
            contentDescription = tool.toolName,
            modifier = Modifier.size(100.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = tool.toolName,
            modifier = Modifier.padding(top = 6.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.krub_regular))
        )
    }
}
