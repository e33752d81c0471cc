/*
 * Supplies three composable bodies behind one four-argument lambda, chosen by variant: variants 0
 * and 1 render a navigation route, and variant 2 renders one item of a looping carousel list. Each
 * constructor fills the same five capture slots with different objects, and invoke casts them back
 * according to variant, so a slot's type depends on which constructor built the instance. The
 * route bodies update MainViewModel's currentRoute and home-screen flags before composing
 * TransitionScreen or HomePage. The item body composes an item through the captured content lambda
 * and, when the last index is composed, rotates the backing MutableState list.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.navigation.compose.o_2
import animation.ContentScope
import callbacks.CallbackFactory
import carousel.CarouselItem
import carousel.CarouselScrollEffect
import carousel.data
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import common.HomePageContent
import common.TransitionScreenContent
import composition.ComposerDefaults
import functions.ComposableFunction3
import functions.ComposableFunction4
import home.HomeItem
import home.isActive
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lazylist.ItemScope
import lazylist.ListState
import navigation.BackStackEntry
import navigation.NavController
import app.filter.model.Composer
import com.google.android.gms.internal.ads.g
import lazylist.*
import runtime.*
import runtime.ComposerImpl
import runtime.CompositionTrace
import runtime.Effects
import runtime.MutableState

/**
 * Composable lambdas for the transition route, the home route and the looping item list,
 * selected by [variant].
 */
class NavHostContentLambda : Lambda<Any?>, ComposableFunction4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0 builds the transition route, 1 the home route and 2 the carousel item; the value is fixed
     * by the constructor used.
     */
    val variant: Int
    /**
     * Holds the MainViewModel for variants 0 and 1 and the carousel item list for variant 2; the
     * other capture slots are likewise reused with per-variant types.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val paramIndex: Int
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(
        model: MainViewModel,
        navController: NavController,
        function: Function0<*>,
        i: Int,
        function1: Function0<*>,
        function2: Function0<*>,
    ) : super(4) {
        variant = 0
        firstCapture = model
        secondCapture = navController
        thirdCapture = function
        paramIndex = i
        fourthCapture = function1
        fifthCapture = function2
    }

    constructor(
        model: MainViewModel,
        function: Function0<*>,
        function1: Function0<*>,
        i: Int,
        function2: Function1<*, *>,
        navController: NavController,
    ) : super(4) {
        // The slot order differs from the variant 0 constructor: here thirdCapture is the refresh
        // callback run when home data is empty, fourthCapture is wrapped before being passed to
        // HomePage, and fifthCapture is a Function1 shared by the view model callbacks.
        variant = 1
        firstCapture = model
        thirdCapture = function
        fourthCapture = function1
        paramIndex = i
        fifthCapture = function2
        secondCapture = navController
    }

    constructor(
        list: List<*>,
        itemContent: ComposableFunction3,
        i: Int,
        listState: ListState,
        itemsState: MutableState<*>,
        scope: CoroutineScope,
    ) : super(4) {
        // In the carousel variant, firstCapture lists the CarouselItem values read by index,
        // thirdCapture is the list state, fourthCapture is the rotating items state and
        // fifthCapture is the scope handed to the scroll effect.
        variant = 2
        firstCapture = list
        secondCapture = itemContent
        paramIndex = i
        thirdCapture = listState
        fourthCapture = itemsState
        fifthCapture = scope
    }

    /**
     * Called from invoke only for variants 0 and 1; every non-zero variant is treated as the home
     * route.
     */
    fun composeRoute(scope: ContentScope, entry: BackStackEntry, composer: Composer) {
        val empty = ComposerDefaults.EMPTY
        when (variant) {
            0 -> {
                val marker = CompositionTrace.marker
                val model = firstCapture as MainViewModel
                // kj_2.Q runs only when the route actually changes, so recomposing the same route
                // does not repeat it; the route is then recorded unconditionally.
                if (model.currentRoute.get() != "TransitionScreen_1") {
                    kj_2.Q("TransitionScreen_1")
                }
                model.currentRoute.set("TransitionScreen_1")
                model.isOnHomeScreen.set(false)
                val navController = secondCapture as NavController
                val action = ViewModelAction(5, model)
                val function = thirdCapture as Function0<*>
                val composerImpl = composer as ComposerImpl
                // A new CallbackFactory wrapper is built only when function differs from the last
                // composition or the slot still holds EMPTY; otherwise the remembered wrapper is
                // reused.
                composerImpl.startGroup(1157296644)
                val changed = composerImpl.changed(function)
                val remembered = composerImpl.rememberedValue()
                val value = if (changed || remembered == empty) CallbackFactory.create(function, 7, composerImpl) else remembered
                composerImpl.endGroup(false)
                val function1 = value as Function0<*>
                val function2 = fourthCapture as Function0<*>
                composerImpl.startGroup(1157296644)
                val changed1 = composerImpl.changed(function2)
                val remembered1 = composerImpl.rememberedValue()
                val value1 = if (changed1 || remembered1 == empty) CallbackFactory.create(function2, 8, composerImpl) else remembered1
                composerImpl.endGroup(false)
                // The last argument moves paramIndex into TransitionScreen's flag bits: paramIndex
                // 0x2000 shifted left by 3 is 0x10000, which mask 0x70000 keeps, and or 0x48 gives
                // 0x10048.
                TransitionScreenContent.TransitionScreen(
                    navController,
                    model,
                    action,
                    function1,
                    value1 as Function0<*>,
                    fifthCapture as Function0<*>,
                    composerImpl,
                    paramIndex shl 3 and 0x70000 or 0x48,
                )
                return
            }
            else -> {
                val marker = CompositionTrace.marker
                val model = firstCapture as MainViewModel
                if (model.currentRoute.get() != "HomePage_1") {
                    kj_2.Q("HomePage_1")
                }
                model.currentRoute.set("HomePage_1")
                for (homeItem in model.homeItems.get() as List<*>) {
                    (homeItem as HomeItem).isActive.set(false)
                }
                Log.i("HOME_SCREEN_DATA", "Home Composable Route")
                model.isOnHomeScreen.set(true)
                val homeData = model.homeData
                Log.i(
                    "HOME_SCREEN_DATA",
                    "isEmpty: " + (homeData.get() as List<*>).isEmpty() + " and isRefreshDataHome: " + model.isRefreshDataHome + " ",
                )
                // The refresh runs only when home data is empty and isRefreshDataHome is set;
                // because the flag is cleared before thirdCapture is called, later recompositions
                // with still-empty data do not call it again until the flag is set back.
                if ((homeData.get() as List<*>).isEmpty() && model.isRefreshDataHome) {
                    Log.i("HOME_SCREEN_DATA", "Inside Condition")
                    model.isRefreshDataHome = false
                    (thirdCapture as Function0<*>).invoke()
                }
                val function = fifthCapture as Function1<*, *>
                // The two callbacks share the same Function1 and view model and differ only by
                // their index argument, as do the ModelNavAction and o_2 navigation handlers
                // below.
                val callback = ViewModelCallback(model, function, 0)
                val callback1 = ViewModelCallback(model, function, 1)
                val navController = secondCapture as NavController
                val navAction = ModelNavAction(model, navController, 4)
                val navAction1 = ModelNavAction(model, navController, 5)
                val navCallback = ModelNavCallback(model, navController, 0)
                val action = ViewModelAction(2, model)
                val navigate = o_2(navController, 5)
                val navigate1 = o_2(navController, 6)
                val navigate2 = o_2(navController, 7)
                val function1 = fourthCapture as Function0<*>
                val composerImpl = composer as ComposerImpl
                // This uses the same remember pattern as the transition branch, with qk_2.g
                // building the wrapper for fourthCapture.
                composerImpl.startGroup(1157296644)
                val changed = composerImpl.changed(function1)
                val remembered = composerImpl.rememberedValue()
                val value = if (changed || remembered == empty) qk_2.g(function1, 29, composerImpl) else remembered
                composerImpl.endGroup(false)
                HomePageContent.HomePage(
                    callback,
                    callback1,
                    navAction,
                    navAction1,
                    navCallback,
                    action,
                    navigate,
                    navigate1,
                    navigate2,
                    value as Function0<*>,
                    o_2(navController, 4),
                    ModelNavAction(model, navController, 3),
                    model,
                    composerImpl,
                    0,
                    512,
                )
                val marker1 = CompositionTrace.marker
                return
            }
        }
    }

    /**
     * Dispatches on variant; the route variants read the fourth argument as a number but pass no
     * flags on, since composeRoute takes none.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as ContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                composeRoute(scope, entry, composer)
                return Unit
            }
            1 -> {
                val scope = p1 as ContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                composeRoute(scope, entry, composer)
                return Unit
            }
            else -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Builds change flags in which bits 0xe describe itemScope and bits 0x70 describe
                // index; when the caller left a field at 0, the composer is asked, and 4 or 32 is
                // filled in for a change, 2 or 16 for no change.
                var flags = if ((changed and 0xe) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // Skips the whole item only when the flags masked by 0x2db equal 146 and the
                // composer reports that it is skipping; otherwise the item body is recomposed.
                if ((flags and 0x2db) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val marker = CompositionTrace.marker
                    val element = (firstCapture as List<*>)[index]
                    // Keeps only the itemScope and index bits before the item's own bits are added
                    // at 0x380.
                    val itemFlags = flags and 0x70 or (flags and 0xe)
                    val item = element as CarouselItem
                    val groupFlags = if ((itemFlags and 0x70) == 0) {
                        (if (!(composer as ComposerImpl).changedInt(index)) 16 else 32) or itemFlags
                    } else {
                        itemFlags
                    }
                    // Bit 256 marks the CarouselItem as changed and bit 128 as unchanged, as
                    // reported by changed(item).
                    val checkFlags = if ((itemFlags and 0x380) == 0) {
                        groupFlags or if ((composer as ComposerImpl).changed(item)) 256 else 128
                    } else {
                        groupFlags
                    }
                    // This is a second skip check over the item bits; when the item is not
                    // skipped, the content lambda gets the item's data and paramIndex shifted
                    // right by 3 and masked to 0x70, so for example 0x380 becomes 0x70.
                    if ((checkFlags and 0x16d1) == 1168 && (composer as ComposerImpl).isSkipping()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        (secondCapture as ComposableFunction3).invoke(item.data, composer, paramIndex shr 3 and 0x70)
                        @Suppress("UNCHECKED_CAST")
                        val itemsState = fourthCapture as MutableState<Any?>
                        // Once the last item is shown, move the items before the first visible one to the end.
                        if (index == (itemsState.value as List<*>).lastIndex) {
                            val value = itemsState.value as List<*>
                            val listState = thirdCapture as ListState
                            // Rotation example: for items [A, B, C, D, E] with index 4 composed
                            // and a first visible index of 2, head is [A, B] and tail is [C, D,
                            // E], so the state becomes [C, D, E, A, B]; a first index of 0 leaves
                            // the order unchanged, and first must not exceed the list size or
                            // subList throws.
                            val first = listState.firstVisibleIndex()
                            listState.layoutInfo().items()
                            val head = value.subList(0, first)
                            val tail = value.subList(first, value.size)
                            // The scroll effect is launched with Unit as its key before the items
                            // state is reassigned.
                            Effects.launchedEffect(Unit, CarouselScrollEffect(fifthCapture as CoroutineScope, listState, null), composer)
                            itemsState.value = tail + head
                        }
                    }
                }
                return Unit
            }
        }
    }
}
