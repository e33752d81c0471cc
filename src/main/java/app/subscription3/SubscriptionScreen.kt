/*
 * Builds a full-screen subscription paywall in Jetpack Compose and picks one of two layouts from
 * the section value set at construction. The class is itself a composable function value, so
 * callers run it like any composable, and invoke hands off to Content. Section 0 shows a plan
 * header with a GIF, a feature bullet list, the view model's plan selector and a purchase section.
 * While the view model's overlayVisibility is true, a loading overlay fades in over all of that.
 * Any other section shows an image gallery under a gradient, a close icon, membership options read
 * from the view model, and a continue section pinned to the bottom.
 */
package app.subscription3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BackButton
import com.evroria.ui.presentation.PurchaseActionHandler
import com.evroria.ui.presentation.ViewModelActionHandler
import components.BulletList
import components.ContinueSection
import components.GifImage
import components.ImageGallery
import components.LoadingOverlay
import components.MembershipOptions
import components.PurchaseSection
import components.SubscriptionPlans
import gallery.ImagePair

class SubscriptionScreen(
    private val viewModel: MainViewModel,
    private val navigator: f5.z_2,
    private val onPurchase: () -> Unit,
    private val onRestore: () -> Unit,
    private val section: Int
) : @Composable () -> Unit {

    /**
     * Composition entry point; all layout branching stays in Content so this override stays a
     * one-line call.
     */
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    private fun Content(): Unit = when (section) {
        // Box stacks its children in call order, so the AnimatedVisibility added after the Column
        // draws on top of it.
        0 -> Box(modifier = Modifier.fillMaxSize()) {
            Column(Modifier.align(Alignment.TopCenter).fillMaxWidth()) {
                // The back button and the content column share this Box, so both start from its
                // top-start corner. Only the column's top padding keeps the two apart vertically.
                Box {
                    // The tap is handed to a ViewModelActionHandler built from the view model, the
                    // navigator and 19; a new handler is built on each recomposition.
                    BackButton(
                        onClick = ViewModelActionHandler(viewModel, navigator, 19),
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                horizontal = dimensionResource(R.dimen.subscription_screen_spacer_16dp),
                                vertical   = dimensionResource(R.dimen.subscription_screen_spacer_16dp)
                            )
                    )
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.subscription_screen_margin_horizontal),
                                top   = dimensionResource(R.dimen.subscription_screen_margin_top_inner),
                                end   = dimensionResource(R.dimen.subscription_screen_margin_horizontal)
                            )
                    ) {
                        // Font size and line height both take the dp value of one dimen and reuse
                        // it as sp, so a 24dp dimen gives 24.sp. That text then also follows the
                        // user's font scale: at 1.3 it renders like 31.2dp. Equal size and line
                        // height give a line spacing of 1.0.
                        Text(
                            text = stringResource(R.string.choose_your_plan),
                            modifier = Modifier.padding(
                                top = dimensionResource(R.dimen.subscription_screen_spacer_6dp)
                            ),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen.subscription_screen_choose_your_plan_text_size).value.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                lineHeight = dimensionResource(R.dimen.subscription_screen_choose_your_plan_text_size).value.sp
                            )
                        )
                        // RoundedCornerShape(20) means 20 percent of the shorter side, so a box
                        // 200dp tall and wider than that gets 40dp corners. The background colour
                        // has alpha 0x21, about 13 percent, so the light grey stays faint behind
                        // the GIF.
                        GifImage(
                            modifier = Modifier
                                .padding(top = 0.dp)
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.subscription_screen_gif_image_height))
                                .background(Color(0x21D9D9D9), RoundedCornerShape(20))
                                .align(Alignment.CenterHorizontally),
                            resId = R.raw.payment_screen
                        )
                        // Uses the same style values as the heading above, so changing one
                        // heading's look means editing both TextStyle blocks.
                        Text(
                            text = stringResource(R.string.you_ll_get),
                            modifier = Modifier
                                .padding(top = dimensionResource(R.dimen.subscription_screen_you_ll_get_margin_top)),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen.subscription_screen_choose_your_plan_text_size).value.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                lineHeight = dimensionResource(R.dimen.subscription_screen_choose_your_plan_text_size).value.sp
                            )
                        )
                        // Size and line height here come from two separate dimens, unlike the
                        // headings. The items are literal strings, shown in the order listed.
                        BulletList(
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimensionResource(R.dimen.subscription_screen_bullet_list_line_font_size).value.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                lineHeight = dimensionResource(R.dimen.subscription_screen_bullet_list_line_height).value.sp
                            ),
                            items = listOf("Ads free", "AI Enhancement", "AI Old Photo Restorer", "AI Color Fixer", "AI Face Swap", "AI De Noiser", "AI Image Packs", "Multiple results")
                        )
                        Spacer(modifier = Modifier.height(
                            dimensionResource(R.dimen.subscription_screen_spacer_10dp))
                        )
                        // Takes the same view model instance as the purchase section and the
                        // overlay, so all three read one shared state holder.
                        SubscriptionPlans(viewModel)
                    }
                }
                // Separates the header box from the purchase column by the 16dp spacer dimen.
                Spacer(modifier = Modifier.height(
                    dimensionResource(R.dimen.subscription_screen_spacer_16dp))
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = dimensionResource(R.dimen.subscription_screen_margin_horizontal),
                            end   = dimensionResource(R.dimen.subscription_screen_margin_horizontal)
                        )
                ) {
                    // Gets a bare Modifier, so its size and placement come only from the column
                    // around it. Its actions go through a PurchaseActionHandler built from the
                    // view model, both callbacks and 4.
                    PurchaseSection(
                        viewModel,
                        Modifier,
                        onAction = PurchaseActionHandler(viewModel, onPurchase, onRestore, 4)
                    )
                }
            }
            // overlayVisibility is read during composition, so a change shows up when this
            // recomposes, with 600ms fades in and out. Only section 0 has this overlay.
            AnimatedVisibility(
                viewModel.overlayVisibility,
                enter = fadeIn(tween(600)),
                exit = fadeOut(tween(600))
            ) {
                LoadingOverlay(viewModel)
            }
        }

        else -> Box(Modifier.fillMaxSize()) {
            // Holds the visual box first and the bottom-pinned continue area second, in that
            // vertical order.
            Column(Modifier.align(Alignment.TopCenter).fillMaxWidth()) {
                // Draw order is gallery, gradient, close icon, then the text column, each drawn
                // over the ones before it.
                Box {
                    val listState = rememberLazyListState()
                    val coroutineScope = rememberCoroutineScope()
                    val fadeModifier = Modifier.drawWithContent { drawContent() }
                    Box(Modifier.align(Alignment.TopCenter)) {
                        // The eight pairs alternate between two sets of four dp values. In both
                        // sets the first and third values add up to 303dp: 173 + 130 and 135 +
                        // 168.
                        val images = arrayListOf(
                            ImagePair(R.drawable.image_11, R.drawable.image_21, 173.dp, 173.dp, 130.dp, 173.dp),
                            ImagePair(R.drawable.image_12, R.drawable.image_22, 135.dp, 173.dp, 168.dp, 173.dp),
                            ImagePair(R.drawable.image_13, R.drawable.image_23, 173.dp, 173.dp, 130.dp, 173.dp),
                            ImagePair(R.drawable.image_14, R.drawable.image_24, 135.dp, 173.dp, 168.dp, 173.dp),
                            ImagePair(R.drawable.image_15, R.drawable.image_25, 173.dp, 173.dp, 130.dp, 173.dp),
                            ImagePair(R.drawable.image_16, R.drawable.image_26, 135.dp, 173.dp, 168.dp, 173.dp),
                            ImagePair(R.drawable.image_17, R.drawable.image_27, 173.dp, 173.dp, 130.dp, 173.dp),
                            ImagePair(R.drawable.image_18, R.drawable.image_28, 135.dp, 173.dp, 168.dp, 173.dp)
                        )
                        // The trailing lambda supplies an 8dp-wide Spacer.
                        ImageGallery(images, Modifier) {
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                    // Drawn after the gallery, so this 350dp-tall full-width gradient lies over
                    // its top part. Crop scales the drawable to cover that area and trims whatever
                    // overflows.
                    Image(
                        painter = painterResource(R.drawable.subscription_page_linear_gradient_dark),
                        contentDescription = "Subscription Image",
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(350.dp)
                            .align(Alignment.TopCenter)
                            .padding(end = 0.dp),
                        contentScale = ContentScale.Crop
                    )
                    // clickable comes after padding in the chain, so the 26dp side and 36dp top
                    // padding lie outside the tap area. Taps go to a ViewModelActionHandler built
                    // with 21. Inside keeps the drawable at its own size unless it is too large to
                    // fit.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_onboarding),
                        contentDescription = "image description",
                        modifier = Modifier
                            .padding(start = 26.dp, top = 36.dp, end = 26.dp)
                            .background(Color.Transparent, CircleShape)
                            .align(Alignment.TopStart)
                            .clickable(onClick = ViewModelActionHandler(viewModel, navigator, 21)),
                        contentScale = ContentScale.Inside
                    )
                    // The 100dp top padding moves the text and options down over the gallery and
                    // gradient. Being the last child, they draw above both.
                    Column(
                        modifier = Modifier.padding(top = 100.dp)
                    ) {
                        // Line height (36.8sp) is smaller than the font size (46.66sp), a ratio of
                        // about 0.79, so wrapped lines sit tighter than the glyph height.
                        Text(
                            text = stringResource(R.string.start_your_membership_text),
                            modifier = Modifier
                                .padding(start = 24.dp, top = 20.dp, end = 80.dp),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 46.66.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(
                                    Font(R.font.khmer_mn_regular)
                                ),
                                lineHeight = 36.8.sp
                            )
                        )
                        // Receives both the item list and the view model that owns it.
                        MembershipOptions(
                            Modifier.fillMaxWidth(1f).padding(start = 24.dp),
                            viewModel.membershipItems,
                            viewModel
                        )
                    }
                }
                // Inside the Column, fillMaxSize takes the height left after the Box above, so the
                // continue section's parent is that leftover area.
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp, vertical = 0.dp)
                ) {
                    // The reference gives constrainAs a handle to attach the section's constraints
                    // to.
                    val continueRef = createRef()
                    ContinueSection(
                        viewModel = viewModel,
                        onPurchase = onPurchase,
                        onRestore = onRestore,
                        modifier = Modifier.constrainAs(continueRef) {
                            // Only the bottom edge is linked, to the parent's bottom; no
                            // horizontal link is set.
                            bottom.linkTo(parent.bottom)
                        }
                    )
                }
            }
        }
    }
}
