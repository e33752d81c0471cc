/*
 * Draws one card in a lazy row for a template package: a square thumbnail of the package's first
 * template, the package name and template count over it, and a pack button below. renderItem looks
 * the package up by index in the shared packages list. A tap on the image sends the first template
 * to onTemplateClick, and the button sends the whole package to onPackClick. Mode 0 darkens the
 * thumbnail with a drawable overlay. Any other mode paints a gradient onto the image itself. The
 * button label follows the view model's pro eligibility flag.
 */
package app.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.app.utility.appendAppUrl
import com.evroria.ui.presentation.ButtonGradient
import com.evroria.ui.presentation.GradientButton
import com.evroria.ui.presentation.loadedBackgroundBrush
import com.evroria.ui.presentation.shimmerBrush
import pb.RpcRecordPayment

// UI composable — renders one template package card with preview and pack tap target.
class TemplatePackageItem(
    private val packages: List<RpcRecordPayment.TemplatePackage>,
    private val viewModel: MainViewModel,
    private val sourceName: String,
    private val onTemplateClick: (RpcRecordPayment.Template) -> Unit,
    private val layoutIndex: Int,
    private val onPackClick: (RpcRecordPayment.TemplatePackage) -> Unit,
    private val mode: Int,
)  {

    /**
     * Composes the card for packages[index]. index must be a valid position in packages, and that
     * package must hold at least one template, because both branches read its first template.
     */
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only 0 selects the drawable-overlay card; every other value, such as 1 or 7, takes the
        // else branch.
        when (mode) {
            0 -> {
                val aiPackage = packages[index]
                val templates = aiPackage.templatesList
                Column(
                    modifier = Modifier
                        .width(172.dp)
                        .padding(
                            start = 0.dp,
                            end = 12.dp,
                        ),
                ) {
                    // The column is 172dp wide overall, and its 12dp end padding is the gap before
                    // the next card in the row.
                    Box(modifier = Modifier.size(172.dp)) {
                        // Remembered per card and starts true, so the shimmer shows until
                        // onSuccess clears it; a load that never succeeds leaves the shimmer
                        // background in place.
                        var isLoading by remember { mutableStateOf(true) }
                        // The non-null assertion makes a missing thumbnail reference on the first
                        // template throw a NullPointerException during composition.
                        val templateRef = templates.get(0).getTemplateThumbnail()!!
                        // Builds the URL as the base, then the reference, then ".jpg"; for a
                        // reference abc that gives the base followed by abc.jpg. The base comes
                        // from appendAppUrl with a '/' separator when appUrls is set, otherwise
                        // from the fixed fallback string.
                        val imageUrl = buildString {
                            val appUrls = ApplicationInstance.appUrls
                            val baseUrl = if (appUrls != null) {
                                appUrls.appendAppUrl(StringBuilder(), '/')
                            } else {
                                "https://cdn.example/thumbnails/"
                            }
                            append(baseUrl)
                            append(templateRef)
                            append(".jpg")
                        }

                        // clip comes before background, so the shimmer or loaded brush is also cut
                        // to the 6dp rounded corners.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = "Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(6.dp))
                                .background(if (isLoading) shimmerBrush(400f) else loadedBackgroundBrush())
                                .clickable { onTemplateClick(templates[0]) },
                            onSuccess = { isLoading = false },
                            contentScale = ContentScale.Crop,
                        )

                        // Declared after the AsyncImage in the same Box, so the gradient drawable
                        // is drawn on top of the photo, pinned to the bottom edge.
                        Image(
                            painter = painterResource(R.drawable.thumbnail_gradient),
                            contentDescription = "Thumbnail Gradient",
                            modifier = Modifier.align(Alignment.BottomCenter),
                        )

                        stringResource(R.string.common_images_text)

                        // Declared last in the Box so the name and count sit above both the image
                        // and the gradient, inset 8dp from the bottom-left corner.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(8.dp),
                        ) {
                            Text(
                                text = aiPackage.pkgName,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.krub_regular)),
                                lineHeight = 13.68.sp,
                            )
                            // The count is the raw list size, for example 12 templates gives "12
                            // Images".
                            Text(
                                text = "${templates.size} Images",
                                color = Color.White,
                                fontSize = 8.sp,
                                fontFamily = FontFamily(Font(R.font.krub_regular)),
                            )
                        }
                    }

                    val freePackText = stringResource(R.string.common_get_free_pack_text)
                    val packText = stringResource(R.string.common_get_pack_text)
                    // When isProMembershipPackCustomEligible is false the label uses
                    // common_get_pack_text; when it is true it uses common_get_free_pack_text. The
                    // click passes the package at this index, not a template.
                    GradientButton(
                        text = stringResource(
                            if (!viewModel.isProMembershipPackCustomEligible.value) {
                                R.string.common_get_pack_text
                            } else {
                                R.string.common_get_free_pack_text
                            }
                        ),
                        ButtonGradient,
                        Modifier.fillMaxWidth(),
                        Modifier.fillMaxWidth(),
                        Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                        onClick = {
                            onPackClick(packages[index])
                        },
                    )
                }
            }

            else -> {
                // first() throws NoSuchElementException on an empty template list. The thumbnail
                // is not asserted non-null here, so a null value is written into the URL as the
                // text null.
                val templateThumbnail = packages[index].templatesList.first().getTemplateThumbnail()
                // Same prefix rule as mode 0, written as one string template: appUrls with
                // appendAppUrl and '/', or the fallback, then the thumbnail and ".jpg".
                val url = "${ApplicationInstance.appUrls?.appendAppUrl(StringBuilder(), '/') ?: "https://cdn.example/thumbnails/" }$templateThumbnail.jpg"

                Column(
                    modifier = Modifier
                        .width(172.dp)
                        .padding(
                            start = 0.dp,
                            end = 12.dp,
                        ),
                ) {
                    Box(modifier = Modifier.size(172.dp)) {
                        var isLoading by remember { mutableStateOf(true) }

                        // drawWithCache builds the gradient brush once and rebuilds it only when
                        // the drawn size changes. For a 172dp-tall image, the overlay is
                        // transparent down to 86dp and reaches solid black at the bottom edge.
                        AsyncImage(
                            model = url,
                            contentDescription = "Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(6.dp))
                                .background(if (isLoading) shimmerBrush(400f) else loadedBackgroundBrush())
                                .drawWithCache {
                                    // Darkens the lower half of the thumbnail
                                    val overlay = Brush.verticalGradient(
                                        listOf(Color.Transparent, Color.Black),
                                        startY = size.height / 2f,
                                        endY = size.height,
                                    )
                                    // drawContent runs before drawRect, so the gradient lies over
                                    // the photo; swapping the two would hide the gradient under
                                    // the image.
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(brush = overlay)
                                    }
                                }
                                .clickable { onTemplateClick(packages[index].templatesList.first()) },
                            onSuccess = { isLoading = false },
                            contentScale = ContentScale.Crop,
                        )

                        // Placed after the image in the Box so the text draws above the darkened
                        // lower half, where white text stays readable.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(8.dp),
                        ) {
                            Text(
                                text = packages[index].pkgName,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.krub_regular)),
                                lineHeight = 13.68.sp,
                            )
                            // Reads the list size again through packages[index], so for example 3
                            // templates shows "3 Images".
                            Text(
                                text = "${packages[index].templatesList.size} Images",
                                color = Color.White,
                                fontSize = 8.sp,
                                fontFamily = FontFamily(Font(R.font.krub_regular)),
                            )
                        }
                    }

                    val freePackText = stringResource(R.string.common_get_free_pack_text)
                    val packText = stringResource(R.string.common_get_pack_text)
                    // The label follows the same eligibility rule as mode 0:
                    // common_get_free_pack_text when eligible, common_get_pack_text otherwise.
                    GradientButton(
                        text = stringResource(
                            if (!viewModel.isProMembershipPackCustomEligible.value) {
                                R.string.common_get_pack_text
                            } else {
                                R.string.common_get_free_pack_text
                            }
                        ),
                        ButtonGradient,
                        Modifier.fillMaxWidth(),
                        Modifier.fillMaxWidth(),
                        Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                        onClick = {
                            onPackClick(packages[index])
                        }
                    )
                }
            }
        }
    }
}
