/*
 * A single four-argument composable lambda with two uses. Built from MainViewModel with mode 0, 1
 * or 2, it renders the subscription, subscription-offer or subscription-plans destination. Built
 * from a StateList, it always has mode 3 and renders one TemplateItem by index. The fields hold
 * different types depending on the constructor, and invoke and composeScreen cast them back
 * according to mode. Each screen gets a PlanSelectedAction built with the same mode number.
 */
package com.evroria.ui.presentation

import android.content.Context
import animation.ContentScope
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import common.AppScreens
import functions.ComposableFunction4
import kotlin.jvm.internal.Lambda
import models.TemplateModel
import modifiers.EmptyModifier
import navigation.AppNavController
import navigation.NavEntry
import observable.ObservableValue
import observable.getValue
import observable.setValue
import runtime.ComposeContext
import app.filter.model.MutableValue
import snapshots.StateList

class NavGraphLambda : Lambda<Any?>, ComposableFunction4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * source, state, onClick and context are typed loosely. Their real types are fixed by the
     * constructor used, and a mismatched mode makes the casts fail.
     */
    val source: Any
    val state: Any?
    val onClick: Any
    val changed: Int
    val context: Any
    val mode: Int

    /**
     * This constructor always sets mode 3, which sends invoke to the template-item branch.
     */
    constructor(
        source: StateList, state: MutableValue,
        onTemplateSelected: Function1<*, *>,
        context: ObservableValue<*>,
        changed: Int
    ) : super(4) {
        this.mode = 3
        this.source = source
        this.state = state
        this.onClick = onTemplateSelected
        this.changed = changed
        this.context = context
    }

    /**
     * mode is taken as given. Only 0, 1 and 2 reach composeScreen, and composeScreen treats any
     * value other than 0 and 1 as the plans screen.
     */
    constructor(
        model: MainViewModel,
        navController: AppNavController,
        onClick: Function0<*>,
        changed: Int,
        context: Context,
        mode: Int
    ) : super(4) {
        this.mode = mode
        this.source = model
        this.state = navController
        this.onClick = onClick
        this.changed = changed
        this.context = context
    }


    private fun composeScreen(
        `$this$composable`: ContentScope,
        backStackEntry: NavEntry,
        composer: ComposeContext
    ) {
        when (mode) {

            0 -> {
                val mainViewModel = source as MainViewModel
                mainViewModel.isNavBarVisible.setValue(false)


                // With a subscription, currentScreen is set to SubscriptionHolder_1 only if it
                // differs, but kj_2.Q runs on every composition. Without one, kj_2.Q runs only on
                // a change, while currentScreen is set each time.
                if (mainViewModel.currentSubscription.getValue() != null) {
                    if (mainViewModel.currentScreen.getValue() != "SubscriptionHolder_1") {
                        mainViewModel.currentScreen.setValue("SubscriptionHolder_1")
                    }

                    kj_2.Q("SubscriptionHolder_1")
                } else {
                    if (mainViewModel.currentScreen.getValue() != "Subscription_1") {
                        kj_2.Q("Subscription_1")
                    }

                    mainViewModel.currentScreen.setValue("Subscription_1")
                }

                AppScreens.SubscriptionScreen(
                    state as AppNavController,
                    mainViewModel.currentSubscription.getValue() != null,
                    mainViewModel,
                    PlanSelectedAction(context as Context, mainViewModel, 0),
                    onClick as Function0<*>,
                    composer,
                    changed shl 12 and 0xe000 or 0x208
                )

            }

            1 -> {
                val mainViewModel = source as MainViewModel
                mainViewModel.isNavBarVisible.setValue(false)
                // isOfferScreenShown is set to true each time this destination composes, and
                // nothing here resets it.
                mainViewModel.isOfferScreenShown = true
                // Read only so that the screen observes the subscription state
                mainViewModel.currentSubscription.getValue()


                AppScreens.SubscriptionOfferScreen(
                    EmptyModifier.INSTANCE,
                    state as AppNavController,
                    mainViewModel,
                    PlanSelectedAction(context as Context, mainViewModel, 1),
                    onClick as Function0<*>,
                    composer,
                    changed shl 12 and 0xe000 or 0x246
                )

            }

            else -> {
                val mainViewModel = source as MainViewModel
                mainViewModel.isNavBarVisible.setValue(false)
                // Read only so that the screen observes the subscription state
                mainViewModel.currentSubscription.getValue()

                AppScreens.SubscriptionPlansScreen(
                    state as AppNavController,
                    mainViewModel,
                    PlanSelectedAction(context as Context, mainViewModel, 2),
                    onClick as Function0<*>,
                    composer,
                    changed shl 9 and 0x1c00 or 0x48
                )


            }

        }


    }


    override operator fun invoke(
        extNavControl: Any?,
        screen: Any?,
        settingsState: Any?,
        theme: Any?
    ): Any? {
        when (mode) {
            // For destinations, the arguments are the content scope, the back-stack entry and the
            // composer. The fourth argument is not read.
            0, 1, 2 -> {
                composeScreen(
                    extNavControl as ContentScope,
                    screen as NavEntry,
                    settingsState as ComposeContext
                )
                return Unit
            }

            else -> {
                // In the item branch, the second argument is the list index and the third is the
                // composer. The first and fourth are not read, and an index outside the StateList
                // fails in get.
                val index = (screen as Number).toInt()
                val composer = settingsState as ComposeContext
                val templateItem = (source as StateList).get(index)
                val intSizeMutableIntState = state as MutableValue
                // Every item composition sets the shared flag in state to false.
                intSizeMutableIntState.setValue(false)
                val onTemplateSelected = onClick as Function1<*, *>
                val context_ = context as ObservableValue<*>

                TemplateItems.TemplateItem(
                    templateItem as TemplateModel,
                    onTemplateSelected,
                    context_,
                    composer,
                    changed and 0x380 or (changed shr 6 and 0x70 or 8 or 0)
                )

                return Unit
            }
        }






    }


}
