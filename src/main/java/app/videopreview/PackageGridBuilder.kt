/*
 * Fills a lazy grid with one image cell per creation item, then adds an optional footer that spans
 * two columns. Each cell checks the order's freeTrial and adBonusPack flags, the item's isBlurred
 * value and the premium value from the view model. From these it picks an image URL and draws
 * either a blurred Glide image or a full Coil image. A tap either starts the reward flow or logs
 * the pick through kj_2 and opens the item through onItemClick. The reward flow writes ad state
 * into the view model, calls onClick, then observes filterLoadingResult and after that
 * rewardResult through lifecycleOwner.
 */
package app.videopreview

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.gridfooter.GridFooter
import app.items.CreationItem
import app.items.OrderItem
import app.rewards.RewardAction
import app.theme.AppColors
import app.util2.AppUtils
import app.util3.observeWithLifecycle
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.animatedShimmerBrush
import com.evroria.ui.presentation.packagedetials.model.PackageDetailItem
import com.evroria.ui.presentation.shimmerBrush
import com.skydoves.landscapist.ShimmerParams
import com.skydoves.landscapist.glide.GlideImage

/**
 * Every cell passes the same item to onItemClick, paired with the index of the cell that was
 * tapped; pageIndex is only passed on to GridFooter.
 */
class PackageGridBuilder(
    private val items: List<CreationItem>?,
    private val adInfo: OrderItem,
    private val viewModel: MainViewModel,
    private val packageName: String,
    private val onClick: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: (Pair<Int, PackageDetailItem>) -> Unit,
    private val item: PackageDetailItem,
    private val onAdClick: () -> Unit,
    private val pageIndex: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        // A null items list gives zero cells, so the items!! reads inside the cell lambda run only
        // when the list is non-null and index is within its size.
        p1.items(items?.size ?: 0) { index ->
            val showPlaceholder = remember { mutableStateOf(true) }
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The blurred branch needs all three: an ad bonus pack, an item whose isBlurred
                // value is true, and a premium value of false. For example, adBonusPack true,
                // isBlurred true and premium false take this branch, while the same item with
                // premium true falls to the AsyncImage branch below.
                if (adInfo.adBonusPack && items!![index].isBlurred.value && !(viewModel.isPremiumUser.a() as Boolean)) {
                    // The blurred image uses the welcome URL on a free trial and the inference URL
                    // otherwise; the watermarked URL is chosen only in the other branch.
                    val watermarkedImageUrl =
                        if (adInfo.freeTrial) {
                            AppUtils.welcomeImageUrl(items!![index].inferenceUrl, packageName)
                        } else {
                            AppUtils.inferenceResultUrl(items!![index].inferenceUrl, packageName)
                        }
                    // imageModel and requestBuilder build the same URL. The request decodes the
                    // image at a tiny size and ContentScale.Crop stretches it over the 190 dp
                    // cell, which makes the picture look blurred; the shimmer colors show while it
                    // loads.
                    GlideImage(
                        imageModel = watermarkedImageUrl,
                        modifier =
                            Modifier
                                .height(190.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .clickable {
                                    // This runs first on every tap, before either branch, so the
                                    // view model always holds the tapped item.
                                    viewModel.warningMessageState.b(items!![index])
                                    val adBonusPack = adInfo.adBonusPack
                                    Log.i(
                                        "AD_PLAY",
                                        "Before Pager Bottomsheet " + adBonusPack + (viewModel.isPremiumUser.a() as Boolean),
                                    )
                                    // Premium is read again when the user taps, so a user who
                                    // became premium after composition skips the reward flow;
                                    // isBlurred is not checked again here.
                                    if (adInfo.adBonusPack && !(viewModel.isPremiumUser.a() as Boolean)) {
                                        Log.i("AD_PLAY", "1 Pager Bottomsheet")
                                        viewModel.pendingAdAction.b(RewardAction.VIEW_CREATION)
                                        viewModel.adEventName.b("MyCreations_Results_1")
                                        viewModel.adEventParam.b("")
                                        onClick()
                                        // Once the loading result is true, the reward result is observed as well.
                                        observeWithLifecycle(
                                            viewModel.filterLoadingResult,
                                            lifecycleOwner,
                                            Observer<Boolean?> { loaded ->
                                                if (loaded != null && loaded) {
                                                    // Each true value from filterLoadingResult registers
                                                    // a RewardResultObserver on rewardResult for this
                                                    // cell's index; this branch passes 0 as the last
                                                    // argument and the AsyncImage branch passes 1.
                                                    observeWithLifecycle(
                                                        viewModel.rewardResult,
                                                        lifecycleOwner,
                                                        RewardResultObserver(viewModel, items, index, onItemClick, item, 0),
                                                    )
                                                }
                                            },
                                        )
                                    } else {
                                        // If no template detail is loaded, the safe call followed
                                        // by toString yields the string "null" for both ids
                                        // instead of throwing.
                                        val str = viewModel.templateDetailLiveData.value?.packId.toString()
                                        val str2 = viewModel.templateDetailLiveData.value?.categoryId.toString()
                                        // The arguments go in the order category id, pack id,
                                        // template id, false, and this call finishes before
                                        // onItemClick receives the index and the shared item.
                                        kj_2.K(str2, str, items!![index].templateId.toString(), false)
                                        onItemClick(Pair(index, item))
                                    }
                                },
                        // Loads the image at 6x6 pixels.
                        requestBuilder =
                            Glide
                                .with(LocalContext.current)
                                .load(
                                    if (adInfo.freeTrial) {
                                        AppUtils.welcomeImageUrl(items!![index].inferenceUrl, packageName)
                                    } else {
                                        AppUtils.inferenceResultUrl(items!![index].inferenceUrl, packageName)
                                    },
                                ).override(6, 6)
                                .skipMemoryCache(false),
                        contentScale = ContentScale.Crop,
                        contentDescription = "Blurred Image",
                        shimmerParams = ShimmerParams(AppColors.Palette07, AppColors.Palette15),
                    )
                } else {
                    // freeTrial is tested first, so a free-trial order gets the welcome URL even
                    // when it is also an ad bonus pack for a non-premium user. Only a non-trial ad
                    // bonus pack for a non-premium user gets the watermarked URL, and every other
                    // case gets the inference URL.
                    val imageUrl =
                        if (adInfo.freeTrial) {
                            Log.i("WATERMARKED_URL", "Welcome")
                            AppUtils.welcomeImageUrl(items!![index].inferenceUrl, packageName)
                        } else if (adInfo.adBonusPack && !(viewModel.isPremiumUser.a() as Boolean)) {
                            Log.i("WATERMARKED_URL", "Watermark")
                            AppUtils.watermarkedImageUrl(items!![index].inferenceUrl, packageName)
                        } else {
                            Log.i("WATERMARKED_URL", "Inference")
                            AppUtils.inferenceResultUrl(items!![index].inferenceUrl, packageName)
                        }
                    // The background shows an animated shimmer while showPlaceholder is true and
                    // switches to the static shimmerBrush once onSuccess clears it; no error
                    // handler is set, so a failed load keeps the animated shimmer.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "Image",
                        modifier =
                            Modifier
                                .height(190.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(
                                    if (showPlaceholder.value) {
                                        animatedShimmerBrush(400.0f)
                                    } else {
                                        shimmerBrush()
                                    },
                                ).clickable {
                                    viewModel.warningMessageState.b(items!![index])
                                    if (adInfo.adBonusPack && !(viewModel.isPremiumUser.a() as Boolean)) {
                                        viewModel.pendingAdAction.b(RewardAction.VIEW_CREATION)
                                        viewModel.adEventName.b("MyCreations_Results_1")
                                        viewModel.adEventParam.b("")
                                        onClick()
                                        // Once the loading result is true, the reward result is observed as well.
                                        observeWithLifecycle(
                                            viewModel.filterLoadingResult,
                                            lifecycleOwner,
                                            Observer<Boolean?> { loaded ->
                                                if (loaded == true) {
                                                    // The check loaded == true skips both null and
                                                    // false, the same as the explicit null check in the
                                                    // blurred branch; the last argument here is 1.
                                                    observeWithLifecycle(
                                                        viewModel.rewardResult,
                                                        lifecycleOwner,
                                                        RewardResultObserver(viewModel, items, index, onItemClick, item, 1),
                                                    )
                                                }
                                            },
                                        )
                                    } else {
                                        val str = viewModel.templateDetailLiveData.value?.packId.toString()
                                        val str2 = viewModel.templateDetailLiveData.value?.categoryId.toString()
                                        kj_2.K(str2, str, items!![index].templateId.toString(), false)
                                        onItemClick(Pair(index, item))
                                    }
                                },
                        onSuccess = { showPlaceholder.value = false },
                        contentScale = ContentScale.Crop,
                    )
                }
                // The icon is declared after the image, so the Box draws it over the image's
                // top-end corner; it appears on every cell of a non-premium ad bonus pack, blurred
                // or not.
                if (adInfo.adBonusPack && !(viewModel.isPremiumUser.a() as Boolean)) {
                    Image(
                        painter = painterResource(R.drawable.ic_ad_icon),
                        contentDescription = "Ad Pack Icon",
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 6.dp, end = 6.dp),
                    )
                }
            }
        }
        // The footer is added once, after all the image cells, and only for free-trial or ad bonus
        // orders.
        if (adInfo.freeTrial || adInfo.adBonusPack) {
            p1.item(span = HeaderItemBuilder) {
                GridFooter(onAdClick, pageIndex)
            }
        }
    }
}
