/*
 * A single Function2<Composer, Int, Unit> that draws one of six screens, chosen by kind when the
 * object is built. Each constructor puts its arguments into the same nine untyped fields, and each
 * kind uses its own arrangement. invoke casts those fields back for the chosen branch. Kinds 0 and
 * 4 run the private composable lambdas through render with the caller's changed value. The other
 * kinds forward to screen functions with the stored changedFlags and its lowest bit set. Every
 * field is a val written only in a constructor, so one instance always draws the same screen.
 */
package app.galberio

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.measurement.h3_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.app.utility.bucketAssets
import com.google.android.gms.internal.ads.t
import com.evroria.ui.presentation.ActionButton
import com.evroria.ui.presentation.ClickActionFunction
import com.evroria.ui.presentation.ScreenActionHandler
import com.evroria.ui.presentation.SecondaryButton
import com.evroria.ui.presentation.ViewModelAction
import com.evroria.ui.presentation.idleBrush
import com.evroria.ui.presentation.loadingBrush
import app.actions.CallbackAction
import app.items.OrderItem
import app.items.isLocked
import app.download.DownloadAllAction
import app.layout.ListState
import app.screens.ContinueWithImagesBar
import app.screens.GalleryImagesGrid
import app.screens.MoreToolsSection
import app.screens.SelectPhotosSection
import app.screens.ToolsFooter
import app.screens.rememberGalleryImages
import app.screens.showOrderResultScreen
import app.screens.showPackageDetails
import app.state.ObservableValue
import app.theme.SheetBackground
import androidx.compose.foundation.lazy.grid.LazyGridState

@Suppress("UNCHECKED_CAST")
class ToolDetailsComposable : Function2<Composer, Int, Unit> {
  // Selects which content this instance renders; the untyped fields hold that content's arguments.
  val kind: Int
  /**
   * Holds the Context for kinds 0 and 4, the Modifier for kind 1, the ListState for kind 2, the
   * title String for kind 3 and the result callback for kind 5.
   */
  val target: Any?
  val viewModel: MainViewModel
  /**
   * Holds the gallery-access check for kind 0, the first ObservableValue for kind 1, the first
   * click for kind 2, the close callback for kinds 3 and 5, and the create-more callback for kind
   * 4.
   */
  val action: Any?
  val secondaryAction: Function<*>
  /**
   * Only kinds 1, 2, 3 and 5 read this value. Kinds 0 and 4 ignore it and pass on the changed
   * argument that invoke receives.
   */
  val changedFlags: Int
  /**
   * Like the other untyped fields, its meaning depends on kind. A constructor and the invoke
   * branch or lambda for the same kind must agree on what goes here, or the cast will fail.
   */
  val source: Any?
  val handler: Any?
  val item: Any?
  val extra: Any?

  constructor(
    context: Context,
    viewModel: MainViewModel,
    hasGalleryAccess: () -> Boolean,
    onFooterAction: () -> Unit,
    changedFlags: Int,
    onUploadPhoto: () -> Unit,
    onBack: () -> Unit,
    onRequestGalleryAccess: () -> Unit,
    onMoreTools: () -> Unit
  ) {
    // These seven values are read back by the toolDetails lambda. If you reorder the assignments
    // here, you must make the same change to its casts.
    kind = 0
    target = context
    this.viewModel = viewModel
    action = hasGalleryAccess
    secondaryAction = onFooterAction
    this.changedFlags = changedFlags
    source = onUploadPhoto
    handler = onBack
    item = onRequestGalleryAccess
    extra = onMoreTools
  }

  /**
   * Builds the kind 1 instance, which invoke forwards to ContinueWithImagesBar.
   */
  constructor(
    viewModel: MainViewModel,
    modifier: Modifier,
    firstValue: ObservableValue,
    onFirstValueChange: (Any?) -> Unit,
    secondValue: ObservableValue,
    onSecondValueChange: (Any?) -> Unit,
    gridState: LazyGridState,
    state: MutableState<*>,
    changedFlags: Int
  ) {
    // Kind 1 is passed to ContinueWithImagesBar in the order modifier, first value, first
    // callback, second value, second callback, grid state, state.
    kind = 1
    this.viewModel = viewModel
    target = modifier
    action = firstValue
    secondaryAction = onFirstValueChange
    source = secondValue
    handler = onSecondValueChange
    item = gridState
    extra = state
    // Like the other constructors, this one sets all nine untyped fields, so no cast in invoke
    // reads an unset value.
    this.changedFlags = changedFlags
  }

  /**
   * Feeds the downloadAll lambda. A null orderItem is allowed, and it only turns off the download
   * button.
   */
  constructor(
    orderItem: OrderItem?,
    viewModel: MainViewModel,
    onCreateMore: () -> Unit,
    changedFlags: Int,
    beforeDownload: () -> Unit,
    onDownload: () -> Unit,
    images: List<*>,
    context: Context,
    afterDownload: () -> Unit
  ) {
    // Kind 4 keeps the three download callbacks in secondaryAction, source and handler.
    // downloadAll passes them to DownloadAllAction in that order, with the images and the context
    // between the second and the third.
    kind = 4
    item = orderItem
    this.viewModel = viewModel
    action = onCreateMore
    this.changedFlags = changedFlags
    secondaryAction = beforeDownload
    source = onDownload
    extra = images
    target = context
    handler = afterDownload
  }

  /**
   * Builds the kind 3 instance. showPackageDetails receives its arguments as close, view model,
   * title, items, description, order item, confirm and select, which is not the order of the
   * parameters here.
   */
  constructor(
    onClose: () -> Unit,
    viewModel: MainViewModel,
    title: String,
    items: List<*>,
    description: String,
    orderItem: OrderItem?,
    onConfirm: () -> Unit,
    onSelect: (Any?) -> Unit,
    changedFlags: Int
  ) {
    // The two Strings are split across fields: the title goes into target and the description into
    // handler.
    kind = 3
    action = onClose
    this.viewModel = viewModel
    target = title
    source = items
    handler = description
    item = orderItem
    secondaryAction = onConfirm
    extra = onSelect
    this.changedFlags = changedFlags
  }

  /**
   * Builds the kind 5 instance. The only one-argument callback, onResult, is stored in target,
   * which the else branch casts back to (Any?) -> Unit.
   */
  constructor(
    onClose: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onResult: (Any?) -> Unit,
    onHelpClick: () -> Unit,
    onShareClick: () -> Unit,
    onHomeClick: () -> Unit,
    viewModel: MainViewModel,
    changedFlags: Int
  ) {
    kind = 5
    action = onClose
    secondaryAction = onPrimaryClick
    source = onSecondaryClick
    target = onResult
    handler = onHelpClick
    item = onShareClick
    extra = onHomeClick
    this.viewModel = viewModel
    this.changedFlags = changedFlags
  }

  /**
   * Builds the kind 2 instance. Its two plain clicks go into action and secondaryAction, and its
   * three one-argument callbacks go into handler, item and extra.
   */
  constructor(
    listState: ListState,
    items: List<*>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onFirstSelect: (Any?) -> Unit,
    onSecondSelect: (Any?) -> Unit,
    onThirdSelect: (Any?) -> Unit,
    viewModel: MainViewModel,
    changedFlags: Int
  ) {
    kind = 2
    target = listState
    source = items
    action = onFirstClick
    secondaryAction = onSecondClick
    handler = onFirstSelect
    item = onSecondSelect
    extra = onThirdSelect
    this.viewModel = viewModel
    this.changedFlags = changedFlags
  }

  /**
   * The casts are unchecked generic casts, so only the class or function arity of each field is
   * checked. A field that holds the wrong kind of object throws ClassCastException here during
   * composition, not when the object is constructed.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> render(toolDetails, composer, changed)
      1 -> ContinueWithImagesBar(
        viewModel,
        target as Modifier,
        action as ObservableValue,
        secondaryAction as (Any?) -> Unit,
        source as ObservableValue,
        handler as (Any?) -> Unit,
        item as LazyGridState,
        extra as MutableState<*>,
        composer,
        changedFlags or 1
      )

      // v81.t receives the kind 2 fields in the order list state, items, two clicks, three
      // callbacks and then the view model.
      2 -> v81.t(
        target as ListState,
        source as List<*>,
        action as () -> Unit,
        secondaryAction as () -> Unit,
        handler as (Any?) -> Unit,
        item as (Any?) -> Unit,
        extra as (Any?) -> Unit,
        viewModel,
        composer,
        changedFlags or 1
      )

      // The title and description are cast to String here. A constructor mix-up that puts a lambda
      // in either field fails at this point.
      3 -> showPackageDetails(
        action as () -> Unit,
        viewModel,
        target as String,
        source as List<*>,
        handler as String,
        item as OrderItem?,
        secondaryAction as () -> Unit,
        extra as (Any?) -> Unit,
        composer,
        changedFlags or 1
      )

      // Runs the same way as kind 0: the lambda is cast to its compiled form and called with the
      // composer.
      4 -> render(downloadAll, composer, changed)
      else -> showOrderResultScreen(
        action as () -> Unit,
        secondaryAction as () -> Unit,
        source as () -> Unit,
        target as (Any?) -> Unit,
        handler as () -> Unit,
        item as () -> Unit,
        extra as () -> Unit,
        viewModel,
        composer,
        changedFlags or 1
      )
    }
  }

  // A composable lambda is compiled to a (Composer, Int) -> Unit function, so it can be run with the given composer.
  private fun render(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit)(composer, changed)
  }

  /**
   * Because these lambdas are property initializers, they are created before any constructor body
   * runs. That does no harm, because the fields are only read when the lambda is composed. The
   * screen has four parts: a banner with a title, an upload button and a back button; the photo
   * section; a gallery permission card or a gallery grid; and the more-tools section with the
   * footer.
   */
  private val toolDetails: @Composable () -> Unit = {
    val context = target as Context
    val hasGalleryAccess = action as () -> Boolean
    val onFooterAction = secondaryAction as () -> Unit
    val onUploadPhoto = source as () -> Unit
    val onBack = handler as () -> Unit
    val onRequestGalleryAccess = item as () -> Unit
    val onMoreTools = extra as () -> Unit

    // GIF thumbnails need a GIF-capable decoder
    val imageLoader = ImageLoader.Builder(context)
      .components {
        // ImageDecoder exists only from API 28, so older devices fall back to GifDecoder.
        add(if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
      }
      .build()

    Column(Modifier.verticalScroll(rememberScrollState())) {
      Box(Modifier.fillMaxSize()) {
        val tool = viewModel.toolSelected.value
        val toolId = tool?.toolId
        // With no tool selected, the literal text null becomes part of the file name. For example,
        // toolId 3 gives 3-2.gif and no tool gives null-2.gif.
        val toolIdStr = toolId?.toString() ?: "null"

        // The configured bucketAssets value gets a trailing slash added. The fixed address is used
        // only when appUrls is null.
        val baseUrl = if (ApplicationInstance.appUrls != null) {
            "${ApplicationInstance.appUrls!!.bucketAssets}/"
        } else {
            "https://app-assets.example/app-banner/"
        }
        // The GIF name is appended directly after the base, so the base must end in a slash.
        val thumbnailUrl = "$baseUrl$toolIdStr-2.gif"

        // Starts as true so the loading brush shows before the painter reports its first state. It
        // is remembered so the flag survives recomposition.
        val isLoading = remember { mutableStateOf(true) }
        val painter = rememberAsyncImagePainter(
          model = thumbnailUrl,
          imageLoader = imageLoader,
          onState = { state -> isLoading.value = state is AsyncImagePainter.State.Loading }
        )
        // The background brush shows behind the cropped image. It is loadingBrush(1000f) while the
        // state is Loading and idleBrush for any other state. Only the bottom two corners are
        // rounded.
        Image(
          painter = painter,
          contentDescription = null,
          modifier = Modifier
            .fillMaxWidth(1f)
            .height(260.dp)
            .clip(RoundedCornerShape(0.dp, 0.dp, 18.dp, 18.dp))
            .background(if (isLoading.value) loadingBrush(1000f) else idleBrush()),
          contentScale = ContentScale.Crop
        )

        // The title and upload button are centred on the banner and then moved 100dp to the right.
        Box(Modifier.align(Alignment.Center).offset(100.dp, 0.dp)) {
          Column {
            val currentTool = viewModel.toolSelected.value
            // Without a selected tool, the fixed text Enhance Your Photos is shown. The text is
            // black only when toolId is 4 and white in every other case, including when no tool is
            // selected.
            Text(
              text = currentTool?.toolDescription ?: "Enhance Your Photos",
              modifier = Modifier.width(140.dp),
              color = if (viewModel.toolSelected.value?.toolId == 4L) Color.Black else Color.White,
              fontSize = 22.sp,
              fontWeight = FontWeight(600),
              fontFamily = FontFamily(Font(R.font.poppins_medium))
            )
            Spacer(Modifier.height(12.dp))
            // The upload box uses code 18 with onUploadPhoto. The photo section below wires the
            // same callback with code 19.
            Box(
              Modifier
                .border(1.dp, Color.White, RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp))
                .background(Color.Black)
                .clickable(onClick = ScreenActionHandler(18, viewModel, onUploadPhoto))
            ) {
              Row(
                Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
              ) {
                Image(
                  painterResource(R.drawable.ic_upload_photo),
                  "Upload Photo",
                  contentScale = ContentScale.Crop
                )
                Text(
                  "UPLOAD PHOTO",
                  color = Color.White,
                  fontSize = 14.sp,
                  fontFamily = FontFamily(Font(R.font.krub_regular))
                )
                Spacer(Modifier.width(2.dp))
              }
            }
          }
        }

        // A 15dp corner radius on a 30dp box makes a circle. The box is placed at the top start of
        // the banner, 12dp in and 36dp down.
        Box(
          Modifier
            .align(Alignment.TopStart)
            .offset(12.dp, 36.dp)
            .size(30.dp)
            .background(Color(1291845632), RoundedCornerShape(15.dp))
        ) {
          // The click is on the image, not on the circle. The ClickActionFunction is remembered
          // with onBack as its key, so a new one is only made when onBack changes.
          Image(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = "BackIcon",
            modifier = Modifier
              .fillMaxSize()
              .size(24.dp)
              .padding(1.dp)
              .align(Alignment.Center)
              .clickable(enabled = true, onClick = remember(onBack) { ClickActionFunction(onBack, 18) })
          )
        }
      }

      SelectPhotosSection(
        stringResource(R.string.ai_tools_details_select_photos_text),
        viewModel,
        ScreenActionHandler(19, viewModel, onUploadPhoto)
      )

      // The permission card shows only when hasGalleryAccess() returns false and
      // galleryAccessState is also false. If either one is true, the grid shows instead.
      if (!hasGalleryAccess() && !viewModel.galleryAccessState.value) {
        Box(
          Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .height(220.dp)
            .background(Color(0xFF212121), RoundedCornerShape(18.dp))
        ) {
          Column(Modifier.align(Alignment.Center).fillMaxWidth()) {
            Image(
              painterResource(R.drawable.ic_gallery_2),
              "Gallery",
              Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
              stringResource(R.string.ai_tools_details_gallery_access_text),
              Modifier
                .padding(start = 24.dp, top = 12.dp, end = 24.dp)
                .align(Alignment.CenterHorizontally),
              style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.krub_regular)),
                textAlign = TextAlign.Center
              )
            )
            // The button's label comes from ToolDetailsContents.galleryAccessButton, and the
            // button calls onRequestGalleryAccess with code 20.
            Button(
              onClick = ScreenActionHandler(20, viewModel, onRequestGalleryAccess),
              modifier = Modifier
                .wrapContentWidth()
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally)
                .height(48.dp),
              shape = RoundedCornerShape(6.dp),
              colors = ButtonDefaults.buttonColors(containerColor = Color.White),
              content = ToolDetailsContents.galleryAccessButton
            )
          }
        }
      } else {
        // Each composition copies the remembered gallery URIs into a new ArrayList before passing
        // them to GalleryImagesGrid.
        val images = ArrayList<Uri>()
        for (uri in rememberGalleryImages()) {
          images.add(uri)
        }
        GalleryImagesGrid(images, viewModel, ViewModelAction(7, viewModel))
      }

      // The more-tools section sends onMoreTools with code 21.
      MoreToolsSection(
        stringResource(R.string.more_tools_for_you_text),
        viewModel,
        ScreenActionHandler(21, viewModel, onMoreTools)
      )
      // The footer's click is remembered with onFooterAction as its key, like the back button, but
      // it uses code 19.
      ToolsFooter(viewModel, remember(onFooterAction) { ClickActionFunction(onFooterAction, 19) })
    }
  }

  /**
   * Draws a sheet with a download-all button and a create-more button, using the kind 4 fields.
   */
  private val downloadAll: @Composable () -> Unit = {
    val orderItem = item as OrderItem?
    val onCreateMore = action as () -> Unit
    Column(Modifier.background(SheetBackground, h3_2.c)) {
      // The download is enabled only when all four conditions hold. For example, a non-null custom
      // order whose isLocked is true, while the paywall is hidden, enables it. A null order, or an
      // open paywall, disables it.
      val isReqGone = orderItem != null && orderItem.isCustom && orderItem.isLocked.value && !viewModel.isPaywallVisible.value
      // DownloadAllAction receives the order, the view model, the three download callbacks, the
      // images and the context, so it has what it needs for a whole batch.
      ActionButton(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        textRes = R.string.download_all_text,
        enabled = isReqGone,
        onClick = DownloadAllAction(
          orderItem,
          viewModel,
          secondaryAction as () -> Unit,
          source as () -> Unit,
          extra as List<*>,
          target as Context,
          handler as () -> Unit
        )
      )
      // zIndex(10f) draws this button above its siblings in the column where they overlap.
      val createMoreModifier = Modifier.padding(start = 24.dp, end = 24.dp).zIndex(10f)
      // The CallbackAction is remembered with onCreateMore as its key, so recomposition reuses it
      // until the callback changes.
      SecondaryButton(
        R.string.create_more_text,
        remember(onCreateMore) { CallbackAction(onCreateMore, 0) },
        createMoreModifier,
        false
      )
      // Adds 24dp of space below the buttons at the bottom of the sheet.
      Spacer(Modifier.padding(bottom = 24.dp))
    }
  }
}
