/*
 * Builds the activity's Compose content from an index, where each branch above 0 composes a fresh
 * PresentationContent one level lower. Case 1 stores its nav controller on the activity before it
 * composes HomeScreen. It then reads three view-model flags, each of which adds a popup that
 * cannot be dismissed. The third popup composes case 0's loading overlay, whose text is advanced
 * by a timer task. Callbacks reach the activity through MainActivityAction and MainActivityHandler
 * wrappers, each holding the activity and a number.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.navigation.compose.rememberNavController
import com.raltevo.android.tools_plugin.navigationObserver
import com.evroria.R
import java.util.Timer
import app.util3.HomeScreen
import app.profile.interop.PopupLambdas
import app.theme.AppColors
import app.theme.ThemeWrapper

/**
 * Renders the screen for screenIndex. Higher indexes wrap lower ones: 3 adds the theme around 2, 2
 * adds a system-bar-inset surface around 1, and 1 is the home screen, which shows 0 as a popup
 * while an AI tool's edit is being made. Any other index defers to activity.renderContent().
 */
class PresentationContent(private val activity: MainActivity, private val screenIndex: Int) {
    /**
     * Must be called from composition; screenIndex is fixed per instance, so each instance always
     * takes the same branch.
     */
    @Composable
    fun Content() {
        when (screenIndex) {
            // Full-screen loading overlay. The no-indication clickable and the zIndex of 28 keep
            // it on top and stop sibling content in the same layout from receiving taps.
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(AppColors.Palette14.toULong()))
                        // Swallows clicks so the content underneath stays inactive
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                        .zIndex(28f)
                ) {
                    Log.i("CANCEL PACK INSIDE", "Check")
                    // Index into R.array.loader_texts, starting at the first entry. It is
                    // remembered, so it survives recomposition, but it resets to 0 whenever the
                    // overlay leaves composition and returns, for example each time isUndoEnabled
                    // turns true again.
                    val dynamicLoaderTextIndex = remember { mutableStateOf(0) }
                    // The context serves both the string-array lookup below and LoaderTextTask,
                    // which runs on the Timer's own background thread rather than the main thread.
                    val context = LocalContext.current
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        Column(modifier = Modifier.align(Alignment.Center)) {
                            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                                LottieLoader(R.raw.generating_images)
                            }
                            // Each loader text index schedules the next loader text change
                            DisposableEffect(dynamicLoaderTextIndex.value) {
                                // The effect is keyed on the index. When the index changes,
                                // onDispose cancels the previous Timer and a new Timer runs
                                // LoaderTextTask once after 4000 ms. Leaving composition also
                                // cancels the pending task.
                                val timer = Timer()
                                timer.schedule(LoaderTextTask(dynamicLoaderTextIndex, context), 4000L)
                                onDispose { timer.cancel() }
                            }
                            // The array is fetched on every recomposition. The index must stay
                            // within its bounds: a five-entry array allows 0 to 4, and any other
                            // value makes the lookup throw.
                            Text(
                                text = context.resources.getStringArray(R.array.loader_texts)[dynamicLoaderTextIndex.value],
                                modifier = Modifier.padding(horizontal = 60.dp),
                                style = TextStyle(
                                    color = Color(0xFFFFFFFF),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                                    letterSpacing = 0.21.em,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                    // Remembered outside the if, so the button state survives when
                    // isRedoEnabled turns off and on again.
                    val buttonState = remember { mutableStateOf(false) }
                    // This is read during composition, so toggling isRedoEnabled in the view model
                    // adds or removes the button on the next recomposition.
                    if (activity.mainViewModel.isRedoEnabled.value) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(start = 24.dp, end = 24.dp, bottom = 72.dp)
                        ) {
                            // The label comes from R.string.loader_button_text, and the click goes
                            // to the activity through MainActivityAction with number 14.
                            ActionButton(buttonState, R.string.loader_button_text, MainActivityAction(activity, 14))
                        }
                    }
                }
            }
            1 -> {
                // rememberNavController returns the same controller across recompositions, so the
                // assignments below store one instance again each time, not a new one.
                val navController = rememberNavController()
                // This must run before HomeScreen is called, because that call reads
                // activity.galbeRioView with !!. Without it the read throws on first composition.
                activity.galbeRioView = navController
                // The activity reads the same controller as navController (picked images, loaded edits).
                activity.navController = navController
                // Receives the same controller that HomeScreen and the activity use.
                navigationObserver(navController)
                Box(modifier = Modifier.fillMaxSize()) {
                    // The wrappers are positional. Each pairs the activity with a number, and only
                    // that number tells them apart, so their order must match HomeScreen's
                    // parameter list. New wrapper objects are built on every recomposition.
                    HomeScreen(
                        activity.mainViewModel,
                        activity.localDataSource,
                        MainActivityHandler(activity, 0),
                        MainActivityAction(activity, 15),
                        MainActivityHandler(activity, 1),
                        MainActivityHandler(activity, 2),
                        MainActivityAction(activity, 16),
                        MainActivityAction(activity, 17),
                        MainActivityAction(activity, 18),
                        MainActivityAction(activity, 19),
                        MainActivityAction(activity, 20),
                        MainActivityAction(activity, 0),
                        MainActivityAction(activity, 1),
                        MainActivityAction(activity, 2),
                        MainActivityAction(activity, 3),
                        MainActivityAction(activity, 4),
                        MainActivityAction(activity, 5),
                        MainActivityAction(activity, 6),
                        MainActivityAction(activity, 7),
                        activity.galbeRioView!!,
                        MainActivityAction(activity, 8),
                        MainActivityAction(activity, 9),
                        MainActivityAction(activity, 10),
                        MainActivityAction(activity, 11),
                        MainActivityAction(activity, 12),
                        MainActivityAction(activity, 13)
                    )
                    // All three flags are read during composition, so flipping any one of them in
                    // the view model recomposes this box and adds or removes its popup.
                    val showCancelPackPopup = activity.mainViewModel.showLoader.value
                    val showLoadingPopup = activity.mainViewModel.isUploadInProgress.value
                    // The AI tools loader (its button is AiTools_3_Loader's, isRedoEnabled): isUndoEnabled, raised at the
                    // edit's go-ahead or reward and cleared with isRedoEnabled wherever the edit ends; the pack's generating state
                    // (isGeneratingImages) is the GeneratingImages_1 route's, which this popup would cover
                    val isGeneratingImages = activity.mainViewModel.isUndoEnabled.value
                    // The three checks are independent, so two or all three popups can be open at
                    // once. They are composed in the order showLoader, isUploadInProgress,
                    // isUndoEnabled.
                    if (showCancelPackPopup) {
                        Log.i("CANCEL PACK INSIDE", activity.mainViewModel.showLoader.value.toString())
                        // Back press and outside taps are both disabled, so this popup closes only
                        // when showLoader is cleared in the view model. The same holds
                        // for the two popups below and their flags.
                        Popup(
                            properties = PopupProperties(
                                focusable = true,
                                dismissOnBackPress = false,
                                dismissOnClickOutside = false
                            ),
                            content = { PopupLambdas(11).invoke(currentComposer, 0) }
                        )
                    }
                    // The upload popup's body is PopupLambdas(12), invoked with the current
                    // composer and 0, in the same way the popup above uses PopupLambdas(11).
                    if (showLoadingPopup) {
                        Popup(
                            properties = PopupProperties(
                                focusable = true,
                                dismissOnBackPress = false,
                                dismissOnClickOutside = false
                            ),
                            content = { PopupLambdas(12).invoke(currentComposer, 0) }
                        )
                    }
                    // Places case 0's overlay in its own popup window, so the overlay's zIndex and
                    // tap blocking act within that window rather than inside HomeScreen's layout.
                    if (isGeneratingImages) {
                        Log.i("CANCEL PACK INSIDE", activity.mainViewModel.showLoader.value.toString())
                        Popup(
                            properties = PopupProperties(
                                focusable = true,
                                dismissOnBackPress = false,
                                dismissOnClickOutside = false
                            )
                        ) {
                            // A new PresentationContent is created on each recomposition. It holds
                            // no state of its own, and the overlay's remembered state is tied to
                            // this call site.
                            PresentationContent(activity, 0).Content()
                        }
                    }
                }
            }
            2 -> {
                // Padding by the system-bar insets keeps the nested screen out of the status and
                // navigation bar areas, and the Surface draws AppColors.background.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars),
                    color = Color(AppColors.background.toULong())
                ) {
                    PresentationContent(activity, 1).Content()
                }
            }
            3 -> {
                // themedContent receives case 2 as its content lambda, so cases 2, 1 and 0 are all
                // composed inside it.
                ThemeWrapper.themedContent {
                    PresentationContent(activity, 2).Content()
                }
            }
            else -> activity.MainContent()
        }
    }
}
