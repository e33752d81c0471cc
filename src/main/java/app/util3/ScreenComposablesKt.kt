/*
 * Compose screens and helpers for the settings page and the AI tool page, plus Firebase messaging
 * helpers, "%s" string formatters and Material shape helpers. SettingsScreen builds an ordered
 * list of SettingsText, SettingsSubtextPlan and SettingsSubtext entries and passes it to
 * SettingsItemList, which picks a row composable for each entry by its type; row clicks go back to
 * MainViewModel. The tool-page pieces (section headers, RecentImagesRow, ImageList) draw gallery
 * URIs through TemplateItem, which stores the tapped URI in viewModel.imageUriNew before calling
 * sendRequests. loadGalleryImages supplies such URIs from MediaStore. The non-UI functions share
 * no state with the composables.
 */
package app.util3

import aitools.ToolFlow
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.galberio.ToolDetailsComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.HeaderWithTitle
import com.evroria.ui.presentation.shimmerBrush as backgroundBrush
import settings.SettingsSubtext
import settings.SettingsSubtextPlan
import settings.SettingsText
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import java.util.logging.Level
import java.util.logging.Logger
import androidx.navigation.NavHostController
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.messaging.NotificationParams
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

/**
 * Log tag for logFcmEvent's messages; the same tag also gates its debug dump through
 * Log.isLoggable.
 */
private const val TAG = "FirebaseMessaging"

// The theme's colours (app.theme.AppColors holds them under palette names). TextPrimary and
// IconTint are white like the same header's title in AppUtils; LogoutTextColor is the light red
// the theme file builds.
private val IconTint = Color.White
private val LogoutTextColor = Color(0xFFF6A3A3)
/**
 * Color(ULong) reads the number as an already packed Compose colour value, so the palette entries
 * must be in that packed form, not plain ARGB ints.
 */
private val PurpleGrey80 = Color(AppColors.Palette02.toULong())
private val TextPrimary = Color.White
private val AccentColor = Color(AppColors.Palette16.toULong())
private val BackgroundColor = Color(AppColors.Palette07.toULong())

@Composable
fun AIToolScreen(
    aiTool: ToolFlow,
    onBack: () -> Unit,
    openEditScreen: () -> Unit,
    onViewAllClick: () -> Unit,
    onClickAITool: () -> Unit,
    viewModel: MainViewModel,
    uploadImageFromGallery: () -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
) {
    val context = LocalContext.current
    // Takes over the system back gesture while this screen is composed, so back runs onBack
    // instead of the default back navigation.
    BackHandler { onBack() }
    // The Surface fills the screen and paints BackgroundColor both through the modifier and as its
    // own colour, so no lower layer shows around the details page.
    Surface(
        modifier = Modifier
            .background(BackgroundColor, RectangleShape)
            .padding(top = 0.dp)
            .fillMaxSize(),
        color = BackgroundColor
    ) {
        // The tool details page is the first commit's lowered ToolDetailsComposable kind 0
        @Suppress("UNCHECKED_CAST")
        ToolDetailsComposable(context, viewModel, hasGalleryPermission as () -> Boolean, onClickAITool, 0, uploadImageFromGallery, onBack, requestGalleryPermission, onViewAllClick)
            .invoke(currentComposer, 0)
    }
}

@Composable
fun SettingsScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    viewModel: MainViewModel,
    isSubscribed: Boolean,
    navigate: (String) -> Unit,
    onVersionLongClick: () -> Unit
) {
    val context = LocalContext.current
    // The list is rebuilt on each composition, and its order is the on-screen order: each
    // SettingsText header comes directly before the rows of its section.
    val items = ArrayList<Any>()
    items.add(SettingsText("SUBSCRIPTION"))
    // Built with its default arguments, so its tag decides which branch PurchaseItem draws.
    items.add(SettingsSubtextPlan())
    items.add(SettingsText("ABOUT"))
    items.add(SettingsSubtext("PP", "Privacy Policy"))
    items.add(SettingsSubtext("TC", "Terms & Conditions"))
    items.add(SettingsText("FOLLOW US"))
    items.add(SettingsSubtext("INSTA", "Instagram", isSocial = true, drawableIcon = R.drawable.ic_instagram))
    items.add(SettingsSubtext("TWITTER", "Twitter", isSocial = true, drawableIcon = R.drawable.ic_twitter))
    // Log out: the row the click handler (LOGOUT) and SettingsSubRow's logout style are for.
    items.add(SettingsSubtext("LOGOUT", "Logout", isLogout = true, drawableIcon = R.drawable.ic_logout))
    // Delete account: the row the click handler (DA) and its sheet (DELETEACCOUNTBOTTOMSHEET) are for.
    items.add(SettingsSubtext("DA", "Delete Account"))

    BackHandler { onBack() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        // The header's back action calls the same onBack as the system back gesture, so both exits
        // behave alike.
        HeaderWithTitle(R.string.settings_title, true, Modifier.padding(start = 24.dp, top = 36.dp)) { onBack() }
        SettingsItemList(items, isSubscribed, navigate, viewModel)
        // This second Column fills the space below the list and uses Arrangement.Bottom, which
        // pins the version block to the bottom edge with 12dp of padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered so the same interaction source outlives recompositions; with indication =
            // null the tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .clickable(interactionSource = interactionSource, indication = null) { onVersionLongClick() }
            ) {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Version 1.0(Prod)(122)",
                        color = PurpleGrey80,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                    Text(
                        text = stringResource(R.string.settings_bottomtext),
                        color = PurpleGrey80,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                }
            }
        }
    }
}

@Composable
fun SettingsItemList(
    data: List<Any>,
    isSubscribed: Boolean,
    navigate: (String) -> Unit,
    viewModel: MainViewModel
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // Dispatch is by runtime type, and the SettingsSubtextPlan case is checked before the
        // SettingsSubtext case; an entry of any other type matches no branch and renders nothing.
        items(data) { item ->
            when (item) {
                is SettingsText -> SettingsTextRow(item)
                is SettingsSubtextPlan -> PurchaseItem(item, viewModel, navigate)
                is SettingsSubtext -> SettingsSubRow(item, isSubscribed, viewModel)
            }
        }
    }
}

@Composable
fun SettingsSubRow(item: SettingsSubtext, isSubscribed: Boolean, viewModel: MainViewModel) {
    if (!item.isLogout || isSubscribed) { // Show logout only if subscribed
        val context = LocalContext.current
        // The whole row is the click target, and the tapped entry is passed whole to
        // onSettingsItemClick together with the context.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.onSettingsItemClick(context, item) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                // Only social and logout rows show an icon, so only those entries need a valid
                // drawableIcon; painterResource on the others is never reached.
                if (item.isSocial || item.isLogout) {
                    Image(
                        painterResource(item.drawableIcon),
                        "Filter",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(20.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
                val textColor = if (item.isLogout) LogoutTextColor else TextPrimary
                // The logout row gets 18dp of vertical padding against 8dp for the rest, which
                // sets it apart from the rows above it.
                val verticalPadding = if (item.isLogout) 18 else 8
                Text(
                    text = item.text,
                    modifier = Modifier
                        .padding(vertical = verticalPadding.dp)
                        .fillMaxWidth(0.9f),
                    color = textColor,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
            }
            // The logout row has no chevron, so it ends at its text.
            if (!item.isLogout) {
                Icon(Icons.Filled.KeyboardArrowRight, "", tint = IconTint)
            }
        }
    }
}

@Composable
fun PurchaseItem(item: SettingsSubtextPlan, viewModel: MainViewModel, navigate: (String) -> Unit) {
    // Remembered so the same source survives recomposition; indication = null gives the row no
    // visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                // Every branch below shares this one click handler, so the view model, not this
                // composable, decides what each tag does.
                viewModel.onPurchaseItemClick(item, navigate)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Three cases by tag and plan: tag "PURCHASE" shows "Restore Purchases"; any other tag
        // with a selected plan shows that plan's name; with no plan, tag "PLAN" shows "View Plan".
        // Any other tag with no plan leaves the row empty yet clickable.
        if (item.tag == "PURCHASE") {
            Row {
                Text(
                    text = "Restore Purchases",
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(0.6f),
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
            }
            Icon(Icons.Filled.KeyboardArrowRight, "", tint = IconTint)
        } else {
            // Reading selectedPlan.value here decides the branch on each recomposition, so a plan
            // chosen later switches the row from "View Plan" to the plan name.
            if (viewModel.selectedPlan.value != null) {
                val planItem = viewModel.selectedPlan.value
                // planName is used as a string resource id; when it is null the weekly plan text
                // is shown instead.
                val index = planItem?.planName
                if (planItem?.isTrialIncluded == true) {
                    // Runs during composition, so it is called again on each recomposition while
                    // the selected plan includes a trial.
                    ApplicationInstance.isTrialIncluded()
                }
                Row {
                    Text(
                        text = stringResource(index ?: R.string.plan_item_text_weekly),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(0.6f),
                        color = AccentColor,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.KeyboardArrowRight, "", tint = IconTint)
                }
            } else {
                if (item.tag == "PLAN") {
                    Row {
                        Text(
                            text = "View Plan",
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth(0.6f),
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.krub_regular))
                        )
                    }
                    Icon(Icons.Filled.KeyboardArrowRight, "", tint = IconTint)
                }
            }
        }
    }
}

@Composable
fun SettingsTextRow(item: SettingsText) {
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // Section headers are small bold text with 11dp of top padding, which is the only space
        // between one section's last row and the next header.
        Text(item.header,
            modifier = Modifier.padding(top = 11.dp),
            color = PurpleGrey80,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.krub_bold)))
    }
}

@Composable
fun SectionHeaderWithViewAll(
    title: String,
    viewModel: MainViewModel,
    onViewAllClick: () -> Unit
) {
    // In the Box the title keeps the default top-start place while the "view all" text is aligned
    // to CenterEnd, so the two share one line at opposite ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp)
    ) {
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
        )
        Text(
            text = stringResource(R.string.view_all_text),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { onViewAllClick() },
            color = AccentColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.krub_regular))
        )
    }
}

@Composable
fun RecentImagesRow(
    viewModel: MainViewModel,
    sendRequests: () -> Unit,
) {
    // The list is read once per composition; a new list reaches the row only when this composable
    // recomposes.
    val data = viewModel.gImageList.value
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // Each image is a TemplateItem, so a tap here stores the URI and calls sendRequests just
        // as in ImageList.
        items(data) { item ->
            TemplateItem(item, viewModel, sendRequests)
        }
    }
}

@Composable
fun ImageList(
    data: List<Uri>,
    viewModel: MainViewModel,
    sendRequests: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    // Two fixed rows of TemplateItem cells: each cell is 114dp plus 6dp of bottom padding, so 2 ×
    // 120dp fills the 240dp height exactly and the grid scrolls sideways.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(2),
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp)
            .fillMaxWidth()
            .height(240.dp)
            .background(backgroundBrush()),
        state = gridState
    ) {
        items(data) { item ->
            TemplateItem(item, viewModel, sendRequests)
        }
    }
}

@Composable
fun SectionHeaderWithGallery(
    title: String,
    viewModel: MainViewModel,
    openGallery: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 0.dp)
    ) {
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
        )
        // The gallery icon at the row's end is the only click target; the title is not clickable.
        Image(
            painterResource(R.drawable.ic_gallery),
            "Gallery",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { openGallery() }
        )
    }
}

/**
 * Maps a style id to a corner treatment: 1 gives a cut corner, and any other value, 0 and
 * negatives included, gives a rounded one; for example 2 yields RoundedCornerTreatment.
 */
fun createLayoutStrategy(styleId: Int): CornerTreatment {
    return if (styleId != 0) {
        if (styleId != 1) {
            RoundedCornerTreatment()
        } else {
            CutCornerTreatment()
        }
    } else {
        RoundedCornerTreatment()
    }
}

fun createEmptyState(): EdgeTreatment {
    // The base EdgeTreatment draws a plain straight edge, with no notch or cut-out.
    return EdgeTreatment()
}

@Composable
fun loadGalleryImages(): ArrayList<Uri> {
    // Images come back newest first because the query sorts by DATE_ADDED descending.
    val imageList = arrayListOf<Uri>()
    val context = LocalContext.current
    val contentResolver = context.contentResolver
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA
    )
    // The query is run on every call and every recomposition of the caller, with no selection, so
    // every image in external storage is listed.
    val cursor: Cursor? = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        "${MediaStore.Images.Media.DATE_ADDED} DESC"
    )

    // A null cursor gives an empty list; use closes the cursor even when a read throws.
    cursor?.use {
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        while (it.moveToNext()) {
            val id = it.getLong(idColumn)
            // Each URI is the external images URI with the row id appended, which is the form
            // content resolvers and image loaders open.
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            imageList.add(contentUri)
        }
    }
    return imageList
}

fun formatMessage(template: String?, vararg args: Any?): String {
    // A null template becomes the text "null", because toString on a null String? returns "null".
    val text = template.toString()
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                // When toString throws, the value is shown by class name and identity hash
                // instead, so one bad argument still gives a readable message.
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // The capacity is only an initial estimate of 16 characters per argument; the builder grows if
    // the text is longer.
    val builder = StringBuilder(text.length + 16 * values.size)
    var position = 0
    var argIndex = 0

    while (argIndex < values.size) {
        // Placeholders are filled left to right, one argument each; the search resumes two
        // characters past the last "%s", so an argument's own text is never scanned.
        val placeholderIndex = text.indexOf("%s", position)
        if (placeholderIndex == -1) break

        builder.append(text, position, placeholderIndex)
        builder.append(values[argIndex])
        position = placeholderIndex + 2
        argIndex++
    }

    // The text after the last used placeholder is copied as is, so surplus "%s" stay literal:
    // formatMessage("a %s b %s", 1) gives "a 1 b %s".
    builder.append(text, position, text.length)

    // Arguments left over after the placeholders run out are appended in brackets:
    // formatMessage("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and with no "%s" at all
    // formatMessage("hi", 5) gives "hi [5]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        argIndex++
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex])
            argIndex++
        }
        builder.append(']')
    }

    return builder.toString()
}

fun logFcmEvent(data: Bundle?, type: String) {
    // getInstance throws IllegalStateException when the default app is not set up, so the check
    // ends the function before any bundle is built.
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.e(TAG, "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }

    // A null payload is handled as an empty bundle, so only the event type and the display/data
    // origin can still be logged.
    val params = data ?: Bundle()

    val analyticsBundle = Bundle().apply {
        // Each payload key is copied under its new name only when present; the label and channel
        // keys are also skipped when empty.
        params.getString("google.c.a.c_id")?.let { messageId ->
            putString("_nmid", messageId)
        }
        params.getString("google.c.a.c_l")?.let { label ->
            putString("_nmn", label)
        }
        params.getString("google.c.a.m_l")?.let { label ->
            if (!TextUtils.isEmpty(label)) putString("label", label)
        }
        params.getString("google.c.a.m_c")?.let { channel ->
            if (!TextUtils.isEmpty(channel)) putString("message_channel", channel)
        }
        val from = params.getString("from")
        // The sender is copied only when it is a topic name starting with "/topics/".
        if (from?.startsWith("/topics/") == true) {
            putString("_nt", from)
        }
        params.getString("google.c.a.ts")?.let { timestamp ->
            try {
                // A timestamp that does not fit an Int, such as "abc" or one above 2147483647,
                // throws here, so the key is logged as a warning and left out while the rest of
                // the bundle is still built.
                val sendTime = timestamp.toInt()
                putInt("_nmt", sendTime)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Error while parsing timestamp in GCM event", e)
            }
        }
        params.getString("google.c.a.udt")?.let { timestamp ->
            try {
                val sendDeviceTime = timestamp.toInt()
                putInt("_ndt", sendDeviceTime)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Error while parsing use_device_time in GCM event", e)
            }
        }
        // The origin is added only for the "_nr" and "_nf" event types, but it is computed for
        // every type.
        val eventOrigin = if (NotificationParams.isNotification(params)) "display" else "data"
        if ("_nr" == type || "_nf" == type) {
            putString("_nmc", eventOrigin)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Inside apply, this is the new bundle, so the debug log shows the finished
            // parameters.
            Log.d(TAG, "Logging to scion event=$type scionPayload=$this")
        }
    }

    // The connector is looked up from the default app's components; without the analytics library
    // it is null and the event is dropped with a warning.
    val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
    if (analytics != null) {
        (analytics as AnalyticsConnector).logEvent("fcm", type, analyticsBundle)
    } else {
        Log.w(TAG, "Unable to log event: analytics library is missing")
    }
}

/**
 * Does nothing unless the drawable's elevation overlay is enabled (it has a provider whose flag is
 * set).
 */
fun applyParentOffset(view: View, drawable: MaterialShapeDrawable) {
    if (!drawable.isElevationOverlayEnabled) {
        return
    } else {
        // The sum includes the elevation of every ancestor that is a View, starting at the direct
        // parent; for parents at 2 and 4 elevation the value is 6.
        var parentOffset = 0f
        var parent: ViewParent? = view.parent
        // The walk stops at the first parent that is not a View, such as the view root, so a view
        // with no parent gets 0.
        while (parent is View) {
            val parentView = parent as View
            parentOffset += ViewCompat.getElevation(parentView)
            parent = parentView.parent
        }
        // The drawable stores the new sum and updates its z only when the sum changed, so an
        // unchanged layout triggers no update. The comparison uses exact float equality.
        drawable.parentAbsoluteElevation = parentOffset
        return
    }
}

fun hasAnalyticsFlag(intent: Intent?): Boolean {
    if (intent != null) {
        // Messages received in direct boot mode never count as flagged, even when their extras
        // carry the flag.
        if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.getAction()) {
            return false
        } else {
            val extras: Bundle? = intent.getExtras()
            // Only the exact string "1" under "google.c.a.e" returns true; a missing key or any
            // other value returns false.
            return if (extras != null) "1" == extras.getString("google.c.a.e") else false
        }
    } else {
        return false
    }
}

fun formatTemplateSafe(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // 16 characters per argument is only a starting capacity; the builder grows as needed.
    val builder = StringBuilder(values.size * 16 + template.length)
    var position = 0
    var argIndex = 0

    while (argIndex < values.size) {
        val placeholderIndex = template.indexOf("%s", position)
        if (placeholderIndex == -1) break

        builder.append(template, position, placeholderIndex)
        builder.append(values[argIndex])
        position = placeholderIndex + 2
        argIndex++
    }

    // Unused "%s" after the last argument stay in the output literally.
    builder.append(template, position, template.length)

    // Surplus arguments are listed in brackets: formatTemplateSafe("%s", "a", "b") gives "a [b]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        argIndex++
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex])
            argIndex++
        }
        builder.append(']')
    }

    return builder.toString()
}

fun formatTemplate(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    val builder = StringBuilder(template.length + values.size * 16)
    var position = 0
    var argIndex = 0

    while (argIndex < values.size) {
        // Each search starts after the previous placeholder, so "%s%s" with one argument gives
        // "1%s".
        val placeholderIndex = template.indexOf("%s", position)
        if (placeholderIndex == -1) break

        builder.append(template, position, placeholderIndex)
        builder.append(values[argIndex])
        position = placeholderIndex + 2
        argIndex++
    }

    builder.append(template, position, template.length)

    // Extra arguments follow in brackets, comma-separated: formatTemplate("", 1, 2) gives " [1,
    // 2]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        argIndex++
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex])
            argIndex++
        }
        builder.append(']')
    }

    return builder.toString()
}

/** One gallery image of the tool page's grid: a tap makes it the picked image (imageUriNew, which the edit loads), then runs sendRequests. */
@Composable
fun TemplateItem(item: Any?, viewModel: MainViewModel, sendRequests: () -> Unit) {
    // The painter loads the item asynchronously, so the cell stays 114dp square while the image
    // loads, and Crop fills the rounded square without distortion.
    Image(
        painter = rememberAsyncImagePainter(item),
        contentDescription = "Gallery image",
        modifier = Modifier
            .padding(end = 6.dp, bottom = 6.dp)
            .size(114.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The item is cast to Uri here, so every list passed to this item must hold Uri
                // values; the URI is stored before sendRequests runs, so the request sees the new
                // image.
                viewModel.imageUriNew.value = item as Uri
                sendRequests()
            },
        contentScale = ContentScale.Crop
    )
}
