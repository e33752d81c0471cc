/*
 * Static helpers for the photo editor, in three groups: Compose pieces for the editor screen, Play
 * services Task helpers, and precondition and formatting checks. In the editor path,
 * DisplayBottomActions reads the selected tool, edited bitmap and editor state from MainViewModel.
 * It builds a GPUImage over the edited bitmap and stores it in viewModel.gpuImage, where
 * FilterItem and applyFilter later set filters. FilterRow renders thumbnails from a second
 * GPUImage over the source bitmap. The index checks report through describeBounds, and the await
 * helpers go through getResult when a task has already completed.
 */
package app.util3

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import app.editor.model.FilterRowContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
import androidx.navigation.NavController
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.CheckableImageButton
import com.google.common.collect.Multiset as MultiCollection
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import com.google.android.material.textfield.TextInputLayout
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.ToolCard
import com.evroria.ui.presentation.HeaderWithTitle as ToolHeader
import config.AppConfig
import editor.FilterType
import state.EditorState
import app.theme.AppColors
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger

object AppUtils2 {

    @JvmField
    var config: AppConfig? = null

    @JvmField
    var mainThread: Thread? = null

    /**
     * Removes from this set every element found in collection and returns true if at least one was
     * removed. A Multiset is reduced to its element set first, so each distinct element is handled
     * once. When the argument is a Set larger than this one, the loop runs over this set and asks
     * the larger set contains(). Otherwise it runs over the argument and calls remove. Example:
     * this={1,2} and c={1,2,3} takes the first branch, removes both and returns true.
     */
    @JvmStatic
    fun MutableSet<Any?>.removeAllFrom(collection: Collection<*>): Boolean {
        var c = collection
        if (c is MultiCollection<*>) {
            c = c.elementSet()
        }
        var changed = false
        if (c is Set<*> && c.size > this.size) {
            val iterator: MutableIterator<*> = this.iterator()
            while (iterator.hasNext()) {
                if (c.contains(iterator.next())) {
                    iterator.remove()
                    changed = true
                }
            }
        } else {
            // With a list such as [1,1], the second remove returns false, but the "or" keeps
            // changed at true from the first.
            for (o in c) {
                changed =
                    changed or this.remove(o)
            }
        }
        return changed
    }

    /**
     * Builds the message for an index that is either negative or greater than `size`.
     */
    @JvmStatic
    fun describeBounds(badIndex: Int, size: Int, badIndexName: String): String {
        // The negative check comes before the size check, so badIndex=-1 with size=-5 gives the
        // "must not be negative" message rather than throwing for the size. Callers pass an index
        // that is already out of range, so an index from 0 to size still gets the "greater than
        // size" wording.
        if (badIndex < 0) {
            return formatMessage("%s (%s) must not be negative", badIndexName, badIndex)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return formatMessage(
            "%s (%s) must not be greater than size (%s)",
            badIndexName,
            badIndex,
            size
        )
    }

    /**
     * Header row for a section. The title Row sits at the top start and the "view all" text is
     * overlaid at the vertical centre of the end edge. Only the title row's top padding comes from
     * a dimension resource. The bottom padding is 0dp, so the list below sits directly underneath.
     */
    @JvmStatic
    @Composable
    fun ViewAllRow(title: String, viewModel: MainViewModel, isEditor: Boolean = false, onViewAll: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = dimensionResource(id = R.dimen.subscription_screen_spacer_16dp),
                    end = 16.dp,
                    bottom = 0.dp
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopStart)
            ) {
                // In editor mode a back icon is drawn, and clicking it switches editorState back
                // to FILTERS_STATE. This is the state in which DisplayBottomActions shows the
                // filter row.
                if (isEditor) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_back_tools),
                        contentDescription = "image description",
                        modifier = Modifier
                            .padding(1.5.dp)
                            .width(30.dp)
                            .height(30.dp)
                            .clickable { viewModel.editorState.value = EditorState.FILTERS_STATE },
                        contentScale = ContentScale.None
                    )
                }
                // The 8dp spacer is drawn even without the back icon, so the title is always
                // indented by it.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
                )
            }
            Text(
                text = stringResource(R.string.view_all_text),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onViewAll() },
                color = Color(AppColors.Palette16.toULong()),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.krub_regular))
            )
        }
    }

    /**
     * Horizontal list of tool cards, one ToolCard per entry of viewModel.aiTools as read at
     * composition. onBulgeValueChanged is passed unchanged to every card.
     */
    @JvmStatic
    @Composable
    fun FilterList(viewModel: MainViewModel, onBulgeValueChanged: () -> Unit) {
        val tools = viewModel.aiTools.value

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = dimensionResource(id = R.dimen.subscription_screen_spacer_16dp)
            )
        ) {
            items(tools) { tool ->
                ToolCard(tool, viewModel, onBulgeValueChanged)
            }
        }
    }

    /**
     * Thin pass-through to Image. painter defaults to a BitmapPainter over bitmap, so a caller
     * that supplies its own painter draws that painter and the bitmap argument has no effect.
     */
    @JvmStatic
    @Composable
    fun BitmapImage(
        bitmap: ImageBitmap,
        modifier: Modifier = Modifier,
        painter: Painter = BitmapPainter(bitmap),
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        contentDescription: String?,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    /**
     * Editor screen body: header, preview, download and share actions, then either the filter row
     * or the tool list, depending on editorState. Nothing is composed until a tool is selected.
     */
    @JvmStatic
    @Composable
    fun DisplayBottomActions(
        navController: NavController,
        viewModel: MainViewModel,
        openConfirmExitBottomsheet: () -> Unit,
        saveToGallery: () -> Unit,
        shareEditedBitmap: () -> Unit,
        downloadHd: () -> Unit
    ) {
        // The early return comes before the remember calls, so isFilterApplied and isEdited first
        // exist on the first composition that has a selected tool.
        if (viewModel.selectedTool.value == null) {
            return
        }
        val isFilterApplied = remember { mutableStateOf(false) }
        val isEdited = remember { mutableStateOf(false) }
        // FilterItem sets applyingFilter to true on a click. The next composition of this screen
        // clears it here, so the flag stays true only until that recomposition.
        if (viewModel.applyingFilter.value) {
            viewModel.applyingFilter.value = false
        }

        // A new GPUImage over the edited bitmap is built on every composition and published as
        // viewModel.gpuImage. FilterItem's selected branch and applyFilter dereference it with !!,
        // so they throw if this has not run first. FilterRow is composed later in this same
        // function, so the order holds for it.
        val gpuImage = GPUImage(LocalContext.current)
        gpuImage.setImage(viewModel.editedBitmap.value as Bitmap?)
        viewModel.gpuImage = gpuImage

        // System back and the header's back action share one rule: an edited image opens the
        // confirm-exit sheet, and an unedited one pops the navigation stack.
        BackHandler {
            if (isEdited.value) openConfirmExitBottomsheet() else navController.popBackStack()
        }

        // toolId selects two texts. toolName is resolved to a string and passed to FilterRow,
        // while title stays a resource id for ToolHeader. Example: toolId 6 gives the
        // photo-filters pair. An unknown or null id keeps toolName as "" and uses the enhance
        // title.
        var toolName = ""
        val title: Int
        when (viewModel.selectedTool.value?.toolId) {
            1L -> {
                toolName = stringResource(R.string.enhance_your_image_tool_text)
                title = R.string.enhance_your_image_text
            }
            2L -> {
                toolName = stringResource(R.string.swap_your_face_tool_text)
                title = R.string.swap_your_face_text
            }
            3L -> {
                toolName = stringResource(R.string.restore_old_photo_tool_text)
                title = R.string.restore_old_photo_text
            }
            4L -> {
                toolName = stringResource(R.string.fix_your_image_color_tool_text)
                title = R.string.fix_your_image_color_text
            }
            5L -> {
                toolName = stringResource(R.string.remove_blur_tool_text)
                title = R.string.remove_blur_text
            }
            6L -> {
                toolName = stringResource(R.string.photo_filters_tool_text)
                title = R.string.photo_filters_text
            }
            7L -> {
                toolName = stringResource(R.string.convert_to_hd_text_tool_2)
                title = R.string.convert_to_hd_text_2
            }
            8L -> {
                toolName = stringResource(R.string.denoise_your_image_tool_text)
                title = R.string.denoise_your_image_text
            }
            else -> {
                title = R.string.enhance_your_image_text
            }
        }

        Column(modifier = Modifier.padding(bottom = 0.dp)) {
            ToolHeader(
                title,
                true,
                Modifier.padding(
                    start = dimensionResource(id = R.dimen.subscription_screen_spacer_16dp),
                    top = dimensionResource(id = R.dimen.spacer_36dp)
                )
            ) {
                if (isEdited.value) openConfirmExitBottomsheet() else navController.popBackStack()
            }
            Column(verticalArrangement = Arrangement.Center) {
                // aspectRatio(2f) makes the preview box twice as wide as it is tall, whatever the
                // bitmap's own proportions.
                Box(modifier = Modifier.aspectRatio(2f)) {
                    EditedImagePreview(viewModel)
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 12.dp)
                    ) {
                    }
                }
                Column {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.padding_24dp),
                                top = dimensionResource(id = R.dimen.padding_24dp),
                                end = dimensionResource(id = R.dimen.padding_24dp)
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_download_lg),
                            contentDescription = "Download Image",
                            modifier = Modifier
                                .padding(end = 18.dp)
                                .clickable { saveToGallery() }
                        )
                        // The HD download button is left out for tool 6, the photo-filters tool in
                        // the mapping above. Download and share are always shown.
                        if (viewModel.selectedTool.value?.toolId != 6L) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_hd_download_lg),
                                contentDescription = "Download HD Image",
                                modifier = Modifier
                                    .padding(end = 18.dp)
                                    .clickable { downloadHd() }
                            )
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_share_lg),
                            contentDescription = "Share Image",
                            modifier = Modifier.clickable { shareEditedBitmap() }
                        )
                    }
                    // In FILTERS_STATE the filter thumbnails and an "Enhance More with AI" row are
                    // shown. Tapping anywhere in that row switches to AI_TOOLS_STATE, and
                    // indication=null means no ripple is drawn.
                    if (viewModel.editorState.value == EditorState.FILTERS_STATE) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            FilterRow(viewModel, isFilterApplied, isEdited, toolName)
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { viewModel.editorState.value = EditorState.AI_TOOLS_STATE },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_star),
                                contentDescription = "Star Icon"
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Enhance More with AI",
                                modifier = Modifier.padding(vertical = 6.dp),
                                color = Color(AppColors.Palette16.toULong()),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(R.font.poppins_medium)),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // The back icon is rotated 180 degrees so it points forward, towards
                            // the AI tools.
                            Icon(
                                painter = painterResource(id = R.drawable.back_icon),
                                contentDescription = "Show Ai Tools",
                                modifier = Modifier
                                    .rotate(180f)
                                    .size(15.dp),
                                tint = Color(AppColors.Palette16.toULong())
                            )
                        }
                    } else {
                        // In the other state the header's back icon is shown only for tool 6, and
                        // it returns to FILTERS_STATE. Both "view all" and the tool cards'
                        // callback pop the navigation stack.
                        val enhanceMoreText = stringResource(R.string.enhance_more_wth_ai_text)
                        val tool = viewModel.selectedTool.value
                        ViewAllRow(enhanceMoreText, viewModel, tool != null && tool.toolId == 6L) {
                            navController.popBackStack()
                        }
                        FilterList(viewModel) {
                            navController.popBackStack()
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun FilterItem(filterName: String, viewModel: MainViewModel, gpuImage: GPUImage, isFilterApplied: MutableState<Boolean>, onClick: () -> Unit) {
        // The preview gets its own filter instance; the shared editor image gets one only for the
        // selected filter.
        val isSelected = viewModel.selectedFilterName.value?.equals(filterName) == true
        // filterName is matched against each FilterType's textValue. Any other name falls through
        // to the base GPUImageFilter, both for the thumbnail and, when selected, for the shared
        // image.
        val filter: GPUImageFilter = when (filterName) {
            FilterType.GRAYSCALE.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageGrayscaleFilter())
                GPUImageGrayscaleFilter()
            }
            FilterType.SEPIA.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageSepiaToneFilter())
                GPUImageSepiaToneFilter()
            }
            FilterType.SOLARIZE.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageSolarizeFilter())
                GPUImageSolarizeFilter()
            }
            FilterType.EMBOSS.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageEmbossFilter())
                GPUImageEmbossFilter()
            }
            FilterType.SKETCH.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageSketchFilter())
                GPUImageSketchFilter()
            }
            FilterType.TOON.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageToonFilter())
                GPUImageToonFilter()
            }
            FilterType.POSTERIZE.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImagePosterizeFilter())
                GPUImagePosterizeFilter()
            }
            FilterType.BULGE_DISTORTION.textValue -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageBulgeDistortionFilter())
                GPUImageBulgeDistortionFilter()
            }
            else -> {
                if (isSelected) viewModel.gpuImage!!.setFilter(GPUImageFilter())
                GPUImageFilter()
            }
        }
        // The row's shared preview GPUImage takes this item's filter. bitmapWithFilterApplied then
        // renders the thumbnail synchronously during composition, so each item must set its filter
        // before reading the bitmap, as it does here.
        gpuImage.setFilter(filter)

        Column {
            val filteredBitmap = gpuImage.bitmapWithFilterApplied
            val imageBitmap = filteredBitmap.asImageBitmap()
            Image(
                bitmap = imageBitmap,
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        // onClick runs first, then the two flags are set. isFilterApplied stays
                        // true, while applyingFilter is cleared again by DisplayBottomActions on
                        // its next composition.
                        onClick()
                        isFilterApplied.value = true
                        viewModel.applyingFilter.value = true
                    }
                    .padding(0.dp)
                    .width(70.dp)
                    .height(70.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .border(
                        1.dp,
                        if (isSelected) Color.White else Color.Transparent,
                        RoundedCornerShape(7.dp)
                    )
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )
            // The border is always 1dp and only its colour changes (white when selected,
            // transparent otherwise), so selecting a thumbnail does not shift the layout.
            Text(
                text = filterName,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
            )
        }
    }

    /**
     * Builds its GPUImage from sourceBitmap, not editedBitmap, so the thumbnails show each filter
     * over the unedited source. One instance is shared by all items in the row. A new instance is
     * created on every composition of the row.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun FilterRow(viewModel: MainViewModel, isFilterApplied: MutableState<Boolean>, isEdited: MutableState<Boolean>, title: String = "") {
        val gpuImage = GPUImage(LocalContext.current)
        gpuImage.setImage(viewModel.sourceBitmap.value as Bitmap?)

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 12.dp,
                top = dimensionResource(id = R.dimen.subscription_screen_spacer_16dp)
            ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            // The row's entries are the lowered filter row (FilterRowContent): one FilterItem per filter, in FilterType's
            // order, whose click applies it (ApplyAdjustmentAction) and marks the image as edited.
            content = FilterRowContent(
                0, gpuImage, isFilterApplied as MutableState<String>, isEdited as MutableState<String>, viewModel, title,
            ) as LazyListScope.() -> Unit
        )
    }

    /**
     * Sets the filter on the GPUImage that DisplayBottomActions published. It throws
     * NullPointerException if viewModel.gpuImage is still null.
     */
    @JvmStatic
    fun applyFilter(filter: GPUImageFilter, viewModel: MainViewModel) {
        viewModel.gpuImage!!.setFilter(filter)
    }

    /**
     * Tints the password-toggle icon. mutate() keeps the tint from reaching other users of the
     * same drawable's shared state. A stateful tint list is resolved to one colour against the
     * layout's drawable state followed by the button's own state. A non-stateful or null list is
     * passed straight to setTintList.
     */
    @JvmStatic
    fun applyTint(
        layout: TextInputLayout,
        passwordToggleView: CheckableImageButton,
        passwordToggleTintList: ColorStateList?,
        passwordToggleTintMode: PorterDuff.Mode?
    ) {
        var drawable = passwordToggleView.drawable
        if (drawable != null) {
            drawable = drawable.mutate()
            if (passwordToggleTintList != null && passwordToggleTintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = passwordToggleView.drawableState
                // The merged array has the layout's states first and the button's after them.
                // Example: 3 layout states and 2 button states give a length of 5, with the button
                // states at indices 3 and 4.
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, layoutState.size, buttonState.size)
                val color =
                    passwordToggleTintList.getColorForState(
                        mergedState,
                        passwordToggleTintList.defaultColor
                    )
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
            } else {
                DrawableCompat.setTintList(drawable, passwordToggleTintList)
            }
            if (passwordToggleTintMode != null) {
                DrawableCompat.setTintMode(drawable, passwordToggleTintMode)
            }
        }
        // mutate() may return a new instance, and only then is it installed on the view. A null
        // drawable skips tinting, and the view still holds that same null, so nothing is set.
        if (passwordToggleView.drawable !== drawable) {
            passwordToggleView.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun await2(task: Task<*>?): Any? {
        // The thread check runs before the null checks, so a call from the main thread fails there
        // even with a null task.
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        if (task == null) {
            throw NullPointerException("Task must not be null")
        }
        // When isComplete already holds, the result is returned without registering anything.
        if (task.isComplete) {
            // getResult turns an already-finished task into its value, CancellationException or
            // ExecutionException.
            return getResult(task)
        }
        // The library's Tasks.await registers one latch listener on all three callbacks and awaits
        // it with no time limit.
        return Tasks.await(task)
    }

    @JvmStatic
    fun awaitWithTimeout(task: Task<*>?, timeout: Long, unit: TimeUnit?): Any? {
        // Order of checks: the main-thread check, then a null task, then a null unit, each
        // throwing before any waiting starts.
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        if (task == null) {
            throw NullPointerException("Task must not be null")
        }
        if (unit == null) {
            throw NullPointerException("TimeUnit must not be null")
        }
        if (task.isComplete) {
            return getResult(task)
        }
        // Tasks.await throws TimeoutException when the timeout passes before the task completes.
        return Tasks.await(task, timeout, unit)
    }

    /**
     * Tasks.call runs the callable on the given executor and returns a task that completes with
     * the callable's return value or the exception it throws.
     */
    @JvmStatic
    fun callInExecutor(callable: Callable<*>, executor: Executor?): Task<*> {
        if (executor == null) {
            throw NullPointerException("Executor must not be null")
        }
        return Tasks.call(executor, callable)
    }

    /**
     * Maps a rotation in degrees to its number of quarter turns.
     */
    @JvmStatic
    fun rotationToExif(rotation: Int): Int {
        // Only the exact values 0, 90, 180 and 270 are accepted, so -90 or 360 throw rather than
        // being normalised.
        return when (rotation) {
            0 -> 0
            90 -> 1
            180 -> 2
            270 -> 3
            else -> throw IllegalArgumentException("Invalid rotation: $rotation")
        }
    }

    /**
     * Returns the last value reachable from `value` in steps of `step` without passing `max`.
     */
    @JvmStatic
    fun roundToStep(value: Int, max: Int, step: Int): Int {
        // The local named min starts as max and is the value returned. For a positive step and
        // value < max, the result is the largest number not above max that is congruent to value
        // modulo step. Example: value=3, max=20, step=5 gives steps=0 and base=3. (0-3)%5 is -3,
        // which becomes 2, so the result is 18. When value >= max, max comes back unchanged.
        var min = max
        if (step > 0) {
            if (value < min) {
                var steps = min % step
                // Kotlin's % keeps the sign of the dividend, so each remainder is shifted into
                // 0..step-1 before the two are compared.
                steps = if (steps < 0) steps + step else steps
                var base = value % step
                base = if (base < 0) base + step else base
                steps = (steps - base) % step
                min -= if (steps < 0) steps + step else steps
            }
        } else if (step < 0) {
            // For a negative step and value > max, the result is the smallest number not below max
            // that is congruent to value modulo -step. Example: value=10, max=3, step=-4 gives
            // base=2 and steps=3. (2-3)%4 is -1, which becomes 3, so the result is 6.
            if (value > min) {
                val stepDx = -step
                var base = value % stepDx
                base = if (base < 0) base + stepDx else base
                var steps = min % stepDx
                steps = if (steps < 0) steps + stepDx else steps
                steps = (base - steps) % stepDx
                min += if (steps < 0) steps + stepDx else steps
            }
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
        return min
    }

    /**
     * Does the same state merge as applyTint, but acts only when the view has a drawable and the
     * list is non-null and stateful; otherwise the drawable is left untouched. When it does act,
     * it always reinstalls the mutated drawable and never changes the tint mode.
     */
    @JvmStatic
    fun applyTintIfStateful(
        layout: TextInputLayout,
        passwordToggleView: CheckableImageButton,
        passwordToggleTintList: ColorStateList?
    ) {
        val drawable = passwordToggleView.drawable
        if (passwordToggleView.drawable != null && passwordToggleTintList != null && passwordToggleTintList.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = passwordToggleView.drawableState
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, layoutState.size, buttonState.size)
            val color = passwordToggleTintList.getColorForState(
                mergedState,
                passwordToggleTintList.defaultColor
            )
            val wrappedDrawable = drawable.mutate()
            DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color))
            passwordToggleView.setImageDrawable(wrappedDrawable)
        }
    }

    @JvmStatic
    fun updateClickability(
        button: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        // The view is focusable when either kind of listener is present. Click and press handling
        // follow only the listeners registered on the view. Long-click follows only the listener
        // argument, so the caller must pass the listener it actually set.
        val hasOnClickListeners = ViewCompat.hasOnClickListeners(button)
        val hasLongClickListener = onLongClickListener != null
        val clickable = hasOnClickListeners || hasLongClickListener
        button.isFocusable = clickable
        button.isClickable = hasOnClickListeners
        button.setPressable(hasOnClickListeners)
        button.isLongClickable = hasLongClickListener
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with no listeners
        // is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(button, if (clickable) 1 else 2)
    }

    @JvmStatic
    fun toScaleType(face_type: Int): ImageView.ScaleType {
        // Input 4 and any value outside 0 to 6 map to CENTER.
        return when (face_type) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun mapToString(map: Map<*, *>): String {
        val size = map.size
        checkNotNegative(size, "size")
        // The capacity guess of 8 characters per entry is computed in Long and capped at 2^30, so
        // a huge size cannot overflow Int. Example: a size of 200,000,000 gives 1,600,000,000,
        // which is capped at 1,073,741,824.
        val sb = StringBuilder(Math.min(size * 8L, 1073741824L).toInt())
        sb.append('{')
        var first = true
        for ((key, value) in map) {
            if (!first) {
                sb.append(", ")
            }
            // Null keys and values are appended as the text "null". Entries come out as "{a=1,
            // b=2}", and an empty map gives "{}".
            sb.append(key)
                .append('=')
                .append(value)
            first = false
        }
        return sb.append('}').toString()
    }

    @JvmStatic
    fun allTasks(
        tasks: List<Task<*>?>?
    ): Task<*> {
        // A null or empty list yields an already-completed task whose result is null.
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null)
        }
        // Every element is checked for null before anything is registered on any task.
        for (task in tasks) {
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }

        // The library's Tasks.whenAll registers one shared counting listener, built with the task
        // count and the result task, on every task.
        return Tasks.whenAll(tasks as List<Task<*>>)
    }

    @JvmStatic
    fun whenAll(vararg tasks: Task<*>): Task<*> {
        // No tasks yields a completed task holding an empty list.
        if (tasks.isEmpty()) {
            return forResult(Collections.emptyList<Any>())
        }
        val taskList: List<Task<*>> = Arrays.asList<Task<*>>(*tasks)
        return if (taskList.isEmpty()) {
            forResult(Collections.emptyList<Any>())
        } else allTasks(taskList).continueWithTask(
            TaskExecutors.MAIN_THREAD,
            { Tasks.forResult(ArrayList<Task<*>>(taskList)) }
        )
    }

    /**
     * Formats a string template with the specified arguments.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lenientFormat(
        template: String,
        vararg args: Any?
    ): String {
        // Each argument is replaced with its string form. null becomes "null", and an argument
        // whose toString() throws is logged and becomes "<Class@hash threw ExceptionClass>", so
        // formatting never fails on a bad argument.
        val tempArgs = args as Array<Any?>
        for (i in tempArgs.indices) {
            val o = tempArgs[i]
            tempArgs[i] = if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString()
                    val objectToString =
                        o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder =
            StringBuilder(template.length + 16 * tempArgs.size)
        var templateStart = 0
        var i = 0
        while (i < tempArgs.size) {
            // Each "%s" takes the next argument in order. Surplus placeholders stay literally in
            // the output: lenientFormat("%s + %s", 1) returns "1 + %s".
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(tempArgs[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < tempArgs.size) {
            builder.append(" [")
            builder.append(
                tempArgs[i++]
            )
            while (i < tempArgs.size) {
                builder.append(", ")
                    .append(tempArgs[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Precondition: the task is complete. Both await helpers call this only after isComplete
     * holds.
     */
    @JvmStatic
    fun getResult(task: Task<*>): Any? {
        // When isSuccessful holds the value of result is returned. Otherwise cancellation is reported as
        // CancellationException before anything else is wrapped in ExecutionException.
        if (task.isSuccessful) {
            return task.result
        }
        if (task.isCanceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.exception)
    }

    /**
     * Returns a task that has already failed with e.
     */
    @JvmStatic
    fun forException(e: Exception): Task<*> {
        return Tasks.forException<Any?>(e)
    }

    /**
     * Returns a task that has already succeeded with result, which may be null.
     */
    @JvmStatic
    fun forResult(result: Any?): Task<Any?> {
        return Tasks.forResult(result)
    }

    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean {
        // The same reference, or both null, gives true. A null a with a non-null b gives false.
        // Otherwise a.equals(b) decides, including when b is null.
        if (a === b) {
            return true
        }
        return if (a == null) {
            false
        } else {
            a == b
        }
    }

    /**
     * Accepts 0 to size-1; unlike checkPositionIndex, index == size is rejected. The
     * negative-index message wins even when size is also negative. A non-negative index with a
     * negative size throws IllegalArgumentException instead of IndexOutOfBoundsException. Example:
     * index=5, size=5 throws with the "must be less than size" message.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val badIndexName = "index"
        val message = if (index < 0) {
            formatMessage("%s (%s) must not be negative", badIndexName, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            formatMessage(
                "%s (%s) must be less than size (%s)",
                badIndexName, index, size
            )
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Ensures that `index` specifies a valid *position* in a list, array, or string of size
     * `size`. A position index may range from zero to `size`, inclusive.
     *
     * @param index a user-supplied index identifying a position in a list, array, or string
     * @param size the size of that list, array, or string
     * @throws IndexOutOfBoundsException if `index` is negative or is greater than `size`
     * @throws IllegalArgumentException if `size` is negative
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // index == size passes: with size 5, index 5 is accepted and 6 is rejected. A negative
        // size fails every index, and describeBounds then throws IllegalArgumentException for it.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(describeBounds(index, size, "index"))
        }
    }

    /**
     * Ensures that `start` and`end` specify valid *positions* in an array, list, or string of size`size`,
     * and are in order. A position index may range from zero to `size`, inclusive.
     *
     * @param start a user-supplied index identifying a starting position in an array, list, or string
     * @param end a user-supplied index identifying a ending position in an array, list, or string
     * @param size the size of that array, list, or string
     * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`, or if `end` is less than `start`
     * @throws IllegalArgumentException if `size` is negative
     */
    @JvmStatic
    fun checkRangeIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // The message is chosen in order: an out-of-range start is reported first, then an
            // out-of-range end, and only if both are in range the ordering. Example: start=2,
            // end=1, size=5 reports that the end index (1) must not be less than the start index
            // (2).
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        formatMessage(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    } else {
                        describeBounds(end, size, "end index")
                    }
                } else {
                    describeBounds(start, size, "start index")
                }
            )
        }
    }

}

/** The editor's preview: the edited bitmap, fitted into the box it is placed in. */
@Composable
fun EditedImagePreview(viewModel: MainViewModel) {
    // Uses BitmapImage's default BitmapPainter, Fit scaling and centre alignment, filling all the
    // space its parent gives it.
    AppUtils2.BitmapImage(
        bitmap = viewModel.editedBitmap.value.asImageBitmap(),
        modifier = Modifier.fillMaxSize(),
        contentDescription = "Edited Image"
    )
}
