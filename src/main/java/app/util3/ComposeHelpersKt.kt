/*
 * Builds the Compose screens for picking templates and for the subscription paywall. It also holds
 * helpers for navigation, host-name parsing, index checks, views, toasts, LiveData and value
 * wrapping. CartTopBarScaffold owns the shared state: one LazyGridState used by both the grid and
 * the top bar's scroll-to-top button, a count that the grid rewrites from its selected items and
 * the bottom bar shows, and a gender code that picks which view-model list the grid draws.
 * Selection lives in viewModel.selectedTemplates: TemplateGridItem edits it on tap, and
 * TemplateSelectionContent copies it back onto each item's isSelected flag by templateId. For
 * hosts, canonicalizeHost sends any text with a colon through parseIpv6Address, which hands a
 * dotted tail to decodeIpv4Suffix, and prints 16-byte results with inet6AddressToAscii.
 */
@file:JvmName("ComposeHelpersKt")

package app.util3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ui.plan.PlanItem
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.GenderItem
import app.template.model.TemplateItem
import com.google.common.base.MoreObjects
import okhttp3.internal.parseHexDigit
import okio.Buffer
import pb.RpcRecordPayment
import app.theme.AppColors
import java.net.IDN
import java.net.InetAddress
import java.util.Locale

/**
 * Both colours are read once, when the file's class is first loaded, and shared by every screen
 * here. Each AppColors value goes through toULong into the Color constructor that takes a ULong.
 */
private val ScreenBackground = Color(AppColors.getPrimaryColor().toULong())
private val SelectedBorder = Color(AppColors.getSecondaryColor().toULong())

@Composable
fun CartTopBarScaffold(onBack: () -> Unit, viewModel: MainViewModel, openCart: () -> Unit) {
    // The grid state is created here rather than in the grid so that the top bar's button and the
    // grid scroll the same list. The remembered scope lets that button's scroll coroutine outlive
    // single recompositions.
    val coroutineScope = rememberCoroutineScope()
    val lazyGridState = rememberLazyGridState()
    // Shared with the grid and every cell; while it holds true, taps on cells and gender options
    // do nothing.
    val isLoading = remember {
        mutableStateOf(false)
    }
    BackHandler { onBack.invoke() }
    // Read again on each composition, but the count below takes its start value only from the
    // first read, because remember keeps the initial value.
    val userPackage: RpcRecordPayment.UserPackage = viewModel.userPackage.value
    val count = remember {
        mutableIntStateOf(userPackage.templatesList.size)
    }
    // The value 3 matches neither 1 nor 2, so the grid starts on viewModel.defaultTemplates.
    val selectedGender = remember {
        mutableIntStateOf(3)
    }
    // The same count state goes to the bottom bar as both count and imageCount, so the bar's
    // visibility and its colour follow one number. The grid overwrites that number with its
    // selected-item count each time it composes.
    Scaffold(
        topBar = {
            ScrollableButtonList(coroutineScope = coroutineScope, lazyColumnListState = lazyGridState)
        },
        bottomBar = {
            ContinueWithImagesBar(
                modifier = Modifier,
                count = count,
                openCart = openCart,
                viewModel = viewModel,
                imageCount = count,
            )
        },
        containerColor = ScreenBackground,
    ) { paddingValues ->
        TemplateSelectionContent(
            viewModel = viewModel,
            modifier = Modifier.padding(paddingValues),
            count = count,
            onSelectTemplate = { },
            selectedGender = selectedGender,
            onImageCountUpdate = { count.value = it },
            lazyGridState = lazyGridState,
            isLoading = isLoading,
        )
    }
}

@Composable
fun ContinueWithImagesBar(
    modifier: Modifier,
    count: MutableState<Int>,
    openCart: () -> Unit,
    viewModel: MainViewModel,
    imageCount: MutableState<Int>,
) {
    val context = LocalContext.current
    // Nothing is drawn at zero or below, so the bar disappears once the last shown template is
    // unselected. Up to 10 images the bar is green, and from 11 on it is white. For example, 3
    // gives a green "CONTINUE WITH 3 IMAGES" and 12 gives a white bar.
    if (count.value > 0) {
        Box(
            modifier = modifier.padding(2.dp)
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp)
                .wrapContentHeight()
                .background(
                    if (imageCount.value <= 10) Color.Green else Color.White,
                    RoundedCornerShape(8.dp)
                )
                .clickable {
                    openCart.invoke()
                }
        ) {

            Text(
                text = "CONTINUE WITH ${count.value} IMAGES",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 15.dp, bottom = 15.dp),
                style = TextStyle(
                    color = Color(0xFF121212),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
fun GenderSelectionRow(
    data: List<GenderItem>,
    onGenderSelected: (GenderItem) -> Unit,
    isLoading: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each option is styled from its own isSelected flag. The row never changes which option
        // is selected itself; it only reports the tap to onGenderSelected.
        data.forEachIndexed { _, item ->
            val borderColor = if (item.isSelected.value) SelectedBorder else Color.White
            val alpha = if (item.isSelected.value) 1.0f else 0.8f
            val fontWeight = FontWeight(if (item.isSelected.value) 600 else 200)
            Text(
                text = stringResource(item.name),
                modifier = Modifier
                    .wrapContentHeight()
                    .width(dimensionResource(R.dimen.template_selection_gender_item_width))
                    .border(0.5.dp, borderColor, RoundedCornerShape(10.dp))
                    .alpha(alpha)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Taps made while isLoading is true are dropped, so the gender cannot be
                        // switched from this row during a load.
                        if (!isLoading.value) onGenderSelected(item)
                    }
                    .padding(vertical = 8.dp),
                fontWeight = fontWeight,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
fun TemplateSelectionContent(
    viewModel: MainViewModel,
    modifier: Modifier,
    count: MutableState<Int>,
    onSelectTemplate: (TemplateItem) -> Unit,
    selectedGender: MutableState<Int>,
    onImageCountUpdate: (Int) -> Unit,
    lazyGridState: LazyGridState,
    isLoading: MutableState<Boolean>,
) {
    val coroutineScope = rememberCoroutineScope()
    // True once the last item of the grid is visible
    val shouldLoadMore = remember {
        // On an empty grid there is no visible item, so -1 is compared with 0 - 1 and the result
        // is true: an empty list counts as scrolled to its end. With 20 items and item 19 on
        // screen it is true; with item 15 last visible it is false. derivedStateOf means readers
        // recompose only when this boolean flips, not on every scroll offset.
        derivedStateOf {
            val lastVisibleIndex = lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex >= lazyGridState.layoutInfo.totalItemsCount - 1
        }
    }
    val gender = selectedGender.value
    val selectedList: ArrayList<TemplateItem>
    // Genders 1 and 2 pick their own view-model lists. Every other value, including the initial 3,
    // falls through to the default list. selectedList starts empty in every branch.
    val listOfItems = when (gender) {
        1 -> {
            selectedList = ArrayList()
            viewModel.firstGenderTemplates
        }

        2 -> {
            selectedList = ArrayList()
            viewModel.secondGenderTemplates
        }

        else -> {
            selectedList = ArrayList()
            viewModel.defaultTemplates
        }
    }

    // selectedList is a fresh copy of the view model's selection. syncTemplates then sets each
    // shown item's isSelected by templateId, so a template picked under one gender is shown as
    // picked under another if the id matches.
    selectedList.addAllIfAbsent(viewModel.selectedTemplates)
    syncTemplates(listOfItems, selectedList)
    Log.d("TemplateSelectionScreen", "listOfItems ${listOfItems.toList()}")

    // Keyed on the grid state object, so it runs once for that state rather than on every
    // recomposition. It jumps to the top only when there is something to show.
    LaunchedEffect(lazyGridState) {
        if (listOfItems.isNotEmpty()) lazyGridState.scrollToItem(0)
    }
    // The effect restarts whenever the flag flips, but only the change to true asks for more.
    // Staying at the end does not ask again until the user scrolls away and back.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) viewModel.loadMoreTemplates(gender)
    }

    // Counted after syncTemplates, so the total is the number of shown items whose id is in the
    // selection, not the size of viewModel.selectedTemplates. For example, 5 selected ids of which
    // 3 are in the current gender list give 3.
    var selectedItemCount = 0
    listOfItems.forEach {
        if (it.isSelected.value) selectedItemCount += 1
    }

    // Runs on every composition of this content, so the bottom bar's count follows the selection
    // whenever the grid recomposes.
    onImageCountUpdate.invoke(selectedItemCount)

    Log.d("TemplateSelectionScreen", "LazyVerticalGrid start")

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        state = lazyGridState,
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Cells are addressed by position only. Each one gets the same shared count, scope and
        // grid state.
        items(listOfItems.size) { index ->
            TemplateGridItem(
                item = listOfItems[index],
                viewModel = viewModel,
                isLoading = isLoading,
                onSelectTemplate = onSelectTemplate,
                count = count,
                coroutineScope = coroutineScope,
                lazyGridState = lazyGridState,
            )
        }
    }
}


// One cell of the template grid: the thumbnail, with a check mark while selected. A tap adds the
// template to the view model's selection or takes it out, unless a load is running.
@Composable
fun TemplateGridItem(
    item: TemplateItem,
    viewModel: MainViewModel,
    isLoading: MutableState<Boolean>,
    onSelectTemplate: (TemplateItem) -> Unit,
    count: MutableState<Int>,
    coroutineScope: CoroutineScope,
    lazyGridState: LazyGridState,
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // The view-model list is edited first, based on the old flag, and the flag is
                // flipped afterwards. The list edit is required: syncTemplates rewrites isSelected
                // from viewModel.selectedTemplates on the grid's next composition, so flipping
                // only the flag would be undone. Removal matches on templateId, so every entry
                // with that id is taken out.
                if (!isLoading.value) {
                    if (item.isSelected.value) {
                        viewModel.selectedTemplates.removeAll { it.templateId == item.templateId }
                    } else {
                        viewModel.selectedTemplates.add(item)
                    }
                    item.isSelected.value = !item.isSelected.value
                    onSelectTemplate(item)
                }
            }
    ) {
        AsyncImage(
            model = item.templateRes,
            contentDescription = "Template",
            modifier = Modifier.fillMaxWidth().height(110.dp),
            contentScale = ContentScale.Crop,
        )
        // When the item is unselected, an empty drawable is drawn in the top-end corner instead of
        // leaving out the Image.
        Image(
            painter = painterResource(
                if (item.isSelected.value) R.drawable.ic_check_image_selected else R.drawable.empty
            ),
            contentDescription = "Selection Icon",
            modifier = Modifier.align(Alignment.TopEnd),
        )
    }
}


@Composable
fun PurchaseScreenFooter(
    modifier: Modifier,
    navController: NavController,
    viewModel: MainViewModel,
    onContinue: () -> Unit,
    listenPurchase: () -> Unit,
) {
    // System back pops the navigation back stack while this footer is shown.
    BackHandler { navController.popBackStack() }
    Surface(
        modifier = modifier
            .background(ScreenBackground, RectangleShape)
            .fillMaxSize(),
        color = ScreenBackground,
    ) {
        Column(Modifier.fillMaxSize()) {
            // The plans above the purchase button, as the first commit's paywall (SubscriptionScreen section 0) lays them.
            ComposeSectionUtils.SubscriptionOptions(viewModel, currentComposer, 0)
            // On each press, listenPurchase runs before onContinue.
            ContinueSection(
                viewModel = viewModel,
                modifier = Modifier,
                onClickCallBack = {
                    listenPurchase.invoke()
                    onContinue.invoke()
                },
            )
        }
    }
}

@Composable
fun PurchaseScreenBody(
    navController: NavController,
    viewModel: MainViewModel,
    onContinue: () -> Unit,
    listenPurchase: () -> Unit,
) {
    // Same layout and callback order as PurchaseScreenFooter, but it takes no outer modifier.
    BackHandler { navController.popBackStack() }
    Surface(
        modifier = Modifier
            .background(ScreenBackground, RectangleShape)
            .padding(bottom = 0.dp)
            .fillMaxSize(),
        color = ScreenBackground,
    ) {
        Column(Modifier.fillMaxSize()) {
            ComposeSectionUtils.SubscriptionOptions(viewModel, currentComposer, 0)
            ContinueSection(
                viewModel = viewModel,
                modifier = Modifier,
                onClickCallBack = {
                    listenPurchase.invoke()
                    onContinue.invoke()
                },
            )
        }
    }
}

@Composable
fun ScrollableButtonList(
    coroutineScope: CoroutineScope,
    lazyColumnListState: LazyGridState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ScreenBackground)
            .padding(horizontal = 6.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Scrolls the grid state shared from CartTopBarScaffold back to its first item with
        // animation, in the caller's remembered scope.
        OutlinedButton(
            onClick = {
                coroutineScope.launch { lazyColumnListState.animateScrollToItem(0) }
            },
            modifier = Modifier.padding(top = 8.dp),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}

@Composable
fun ContinueSection(
    viewModel: MainViewModel,
    modifier: Modifier,
    inAppCartItemCountS: Int = R.string.common_continue_text,
    onClickCallBack: () -> Unit,
) {
    viewModel.applyingFilter.value
    Box(modifier = modifier.padding(12.dp)) {
        Column(modifier = Modifier) {
            // The label always comes from R.string.common_continue_text, and a click goes straight
            // to onClickCallBack.
            Button(
                onClick = { onClickCallBack.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = 48.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Green),
            ) {
                Text(text = stringResource(R.string.common_continue_text))
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.renews_automatically_text),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = Color(0xFFBDB8B8),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.45.sp,
                ),
            )
        }
    }
}

@Composable
fun SubscriptionScreen(
    navController: NavController,
    isSubscribed: Boolean,
    viewModel: MainViewModel,
    onContinue: () -> Unit,
    listenPurchase: () -> Unit,
) {
    BackHandler { navController.popBackStack() }
    // Subscribed users get the plan list from ApplicationInstance, whose button calls only
    // listenPurchase. onContinue is used only in the other branch, the purchase footer.
    if (isSubscribed) {
        Box(
            Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ) {
            SubscriptionPlanList(
                navController,
                ApplicationInstance.subscriptionPlanItems,
                viewModel,
                listenPurchase,
            )
        }
    } else {
        PurchaseScreenFooter(
            modifier = Modifier,
            navController = navController,
            viewModel = viewModel,
            onContinue = onContinue,
            listenPurchase = listenPurchase,
        )
    }
}

@Composable
fun SubscriptionPlanList(
    navController: NavController,
    data: MutableState<List<PlanItem>>,
    viewModel: MainViewModel,
    listenPurchase: () -> Unit,
) {

    // An empty plan list draws nothing at all, not even the continue button.
    if (data.value.isEmpty()) return
    Surface(
        modifier = Modifier
            .padding()
            .background(ScreenBackground)
            .fillMaxSize(),
        color = ScreenBackground,
    ) {
        Column(Modifier.fillMaxSize()) {
            // One text line per plan, taken from its planName string resource.
            data.value.forEach { plan ->
                Text(text = stringResource(plan.planName))
            }
            ContinueSection(
                viewModel = viewModel,
                modifier = Modifier,
                onClickCallBack = listenPurchase,
            )
        }
    }
}

fun NavController.navigateSafelyWithOptions(
    route: String,
    navOptions: NavOptions?,
) {
    // Only an IllegalStateException from navigate is caught; its stack trace is printed and the
    // call returns normally. Any other exception still reaches the caller.
    try {
        navigate(route, navOptions)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

fun NavController.navigateSafely(route: String) {
    // Behaves like navigateSafelyWithOptions called with null options.
    try {
        navigate(route, null)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

fun sendVisionDependencyBroadcast(ctx: Context, dependency: String) {
    // setClassName makes the intent explicit, so it is delivered only to that receiver class in
    // the Google Play services package.
    val intent = Intent().apply {
        // Scope to Google Play Services so only it can intercept
        setClassName(
            "com.google.android.gms",
            "com.google.android.gms.vision.DependencyBroadcastReceiverProxy"
        )
        // With a one-element list, TextUtils.join returns the dependency name unchanged, with no
        // comma.
        action = "com.google.android.gms.vision.DEPENDENCY"
        // Pass names as comma-separated string
        putExtra("com.google.android.gms.vision.DEPENDENCIES", TextUtils.join(",", listOf(dependency)))
        // Identify origin package
        putExtra("requester_app_package", ctx.applicationInfo.packageName)
    }
    ctx.sendBroadcast(intent)
}

fun String.canonicalizeHost(): String? {
    // If the input contains a :, it’s an IPv6 address literal.
    if (contains(":")) {
        // Handle the case of potentially-bracketed canonical representation.
        val inetAddress = if (startsWith("[") && endsWith("]")) parseIpv6Address(
            this,
            1,
            length - 1,
        ) else parseIpv6Address(this, 0, length)
        // Null means the text is not a valid IPv6 literal, for example "1::2::3" with two
        // compressions.
        if (inetAddress == null) {
            return null
        }
        val address = inetAddress.address
        // For example, "[::1]" has its brackets stripped, parses to 16 bytes and comes back as
        // "::1".
        if (address.size == 16) {
            return inet6AddressToAscii(address)
        }
        if (address.size == 4) {
            return inetAddress.hostAddress
        }
        throw AssertionError("Invalid IPv6 address: '$this'")
    } else {
        try {
            // IDN ToASCII is followed by lowercasing in the US locale, so "Example.COM" becomes
            // "example.com" whatever the device locale is. A label that IDN rejects throws
            // IllegalArgumentException, which the catch below turns into null.
            val result = IDN.toASCII(this).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            return if (containsInvalidHostnameAsciiCodes(result)) {
                null
            } else {
                result
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
}
private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
    // Every character is tested. For example, "a b" fails at the space and "host/path" at the
    // slash, while "my_host" passes because '_' is in neither test.
    for (i in 0 until hostnameAscii.length) {
        val c = hostnameAscii[i]
        // Control characters, space and non-ASCII characters are not allowed in host names.
        if (c.code <= '\u0020'.code || c.code >= '\u007f'.code) {
            return true
        }
        // Characters that would cause problems in host headers.
        when (c) {
            '\r', '\n', '\u0000', '\t', ' ', '#', '%', '/', ':', '?', '@', '[', '\\', ']' -> {
                return true
            }
        }
    }
    return false
}

private fun inet6AddressToAscii(address: ByteArray): String {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
    // A run must be longer than one group.
    // If there are multiple equal runs, the first one must be used.
    var longestRunOffset = -1
    var longestRunLength = 0
    var i = 0
    while (i < address.size) {
        val currentRunOffset = i
        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
            i += 2
        }
        val currentRunLength = i - currentRunOffset
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
            longestRunOffset = currentRunOffset
            longestRunLength = currentRunLength
        }
        // Also steps over the non-zero group that ended the run, which cannot start a new run
        // anyway.
        i += 2
    }
    // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
    val result = Buffer()
    i = 0
    // Continuing the trace: "2001" and ":db8" are written, then at offset 4 a single ':' is
    // written and i jumps to 14, then ":1" follows, giving "2001:db8::1". A run that reaches the
    // end gets a second ':', so an all-zero address prints as "::". okio writes each group in hex
    // without leading zeros, so 0x0db8 appears as "db8".
    while (i < address.size) {
        if (i == longestRunOffset) {
            result.writeByte(':'.code)
            i += longestRunLength
            if (i == 16) result.writeByte(':'.code)
        } else {
            if (i > 0) result.writeByte(':'.code)
            val group = (address[i].toInt() and 0xff shl 8) or (address[i + 1].toInt() and 0xff)
            result.writeHexadecimalUnsignedLong(group.toLong())
            i += 2
        }
    }
    return result.readUtf8()
}

// Reads the value as unsigned and converts it to a double.
fun Long.unsignedLongToDouble(): Double {
    return (this ushr 11).toDouble() * 2048 + (this and 0x7FFL)
}

fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
    var pos = pos
    // The address consists of 16 bytes, like a 128-bit number. Set the high-order bytes to 0.
    val address = ByteArray(16)
    var b = 0

    // compress is the byte index just after the two bytes reserved for "::", or -1 until one is
    // seen. groupOffset is where the last hex group began, kept so that a dotted tail can be
    // re-read as IPv4.
    var compress = -1
    var groupOffset = -1

    while (pos < limit) {
        // Stops a group from being written once all 16 bytes are filled.
        if (b == address.size) {
            return null // Too many groups.
        }

        // Read a delimiter.
        if (pos + 2 <= limit && input.startsWith("::", pos)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) {
                return null // Multiple "::" delimiters.
            }
            pos += 2
            // Every "::" reserves two zero bytes, so it always stands for at least one zero group.
            // For example, "::1:2:3:4:5:6:7" fills all 16 bytes with the leading group zero, and
            // nothing is moved afterwards.
            b += 2
            compress = b
            if (pos == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (input.startsWith(":", pos)) {
                pos++
            } else if (input.startsWith(".", pos)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                if (!decodeIpv4Suffix(
                        input, groupOffset, limit, address, b - 2,
                    )
                ) {
                    return null
                }
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        groupOffset = pos
        var group = 0
        // Hex digits are read greedily. "12345" gives a length of 5 and is rejected. A group with
        // no digits, as in a trailing "1:" or in ":::", is rejected as well.
        while (pos < limit) {
            val hexDigit = input[pos].parseHexDigit()
            if (hexDigit == -1) break
            group = (group shl 4) + hexDigit
            pos++
        }
        val groupLength = pos - groupOffset
        if (groupLength == 0 || groupLength > 4) {
            return null // Group is the wrong size.
        }

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = ((group ushr 8) and 0xff).toByte()
        address[b++] = (group and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the
    // address. Here's a sample:
    //
    //      input: "1111:2222:3333::7777:8888"
    //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
    //   compress: 6
    //          b: 10
    //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 00, 00, 77, 77 }
    //                                        ^----------------------------^
    //
    if (b != address.size) {
        // Fewer than 16 bytes and no "::" cannot be completed; for example, "1:2:3" returns null.
        if (compress == -1) {
            return null // Address didn't have compression or enough groups.
        }
        System.arraycopy(
            address, compress, address, address.size - (b - compress),
            b - compress
        )
        address.fill(0, compress, compress + (address.size - b))
    }
    // getByAddress with a 16-byte array builds the address without any name lookup.
    return InetAddress.getByAddress(address)
}

// Decodes a dotted IPv4 suffix into four bytes of the address starting at addressOffset.
private fun decodeIpv4Suffix(
    input: String,
    pos: Int,
    limit: Int,
    address: ByteArray,
    addressOffset: Int,
): Boolean {
    var b = addressOffset
    var i = pos
    while (i < limit) {
        // A part that would go past the end of the 16-byte array fails at once.
        if (b == address.size) return false // Too many groups.

        // Groups after the first one are preceded by a '.'.
        if (b != addressOffset) {
            if (input[i] != '.') return false
            i++
        }

        // Read decimal digits for a value in 0..255 without leading zeros.
        var value = 0
        val groupOffset = i
        while (i < limit) {
            val c = input[i]
            if (c < '0' || c > '9') break
            // Rejects leading zeros: "01" fails at its second digit, while "0" and "10" are
            // accepted.
            if (value == 0 && groupOffset != i) return false
            value = value * 10 + c.code - '0'.code
            // Fails as soon as the running value passes 255; for example, "256" fails on its last
            // digit.
            if (value > 255) return false
            i++
        }
        if (i - groupOffset == 0) return false // No digits.

        address[b++] = value.toByte()
    }
    // Succeeds only when exactly four parts were written; "1.2.3" writes three and returns false.
    return b == addressOffset + 4
}

fun smearHash(key: Any?): Int {
    // A null key hashes as 0 and so yields 0. The hash is multiplied, rotated left by 15 bits and
    // multiplied again, all in Int arithmetic, where overflow wraps around.
    var h1: Int = -862048943 * (key?.hashCode() ?: 0)
    h1 = Integer.rotateLeft(h1, 15)
    return 461845907 * h1
}


fun MutableList<*>.removeFirstOccurrence(e: String?) {
    // Only the first element equal to e is removed, compared with ==, so equals is used. A null e
    // removes the first null, and nothing changes if no element matches.
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (iterator.next() == e) {
            iterator.remove()
            break
        }
    }
}

fun <T> MutableList<T>.addAllIfAbsent(items: List<T>) {
    // Compares with equals, unlike addMissingItems, which compares templateId. A value repeated
    // inside items is added once, because later copies are found by contains. The cost grows with
    // the product of both sizes.
    for (e in items) {
        if (!contains(e)) add(e)
    }
}
// Asks for the next page of templates: raises the view model's load-more flag, as the grid's
// near-end check does. The page fetched is the one of the gender the view model holds.
fun MainViewModel.loadMoreTemplates(gender: Int) {
    loadMoreRequested.value = true
}

// Marks each item of list selected exactly when a template with its id is in selected.
fun syncTemplates(list: List<TemplateItem>, selected: List<TemplateItem>) {
    // An empty selected list clears every item's flag, and an item whose id appears several times
    // in selected is simply marked selected.
    for (item in list) {
        item.isSelected.value = selected.any { it.templateId == item.templateId }
    }
}

fun View.animateHide(animate: Boolean = true) {
    if (animate) {
        // The view fades out over 500 ms and becomes GONE only when the animation ends. Its alpha
        // stays at 0 afterwards, and only the animated animateShow sets it back to 1.
        animate().alpha(0.0f).setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    } else {
        // Without animation only the visibility changes; alpha is left as it is.
        visibility = View.GONE
    }
}

fun View.animateShow(animate: Boolean = true) {
    if (animate) {
        // VISIBLE is set as the fade-in starts, so the view takes part in layout while its alpha
        // rises to 1 over 500 ms.
        animate().alpha(1.0f).setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }
            })
    } else {
        visibility = View.VISIBLE
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Without JvmName, this function and Context.showToast(String) would both compile to a static
 * showToast(Context, String) in ComposeHelpersKt, which is a JVM signature clash.
 */
@JvmName("showToastFor")
fun showToast(context: Context, message: String) = context.showToast(message)

fun showToastFromResource(context: Context, @StringRes resId: Int) = context.showToast(resId)

fun AppCompatActivity.findVisibleFragment(): Fragment? {
    // Returns the first fragment, in the manager's list order, that reports isVisible, or null
    // when none does or the list is empty.
    return supportFragmentManager.fragments.firstOrNull { it.isVisible }
}



fun <T> LiveData<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<in T>
) {
    // Delivers at most one non-null value and then unregisters. LiveData hands its current value
    // to a newly active observer, so a non-null value that is already set is delivered at once. A
    // null leaves the observer registered.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            // A null is a cleared answer (callers clear it before they ask), not the value awaited.
            if (value == null) return
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

// Adds every item whose id is not present in the list yet.
fun SnapshotStateList<TemplateItem>.addMissingItems(items: List<TemplateItem>) {
    for (item in items) {
        // Compares by templateId. filter builds a new list for every item, so the cost grows with
        // both sizes.
        if (filter { it.templateId == item.templateId }.isEmpty()) {
            add(item)
        }
    }
}
/**
 * A null entity maps to n_2.y2.
 */
fun convertWrappedValue(entity: e3_2?): n_2 {
    if (entity == null) {
        return n_2.y2
    }
    // The branch is z() minus one, so a z() of 2 selects case 1. In cases 1 to 3, the boolean
    // check decides whether the value is passed on or a null/F2 stands in. Case 4 converts each
    // child from u() recursively. Any other result, such as a z() of 1, throws.
    return when (entity.z() - 1) {
        1 -> if (entity.y()) q_2(entity.t()) else n_2.F2
        2 -> if (entity.x()) g(entity.q()) else g(null)
        3 -> if (entity.w()) e_2(entity.v()) else e_2(null)
        4 -> {
            val values = ArrayList<n_2>()
            for (child in entity.u()) {
                values.add(convertWrappedValue(child))
            }
            o_2(entity.s(), values)
        }

        else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
    }
}

/**
 * Null maps to n_2.z2. Long and Int are widened to Double, so 3 and 3L both become g(3.0).
 */
fun wrapObject(value: Any?): n_2 {
    if (value == null) {
        return n_2.z2
    }
    if (value is String) {
        return q_2(value)
    }
    if (value is Double) {
        return g(value)
    }
    if (value is Long) {
        return g(value.toDouble())
    }
    if (value is Int) {
        return g(value.toDouble())
    }
    if (value is Boolean) {
        return e_2(value)
    }
    if (value is Map<*, *>) {
        val result = k_2()
        // The value is converted before the key is checked, so a null key's value is converted and
        // then dropped. Keys that are not Strings go in through toString; for example, 1 becomes
        // "1".
        for (key in value.keys) {
            val converted = wrapObject(value[key])
            if (key != null) {
                result.r(key as? String ?: key.toString(), converted)
            }
        }
        return result
    }
    // Any other type, for example a Float or a Set, throws here.
    if (value !is List<*>) {
        throw IllegalArgumentException("Invalid value type")
    }
    val result = d_2()
    // Items are converted in iteration order, and each one is passed to r together with
    // result.i().
    for (item in value) {
        val converted = wrapObject(item)
        result.r(result.i(), converted)
    }
    return result
}

/**
 * Returns Guava's helper, which is named after obj's simple class name.
 */
fun typeNameOf(obj: Any): MoreObjects.ToStringHelper {
    return MoreObjects.toStringHelper(obj)
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indices run from 0 to size - 1. For example, index 5 with size 5 throws "index (5)
    // must be less than size (5)". A negative index is reported as such even when size is also
    // negative.
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        "%s (%s) must be less than size (%s)".format("index", index, size)
    } else {
        "%s (%s) must not be negative".format("index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Only builds the message. A negative index is checked first, so a negative size is rejected only
 * when the index is non-negative.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return "%s (%s) must not be negative".format(desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return "%s (%s) must not be greater than size (%s)".format(desc, index, size)
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, this accepts index == size. Index 5 with size 5 passes, while 6
    // throws "index (6) must not be greater than size (5)".
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // The message picks the first bad part. A start outside 0..size gets a start message, then an
    // end outside that range gets an end message, and otherwise the range is reversed. For
    // example, start 3, end 2 and size 5 give "end index (2) must not be less than start index
    // (3)".
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start in 0..size) {
                if (end in 0..size) {
                    "end index (%s) must not be less than start index (%s)".format(end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}
