/*
 * Draws content for resuming a custom pack from a view model, a confirm callback and a count.
 * drawContent chooses by kind: kind 1 is a banner with a score badge, two lines of text, a resume
 * button and a close button, while any other kind shows only a close button wired to the confirm
 * callback. renderContent does not depend on kind and lays out an image selection section fed from
 * the view model's enqueueable items.
 */
package app.pelvevo

import a2.u_2
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util3.ImageSelectionSection
import app.util3.closeButton
import app.util3.closeIcon
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.enqueueableItems
import com.evroria.ui.presentation.ViewModelAction
import com.evroria.ui.presentation.ViewModelCallback
import content.ResumeButtonLabel
import app.theme.BorderColor
import y8.c_2

/**
 * Content lambdas around a custom pack; [kind] selects which content [drawContent] shows.
 */
class ResumePackContent(
    private val viewModel: MainViewModel,
    private val onConfirm: () -> Unit,
    private val count: Int,
    private val kind: Int
) {

    /**
     * Takes count first and fixes kind to 1, so objects built this way always draw the banner.
     */
    constructor(count: Int, viewModel: MainViewModel, onConfirm: () -> Unit) : this(viewModel, onConfirm, count, 1)

    @Composable
    fun drawContent(scope: AnimatedVisibilityScope) {
        when (kind) {
            1 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(8.dp)
                    .paint(painterResource(R.drawable.create_pack_background))
            ) {
                // The row holds, left to right, the badge, the text column and the resume button.
                // The close button is a sibling in the outer Box, so it can be aligned over the
                // row.
                Row(modifier = Modifier.fillMaxWidth(1f).padding(8.dp)) {
                    // Round badge showing the score out of ten
                    Box(
                        modifier = Modifier
                            .size(70.dp)
                            .border(2.dp, BorderColor, CircleShape)
                            .padding(start = 4.dp)
                            .background(u_2.k, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shows count over a fixed ten, so a count of 3 reads 3/10. The count is
                        // not clamped, so 12 would read 12/10.
                        Text(
                            text = "$count/10",
                            color = u_2.g,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.krub_bold)),
                            textAlign = TextAlign.Center
                        )
                    }
                    Column {
                        Text(
                            text = stringResource(R.string.resume_custom_pack_text),
                            color = u_2.g,
                            fontSize = 12.sp
                        )
                        // The subtext resource receives count as its format argument.
                        Text(
                            text = stringResource(R.string.resume_custom_pack_subtext, count),
                            color = u_2.e,
                            fontSize = 10.sp
                        )
                    }
                    Box {
                        // Clicking hands the view model and onConfirm to ViewModelAction with code
                        // 26. The 1dp minimum size overrides the button's default minimum, so the
                        // 12dp by 4dp content padding and the label set its size.
                        Button(
                            onClick = ViewModelAction(26, viewModel, onConfirm),
                            modifier = Modifier.defaultMinSize(1.dp, 1.dp),
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = u_2.g),
                            contentPadding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp),
                            content = ResumeButtonLabel
                        )
                    }
                }
                // Small round close button
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .border(1.dp, BorderColor, CircleShape)
                        .background(u_2.c, CircleShape)
                        .align(c_2.E0)
                        .clickable(onClick = ViewModelCallback(8, viewModel)),
                    contentAlignment = Alignment.Center
                ) {
                    // The 18dp icon sits inside the 20dp circle. Clicks go to ViewModelCallback
                    // with code 8 rather than to onConfirm.
                    Icon(
                        imageVector = closeIcon(),
                        contentDescription = "Close",
                        modifier = Modifier.size(18.dp),
                        tint = u_2.g
                    )
                }
            }

            else -> {
                // remember keyed on onConfirm keeps one wrapper lambda across recompositions and
                // rebuilds it only when onConfirm changes, so closeButton is not handed a new
                // callback each time.
                val onClose = remember(onConfirm) { { onConfirm() } }
                closeButton(viewModel, onClose)
            }
        }
    }

    @Composable
    fun renderContent(paddingValues: PaddingValues) {

        // The incoming padding is only written to the log under the tag PADDING. The section below
        // uses a fixed 90dp top padding instead.
        Log.i("PADDING", paddingValues.toString())
        // Selecting images calls onConfirm directly, and the list shown is read from the view
        // model's enqueueableItems when this runs.
        ImageSelectionSection(
            viewModel = viewModel,
            onSelectImages = onConfirm,
            enqueueableItems = viewModel.enqueueableItems,
            modifier = Modifier.padding(top = 90.dp)
        )

    }


}
