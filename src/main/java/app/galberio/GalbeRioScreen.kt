/*
 * Draws a face-swap screen: a scrolling column of photo guidelines under a header, overlaid at the
 * bottom by a rounded panel with two circular image slots and, once both slots hold an image, the
 * action buttons. The slots read their images from ApplicationInstance.firstImageState and
 * secondImageState. Tapping a slot flips the caller-owned showFirstImagePicker or
 * showSecondImagePicker flag, so that slot's ImageSourcePopup is composed and the other one is
 * not. The screen does no processing itself: the header calls onSelectImage, the swap button hands
 * lifecycleOwner and three callbacks to viewModel.swapFaces, and the upgrade button calls
 * onUpgrade. Whether the upgrade button shows, and the flag given to the swap button, both depend
 * on viewModel.currentSubscription being null.
 */
package app.galberio

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.LifecycleOwner
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.HeaderWithSubtitle
import com.evroria.ui.presentation.LabelButton
import com.evroria.ui.presentation.SquareIconButton
import image.UriImage
import app.theme.panelBackground

/**
 * Apart from the scroll position, this composable holds no state of its own. The picker flags are
 * MutableState objects passed in by the caller, and the images live in ApplicationInstance, so
 * that state lasts only as long as the caller keeps those objects.
 */
@Composable
fun GalbeRioScreen(
    onSelectImage: () -> Unit,
    showFirstImagePicker: MutableState<Boolean>,
    showSecondImagePicker: MutableState<Boolean>,
    viewModel: MainViewModel,
    onFirstImageSelected: () -> Unit,
    onSwapFace: () -> Unit,
    onPhotoSelected: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    onResult: (Any?) -> Unit,
    onUpgrade: () -> Unit,
) {

    // Both images are read once per composition into locals. Only the button gate near the end
    // uses these copies; the two UriImage calls read ApplicationInstance again directly.
    val firstImage = ApplicationInstance.firstImageState.value
    val secondImage = ApplicationInstance.secondImageState.value

    // The Box stacks its children. The scrolling guideline column is laid out first, and the
    // bottom panel, as the later child, is drawn on top of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // rememberScrollState keeps the scroll offset across recompositions and is saveable, so
        // the offset also survives configuration changes.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // HeaderWithSubtitle is called with positional arguments: a title string resource, a
            // boolean, a modifier with start and top margins taken from dimensions, and a click
            // lambda. That lambda is the only place this screen invokes onSelectImage.
            HeaderWithSubtitle(
                R.string.swap_your_face_text,
                true,
                Modifier.padding(
                    start = dimensionResource(R.dimen.ai_face_swap_screen_horizontal_margin),
                    top = dimensionResource(R.dimen.ai_face_swap_screen_top_margin)
                ),
                {
                    // Passes straight to the caller; neither the picker flags nor the view model
                    // are touched on this path.
                    onSelectImage()
                },
            )
            // Padding is set on the start, top and end only, with no bottom padding, so the
            // quality note ends flush with the bottom of this column.
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp),
                    top = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp),
                    end = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp)
                ),
            ){
                // The colours here and below are full ARGB values whose leading FF byte makes them
                // opaque. A 39.sp line height on 16.sp text gives the title extra vertical room
                // above the sections.
                Text(
                    text = "Photo Guidelines",
                    style = TextStyle(
                        color = Color(0xFFA0A0A0),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        lineHeight = 39.sp,
                    ),
                )
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                    )
                )
                // Good photo hints and examples
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The enclosing Row uses SpaceBetween with fillMaxWidth. This hint column
                    // therefore hugs the start edge, the 2x2 example grid hugs the end edge, and
                    // any leftover width falls between them.
                    Column {
                        Row {
                            // size is applied before padding, so the 4.dp vertical padding sits
                            // inside the square rather than enlarging it. With a 24dp dimension,
                            // the icon is drawn in a 24dp wide by 16dp tall area.
                            Image(
                                painter = painterResource(R.drawable.ic_check_right_green),
                                contentDescription = "Right",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp))
                                    .padding(vertical = 4.dp)
                            )
                            // A fixed 4.dp gap separates the check icon from the title, narrower
                            // than the spacer_8dp dimension used between grid images.
                            Spacer( modifier = Modifier.width(4.dp) )
                            // The 22.9.sp line height applies to 16.sp text. The FontFamily holds
                            // only the regular Krub file, so weight 500 is rendered from that one
                            // face rather than from a separate medium file.
                            Text(
                                text = "Good Photo",
                                style = TextStyle(
                                    color = Color(0xFF1A9735),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                    lineHeight = 22.9.sp,
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // These hint rows give the icon no explicit size, so it renders at the
                        // drawable's intrinsic size. The 4.dp spacer is the only gap between the
                        // icon and its label.
                        Row {
                            Image(
                                painter = painterResource(R.drawable.correct_selfie_guideline_icon),
                                contentDescription = "Right"
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Clear Front Face",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row {
                            Image(
                                painter = painterResource(R.drawable.correct_selfie_guideline_icon),
                                contentDescription = "Right"
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Good Lighting",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row {
                            Image(
                                painter = painterResource(R.drawable.correct_selfie_guideline_icon),
                                contentDescription = "Right"
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Clean Background",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                    }
                    // wrapContentSize makes the grid exactly two image widths plus one spacer. For
                    // example, with 56dp images and an 8dp spacer, the grid is 120dp wide and
                    // 120dp tall.
                    Column(modifier = Modifier.wrapContentSize()) {
                        Row {
                            // Each example is forced into a square by size and scaled with
                            // ContentScale.Crop. Drawables of other aspect ratios therefore cover
                            // the square and are trimmed at the edges, and clip then rounds the
                            // sized bounds by 4.dp.
                            Image(
                                painter = painterResource(R.drawable.good_example3),
                                contentDescription = "Good Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.good_example11),
                                contentDescription = "Good Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The vertical gap between the two grid rows reuses the same spacer_8dp
                        // dimension as the horizontal gap, so the grid spacing stays even in both
                        // directions.
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                            )
                        )
                        Row {
                            Image(
                                painter = painterResource(R.drawable.good_example15),
                                contentDescription = "Good Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.good_example16),
                                contentDescription = "Good Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                // Separates the good and bad sections. The same spacer_height dimension is used
                // again before the quality note, so the two gaps always match.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.ai_face_swap_screen_spacer_height)
                    )
                )
                // Bad photo hints and examples
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Mirrors the good-photo hint column with two differences in the rows below:
                    // icons are padded by 6.dp vertically, and the spacer_8dp dimension replaces
                    // the fixed 4.dp gap before each label.
                    Column {
                        Row {
                            Image(
                                painter = painterResource(R.drawable.ic_cross_bad_photo),
                                contentDescription = "Right",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp))
                                    .padding(vertical = 4.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // The line height here comes from a dimension resource. Its Dp number
                            // is taken as a plain float and reused as sp, so a 23dp dimension
                            // becomes 23.sp, which then scales with the user's font size while the
                            // dimension itself does not.
                            Text(
                                text = "Bad Photo",
                                style = TextStyle(
                                    color = Color(0xFFDB5050),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                    lineHeight = dimensionResource(R.dimen.ai_face_swap_screen_titles_line_height).value.sp,
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row {
                            // With no explicit size, the 6.dp vertical padding adds 12dp to the
                            // icon's intrinsic height, which changes how the icon sits beside its
                            // 12.sp label.
                            Image(
                                painter = painterResource(R.drawable.incorrect_selfie_guideline_icon),
                                contentDescription = "Right",
                                modifier = Modifier.padding(vertical = 6.dp)
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Text(
                                text = "Group Selfies",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row {
                            Image(
                                painter = painterResource(R.drawable.incorrect_selfie_guideline_icon),
                                contentDescription = "Right",
                                modifier = Modifier.padding(vertical = 6.dp)
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Text(
                                text = "Too Close or Far",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row {
                            Image(
                                painter = painterResource(R.drawable.incorrect_selfie_guideline_icon),
                                contentDescription = "Right",
                                modifier = Modifier.padding(vertical = 6.dp)
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Text(
                                text = "Eyewear",
                                style = TextStyle(
                                    color = Color(0xFFC7C7C7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                ),
                            )
                        }
                    }
                    // Builds the same 2x2 cropped grid as the good examples, from four bad_example
                    // drawables with identical size, clip and spacing.
                    Column(modifier = Modifier.wrapContentSize()) {
                        Row {
                            Image(
                                painter = painterResource(R.drawable.bad_example16),
                                contentDescription = "Bad Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.bad_example9),
                                contentDescription = "Bad Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                            )
                        )
                        Row {
                            Image(
                                painter = painterResource(R.drawable.bad_example15),
                                contentDescription = "Bad Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(R.dimen.ai_face_swap_screen_spacer_8dp)
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.bad_example17),
                                contentDescription = "Bad Image",
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.ai_face_swap_screen_guideline_image_size))
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                // Uses the spacer_height dimension, matching the gap between the good and bad
                // sections.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.ai_face_swap_screen_spacer_height)
                    )
                )
                // This is the only guideline text loaded through stringResource, so it follows the
                // app's string resources. The other guideline labels are literals in this file.
                Text(
                    text = stringResource(R.string.ai_face_swap_image_quality_error_note),
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                    ),
                )
            }
        }
        // The panel is pinned to the bottom centre of the outer Box and spans its full width.
        // RoundedCornerShape(36.dp, 40.dp, 0.dp, 0.dp) rounds the top-start corner by 36dp and the
        // top-end corner by 40dp, and leaves both bottom corners square.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(36.dp, 40.dp, 0.dp, 0.dp))
        ) {
            // The background is applied inside the clipped Box, so panelBackground() fills exactly
            // the rounded shape. The panel's height is whatever its content needs.
            Column(modifier = Modifier.background(panelBackground())) {
                // The spacer_36dp dimension sets both this top gap and the horizontal padding of
                // the slot Row below.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.ai_face_swap_screen_spacer_36dp)
                    )
                )
                /**
                 * UploadImages for face swap, first place your image and second place
                 * the face  which you want to swap with your image
                 */
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.ai_face_swap_screen_spacer_36dp)),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each slot is a Column wrapped in a Box. The Box gives the conditional Popup
                    // a parent to position against, because a Popup is placed relative to its
                    // parent layout.
                    Column {
                        Box {
                            Column {
                                // The whole image area is the click target. wrapContentSize makes
                                // it as large as the bigger of the add icon and the image circle.
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            // Clears the other picker's flag before setting this
                                            // one, so a tap leaves exactly one of the two flags
                                            // true. Both writes happen in the same handler, before
                                            // the next recomposition.
                                            showSecondImagePicker.value = false
                                            showFirstImagePicker.value = true
                                        }
                                ) {
                                    // The add icon is drawn first, so the UriImage below, as a
                                    // later child of the same Box, is painted over it within the
                                    // circle's bounds.
                                    Image(
                                        painter = painterResource(R.drawable.ic_add_image_icon),
                                        contentDescription = "Add Image"
                                    )
                                    // Reads ApplicationInstance directly rather than the
                                    // firstImage local. It passes the image value, a description,
                                    // a modifier that sizes the image by a dimension and clips it
                                    // to CircleShape, and ContentScale.Crop, all positionally.
                                    UriImage(
                                        ApplicationInstance.firstImageState.value,
                                        "First Image",
                                        Modifier
                                            .size(dimensionResource(R.dimen.ai_face_swap_screen_image_size))
                                            .clip(CircleShape),
                                        ContentScale.Crop
                                    )
                                }
                                // Only the top of the label is padded, using
                                // add_base_image_margin_top. The second slot uses a differently
                                // named dimension for the same gap.
                                Text(
                                    text = stringResource(R.string.add_base_image),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen.ai_face_swap_screen_add_base_image_margin_top)
                                    ),
                                    style = TextStyle(
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(300),
                                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 13.68.sp,
                                    ),
                                )
                            }
                            // This flag is the only thing that decides whether the popup is
                            // composed. ImageSourcePopup receives the same MutableState, together
                            // with the view model and onFirstImageSelected.
                            if (showFirstImagePicker.value) {
                                // With focusable set to false, the popup does not take input focus
                                // from the screen. Dismissal on back press and on outside click is
                                // configured through PopupProperties.
                                Popup(
                                    properties = PopupProperties(
                                        focusable = false,
                                        dismissOnBackPress = true,
                                        dismissOnClickOutside = true
                                    )
                                ) {
                                    ImageSourcePopup(showFirstImagePicker, viewModel, onFirstImageSelected)
                                }
                            }
                        }
                    }
                    // The second slot mirrors the first. Its click handler and popup use
                    // showSecondImagePicker, and its image comes from secondImageState.
                    Column {
                        Box {
                            Column {
                                Box(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            // The writes run in the mirror order of the first
                                            // slot: the first flag is cleared, then the second is
                                            // set. This keeps the same rule that at most one
                                            // picker is open.
                                            showFirstImagePicker.value = false
                                            showSecondImagePicker.value = true
                                        }
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_add_image_icon),
                                        contentDescription = "Add Image"
                                    )
                                    UriImage(
                                        ApplicationInstance.secondImageState.value,
                                        "Second Image",
                                        Modifier
                                            .size(dimensionResource(R.dimen.ai_face_swap_screen_image_size))
                                            .clip(CircleShape),
                                        ContentScale.Crop
                                    )
                                }
                                Text(
                                    text = stringResource(R.string.select_new_face),
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen.ai_face_swap_screen_select_new_face_padding)
                                    ),
                                    style = TextStyle(
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(300),
                                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                                        textAlign = TextAlign.Center,
                                        lineHeight = 13.68.sp,
                                    ),
                                )
                            }
                            // Composed only while showSecondImagePicker is true. ImageSourcePopup
                            // receives the second flag, the view model and the
                            // onFirstImageSelected callback.
                            if (showSecondImagePicker.value) {
                                Popup(
                                    properties = PopupProperties(
                                        focusable = false,
                                        dismissOnBackPress = true,
                                        dismissOnClickOutside = true
                                    )
                                ) {
                                    ImageSourcePopup(showSecondImagePicker, viewModel, onFirstImageSelected)
                                }
                            }
                        }
                    }
                }
                // The action area appears only when both snapshot values differ from Uri.EMPTY.
                // For example, after picking just the first image, secondImage still equals
                // Uri.EMPTY, so neither button is composed and the panel shows only the slots and
                // the bottom spacer.
                if (firstImage != Uri.EMPTY && secondImage != Uri.EMPTY) {
                    Column(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp),
                            top = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp),
                            end = dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp)
                        )
                    ) {
                        // The arguments after isWide are positional. The third is true exactly
                        // when currentSubscription holds null, and the fourth is the click
                        // handler.
                        LabelButton(
                            labelID = R.string.swap_face_CTA_text,
                            isWide = true,
                            viewModel.currentSubscription.value == null,
                            {
                                // All swap work goes to the view model, which receives the
                                // lifecycle owner plus onSwapFace, onPhotoSelected and onResult.
                                viewModel.swapFaces(lifecycleOwner, onSwapFace, onPhotoSelected, onResult)
                            }
                        )

                        // This gap is composed even when the upgrade button below is not. A
                        // subscriber therefore still sees a spacer_12dp gap above the bottom
                        // spacer.
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(R.dimen.ai_face_swap_screen_spacer_12dp)
                            )
                        )
                        // Repeats the null check used for the swap button's flag, read again here.
                        // The upgrade button exists only when there is no current subscription.
                        if (viewModel.currentSubscription.value == null)
                            SquareIconButton(
                                R.string.common_go_add_free_text,
                                {
                                    onUpgrade()
                                },
                                modifier = Modifier,
                                isWide = true,
                            )
                    }
                }
                // Always composed, so the panel keeps a bottom margin of the padding_24dp
                // dimension whether or not the buttons are shown.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.ai_face_swap_screen_padding_24dp)
                    )
                )
            }
        }
    }

}
