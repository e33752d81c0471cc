/*
 * Builds the cart screen in Jetpack Compose and, separately, supplies helpers for a compact hash
 * table and for wrapping failures in the standard library's Result.Failure. CartScreen shows
 * either PelveVo or a toolbar, depending on viewModel.pelveVoOpen. Its body is
 * ImageSelectionSection's three-column grid of CartItemCard tiles, and its bottom bar is
 * GenerateImagesButton, placed through PackScreenBottomNavigationContent. Cart contents come from
 * viewModel.cartItems, and selection lives in each item's isSelected state, which taps change
 * through the view model. The table helpers share one layout: a bucket array of ByteArray,
 * ShortArray or IntArray holding 1-based entry indexes, with 0 meaning empty, plus an entries
 * array whose mask bits link to the next entry and whose higher bits keep a hash prefix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlin.Result.Failure is internal to the standard library
package app.util3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.template.model.TemplateItem
import app.theme.AppColors
import app.ui.actions.BannersSource
import coil.compose.AsyncImage
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.animatedShimmerBrush as loadingShimmerBrush
import com.evroria.ui.presentation.shimmerBrush as placeholderBrush
import modifiers.applyWeight
import kotlin.Result.Failure as FailedOutcome
import ui.plan.autoScrollStarter
import ui.plan.IdentifiedItem
import com.google.common.base.Objects as NullSafeEquality

/**
 * Shows the items in a centered horizontal lazy row and starts autoScrollStarter on the row's
 * scroll state when the row enters composition.
 */
@Composable
fun <T> PaddedItemGrid(list: List<T>, modifier: Modifier = Modifier, itemContent: @Composable (T) -> Unit) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Repeat the items in order until the row holds four of them
    val carouselItems = remember {
        val wrappedItems = list.map { IdentifiedItem(it) }.toMutableList()
        // For [a, b, c] the loop appends a, giving a, b, c, a, and for [a] it gives a, a, a, a.
        // Lists of four or more items are left as mapped. The non-empty check keeps the loop from
        // running on an empty list, where it could never reach four.
        if (list.isNotEmpty() && list.size < 4) {
            var index = 0
            while (wrappedItems.size != 4) {
                // Wraps index back to the first element once it passes the last one, so padding
                // cycles through the list in order.
                if (index > list.size - 1) {
                    index = 0
                }
                wrappedItems.add(IdentifiedItem(list[index]))
                index++
            }
        }
        mutableStateOf(wrappedItems)
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each wrapped entry's value is cast back to T without a check before it is passed to
        // itemContent.
        items(carouselItems.value) { entry ->
            itemContent(entry.value as T)
        }
    }
    // Keyed on Unit, so the effect starts once per entry into composition and its coroutine is
    // cancelled when the row leaves composition.
    LaunchedEffect(Unit) {
        autoScrollStarter(this, listState)
    }
}

/**
 * One cart tile: the template thumbnail, a half-transparent white overlay while the item is
 * selected, and an icon at the top end. Tapping asks the view model to set the opposite selection.
 */
@Composable
fun CartItemCard(
    item: TemplateItem,
    viewModel: MainViewModel,
) {
    // Built from the isSelected value read in this composition. The click handler passes the
    // negation of selectionSnapshot.get() to updateTemplateSelectedState.
    val selectionSnapshot = BannersSource(item.isSelected.value)
    // Starts true, which puts the animated shimmer behind the image. onError sets it false, so a
    // failed load shows the static placeholder brush instead.
    val showImageProgressReload = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClick = {
                    viewModel.updateTemplateSelectedState(item, !selectionSnapshot.get())
                })
    ) {
        // The URL is the templates bucket from getAppUrls, followed by templateId and ".jpg". When
        // getAppUrls returns null, a fixed thumbnail host is used instead, so templateId 42 always
        // ends in "/42.jpg".
        val appUrls = ApplicationInstance.getAppUrls()
        val imageUrl = (if (appUrls != null) "${appUrls.bucket_templates}/" else "https://cdn.example/thumbnails/") +
            item.templateId + ".jpg"
        val imgHeight = 110.dp
        // Template thumbnail
        AsyncImage(
            model = imageUrl,
            modifier = Modifier
                .height(imgHeight)
                .background(
                    brush = if (showImageProgressReload.value) loadingShimmerBrush(200f) else placeholderBrush()
                )
                .clip(RoundedCornerShape(4.dp)),
            contentDescription = "Cart Item",
            onError = {
                showImageProgressReload.value = false
            },
            contentScale = ContentScale.FillBounds
        )

        // Lighten the thumbnail of a selected item
        if (item.isSelected.value) {
            // Given the thumbnail's height, so the overlay covers only the image area.
            Box(
                modifier = Modifier
                    .height(imgHeight)
                    .background(Color.White.copy(alpha = 0.5f))
            ) {
            }
        }
        // An unselected item still draws an image, R.drawable.empty, in the same corner slot.
        Image(
            painter = painterResource(
                if (item.isSelected.value) R.drawable.ic_check_image_selected else R.drawable.empty
            ),
            contentDescription = "Selection Icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
        )
    }
}

/**
 * When viewModel.pelveVoOpen is true, the top bar shows PelveVo and the bottom bar is left empty.
 * Otherwise it shows a toolbar with a title and back arrow, plus the generate button bar. The body
 * is the selection grid over viewModel.cartItems, padded by the scaffold's inner padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartScreen(
    onBack: () -> Unit,
    deleteUserPackage: () -> Unit,
    goToTemplateSelection: () -> Unit,
    viewModel: MainViewModel,
    deleteFromCart: () -> Unit,
    openTryNowFlow: (TemplateItem) -> Unit,
    navigateToSubscription: () -> Unit
) {
    // System back also calls onCleared before leaving, the same as the toolbar back arrow.
    BackHandler { viewModel.onCleared(); onBack() } // handle back button of mobile device
    // Rebuilt on every recomposition from cartItems, converting each templateId to a string. The
    // list is handed to PelveVo along with deleteUserPackage and onBack.
    val userPackTemplateIds = arrayListOf<String>()
    viewModel.cartItems.get().forEach {
        userPackTemplateIds.add((it as TemplateItem).templateId.toString())
    }
    Scaffold(
        topBar = {
            if(viewModel.pelveVoOpen.value) {
                // PelveVo's onDismiss is wired to deleteFromCart.
                PelveVo(
                    viewModel = viewModel,
                    onDismiss = {
                       deleteFromCart()
                    },
                    userPackTemplateIds,
                    deleteUserPackage,
                    onBack
                )
            }
            else {
                // The title provider is kept in remember, so it is built once for this composable
                // and not on each recomposition.
                TopAppBar(
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(AppColors.Palette07.toULong())),
                    title = {
                        val titleProvider = remember { StringProviderBuilder().appendResource(R.string.pack_screen_header_my_stamp_packet_title).build() }
                        Text(
                            titleProvider.value.asString(),
                            modifier = Modifier.fillMaxWidth(),
                            style = Typography.s11.copy(Color(AppColors.Palette05.toULong())),
                            textAlign = TextAlign.Start
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.onCleared(); onBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(AppColors.Palette05.toULong()))
                        }
                    },
                    actions = {
                    },
                )
            }
        },
        bottomBar = {
            if(!viewModel.pelveVoOpen.value) {
                // bottom sell button
                PackScreenBottomNavigationContent(
                    viewModel,
                    openTryNowFlow,
                    navigateToSubscription
                )
            }
        },
        containerColor = Color(AppColors.Palette07.toULong()),
        content = {
            ImageSelectionSection(
                viewModel,
                goToTemplateSelection,
                viewModel.cartItems as BannersSource<List<TemplateItem>>,
                Modifier.padding(it)
            )
        }
    )
}

/**
 * A three-column grid of CartItemCard tiles, followed by one trailing tile that calls
 * goToTemplateSelection.
 */
@Composable
fun ImageSelectionSection(
    viewModel: MainViewModel,
    goToTemplateSelection: () -> Unit,
    imageItemState: BannersSource<List<TemplateItem>>,
    modifier: Modifier
) {
    // Read during composition; the grid lists exactly these items.
    val imageItems = imageItemState.get()
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

    // Reset selection state for all items when the section first enters composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so selections made on the screen survive recomposition but are cleared
        // each time the section enters composition again.
        imageItems.forEach { it.isSelected.value = false }
    }

    // Main layout box
    Box(modifier = Modifier) {
        // The caller's modifier, which carries the scaffold padding, is combined here with 24dp
        // side padding and 32dp top padding.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier
                .align(Alignment.Center)
                .padding(start = 24.dp, top = 32.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            items(imageItems) { templateItem ->
                CartItemCard(item = templateItem, viewModel = viewModel)
            }
            // The add tile is placed after every cart item, so it is the only cell when the cart
            // is empty.
            item {
                Box(modifier = Modifier.clickable { goToTemplateSelection() }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The item count is read during composition. A tap with exactly one cart item opens the try-now
 * flow with that item. With more than one, it calls generateImages, using the premium title if a
 * subscription is active and the free title otherwise. With an empty cart the tap does nothing.
 * The background is white with a subscription and gray without.
 */
@Composable
fun GenerateImagesButton(
    modifier: Modifier,
    openTryNowFlow: (TemplateItem) -> Unit,
    viewModel: MainViewModel,
    hasActiveSub: Boolean,
    navigateToSubscription: () -> Unit
) {
    val context = LocalContext.current
    val selectedTemplateCount = viewModel.cartItems.get().size
    val freePackTitle = stringResource(R.string.common_get_free_pack_text)
    val premiumPackTitle = stringResource(R.string.common_get_pack_text)
    applyWeight(modifier, 2f)
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(start = 24.dp, end = 24.dp, bottom = 0.dp)
            .wrapContentHeight()
            .background(
                color = if (hasActiveSub) Color.White else Color.Gray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // cart state change for try now
                if (selectedTemplateCount == 1) {
                    // The first item is read from cartItems at tap time, while the count check
                    // uses the value read during composition.
                    openTryNowFlow(viewModel.cartItems.get().first() as TemplateItem)
                } else if (selectedTemplateCount > 1) {
                    viewModel.generateImages(context, if (hasActiveSub) premiumPackTitle else freePackTitle)
                }
            }
    ) {
        Text(
            text = stringResource(R.string.common_generate_images_text),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 15.dp, bottom = 15.dp),
            style = TextStyle(
                color = Color(0xFF121212),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.krub_regular)),
                textAlign = TextAlign.Center
            )
        )
    }
}

/** The cart's bottom bar: the generate button, enabled-looking while a subscription is active. */
@Composable
fun PackScreenBottomNavigationContent(
    viewModel: MainViewModel,
    openTryNowFlow: (TemplateItem) -> Unit,
    navigateToSubscription: () -> Unit,
) {
    // hasActiveSub is true whenever activeSubscription's value is non-null.
    Row(modifier = Modifier.fillMaxWidth()) {
        GenerateImagesButton(
            Modifier,
            openTryNowFlow,
            viewModel,
            viewModel.activeSubscription.value != null,
            navigateToSubscription,
        )
    }
}

// Picks the smallest element type that can index a table of the given power-of-two size
fun allocateTable(buckets: Int): Any {
    // Rejects sizes outside 2 to 2^30 and any size that is not a power of two. highestOneBit(96)
    // is 64, so 96 fails, while 128 passes.
    if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
        throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
    }
    // Smaller sizes get narrower cells: 256 gives ByteArray, 512 gives ShortArray and 131072 gives
    // IntArray. readTableEntry reads byte and short cells back as unsigned.
    if (buckets <= 256) {
        return ByteArray(buckets)
    }
    if (buckets <= 65536) {
        return ShortArray(buckets)
    }
    return IntArray(buckets)
}

/**
 * Zero passes; only negative values throw, and the message includes the given name.
 */
fun checkNotNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

/**
 * Returns the internal Result.Failure untyped, so throwIfFailure can recognize it with an is
 * check.
 */
fun failureOf(exception: Throwable): Any {
    return FailedOutcome(exception)
}

fun throwIfFailure(result: Any?) {
    // Any other value, null included, passes through without effect.
    if (result is FailedOutcome) {
        throw result.exception
    }
}

/**
 * mask is the bucket count minus one. Growth is fourfold below 32 buckets and twofold from there
 * on: mask 15 gives 64, mask 31 gives 128, mask 63 gives 128.
 */
fun grownCapacity(mask: Int): Int {
    return (mask + 1) * (if (mask < 32) 4 else 2)
}

/**
 * Each byte becomes two lowercase hex digits, high nibble first: byte -1 gives "ff" and byte 10
 * gives "0a". The builder is sized to exactly twice the byte count.
 */
fun bytesToHex(bytes: ByteArray): String {
    val length = bytes.size
    val builder = StringBuilder(length + length)
    for (i in 0 until length) {
        // "and 0xff" turns the signed byte into 0 to 255, so the shift below never sees sign bits.
        val value = bytes[i].toInt() and 0xff
        builder.append("0123456789abcdef"[value shr 4])
        builder.append("0123456789abcdef"[value and 0xf])
    }
    return builder.toString()
}

/**
 * Multiplies by a constant, rotates the result left 15 bits, then multiplies by a second constant.
 * Each product is computed as a Long and cut back with toInt, which keeps the same low 32 bits
 * that wrapping Int multiplication would give.
 */
fun mixHash(hashCode: Int): Int {
    return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}

// Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent
fun removeTableEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // The bucket is hash and mask. Each entry word keeps the hash's bits above the mask as a
    // prefix and its next link in the mask bits. For example, with mask 7 and hash 0x2B, the
    // bucket is 3 and the prefix is 0x28.
    val hash = smearHash(key)
    val tableIndex = hash and mask
    // Links are 1-based entry indexes, and 0 marks an empty bucket or the end of a chain, hence
    // next - 1 below.
    var next = readTableEntry(tableIndex, table)
    if (next != 0) {
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // Comparing the stored prefix first skips entries whose hashes differ before keys are
            // compared. NullSafeEquality.equal treats two nulls as equal. When values is null,
            // only keys must match.
            if ((entry and hashPrefixMask) == hashPrefix &&
                NullSafeEquality.equal(key, keys[entryIndex]) &&
                (values == null || NullSafeEquality.equal(value, values[entryIndex]))
            ) {
                val newNext = entry and mask
                // Removing the chain head rewrites the bucket cell. Otherwise, the previous
                // entry's link bits are replaced while its prefix bits are kept. The removed
                // entry's own slots in the arrays are left as they are.
                if (lastEntryIndex == -1) {
                    writeTableEntry(tableIndex, newNext, table)
                } else {
                    entries[lastEntryIndex] = (newNext and mask) or (entries[lastEntryIndex] and hashPrefixMask)
                }
                return entryIndex
            }
            // For example, entry word 0x2D under mask 7 has prefix 0x28 and links to 5, which is
            // entry index 4.
            next = entry and mask
            if (next == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
        }
    }
    return -1
}

/**
 * Picks the cell type from the runtime class of table, as created by allocateTable. Byte and short
 * cells are read as unsigned, so byte -56 reads as 200 and short -1 reads as 65535.
 */
fun readTableEntry(index: Int, table: Any): Int {
    if (table is ByteArray) {
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}

/**
 * Narrows entry to the cell width. toByte keeps the low 8 bits, so 200 is stored as -56 and
 * readTableEntry returns 200 again. Higher bits beyond the cell width are dropped.
 */
fun writeTableEntry(index: Int, entry: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = entry.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = entry.toShort()
        return
    }
    (table as IntArray)[index] = entry
}
