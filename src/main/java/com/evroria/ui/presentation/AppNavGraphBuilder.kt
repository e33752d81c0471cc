/*
 * Calls d_2.n once for each of 18 route strings, in a fixed order, with the navHost that invoke
 * receives. Each call wraps a destination object in f_2.z(true, an integer constant, …), and each
 * destination is built from part of the callbacks, Int modes, view model, navController and
 * context given to the constructor. The class is itself a function of x_2, so it can be passed
 * where such a lambda is expected, and nothing runs until it is invoked. Several destination
 * classes serve more than one route and are told apart by an index argument or by which arguments
 * they get.
 */
package com.evroria.ui.presentation

import android.content.Context
import androidx.navigation.compose.p_2
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import f5.x_2
import f5.z_2
import y1.n_2

/**
 * No field changes after construction. screenMode, profileTab and subscriptionMode are Int vals,
 * so every invoke passes the numbers held when this builder was made, and a new value needs a new
 * builder. One callback instance often goes to several routes: for example, onSelect reaches
 * HomePage_1, ExplorePacks_2, Profile_1, PackDetailPage_1 and CustomPack_2, so changing it affects
 * all five.
 */
class AppNavGraphBuilder(
    val viewModel: MainViewModel,
    val onCreateClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val screenMode: Int,
    val onSelect: (Any?) -> Unit,
    val navController: z_2,
    val onPackClick: () -> Unit,
    val onProfileEdit: () -> Unit,
    val profileTab: Int,
    val onTabSelect: (Any?) -> Unit,
    val onLogout: () -> Unit,
    val userPreferences: n_2,
    val onSettingsClick: () -> Unit,
    val context: Context,
    val faqItems: List<*>,
    val onSubscribe: () -> Unit,
    val subscriptionMode: Int,
    val lifecycleOwner: androidx.lifecycle.x_2,
    val onGenerate: () -> Unit,
    val onEditResult: () -> Unit,
    val onShare: () -> Unit,
    val onPhotoPicked: (Any?) -> Unit,
    val onGalbeRioStart: () -> Unit,
    val onResultSaved: () -> Unit,
    val onGalbeRioDone: () -> Unit,
    val onTransitionDone: () -> Unit,
    val onTransitionSkip: () -> Unit,
    val onTransitionFinish: () -> Unit,
) : (x_2) -> Unit {
    /**
     * The blocks run top to bottom with the same navHost. Every block passes true and an integer
     * constant that no other block uses.
     */
    override fun invoke(navHost: x_2) {
        // HomePage_1 builds NavHostContentLambda from the create, close and select callbacks plus
        // screenMode. TransitionScreen_1 below builds the same class from a different set of named
        // arguments.
        d_2.n(
            navHost,
            "HomePage_1",
            f_2.z(
                true,
                1231364237,
                NavHostContentLambda(
                    viewModel = viewModel,
                    onCreateClick = onCreateClick,
                    onCloseClick = onCloseClick,
                    screenMode = screenMode,
                    onSelect = onSelect,
                    navController = navController,
                ),
            ),
        )
        // ExplorePacks_2 passes its four PackScreenLambda arguments by position as viewModel,
        // onSelect, onPackClick, navController. PackDetailPage_1 passes the same values in another
        // order, so reordering either call changes which parameter each value fills.
        d_2.n(
            navHost,
            "ExplorePacks_2",
            f_2.z(
                true,
                1783366788,
                PackScreenLambda(
                    viewModel,
                    onSelect,
                    onPackClick,
                    navController,
                ),
            ),
        )
        // Profile_1 is the only route given userPreferences, onProfileEdit and onSettingsClick.
        // onLogout goes here and to GeneratingImages_1.
        d_2.n(
            navHost,
            "Profile_1",
            f_2.z(
                true,
                165040197,
                ProfileNavDestination(
                    viewModel = viewModel,
                    onProfileEdit = onProfileEdit,
                    profileTab = profileTab,
                    onTabSelect = onTabSelect,
                    onLogout = onLogout,
                    screenMode = screenMode,
                    userPreferences = userPreferences,
                    navController = navController,
                    onSettingsClick = onSettingsClick,
                    onSelect = onSelect,
                    context = context,
                ),
            ),
        )
        // FAQ_1 and Settings_1 both build p_2 from viewModel and navController. They differ in the
        // second argument (faqItems or navController) and in the trailing 1 or 2, and faqItems
        // reaches no other route.
        d_2.n(
            navHost,
            "FAQ_1",
            f_2.z(
                true,
                -1453286394,
                p_2(
                    viewModel,
                    faqItems,
                    navController,
                    1,
                ),
            ),
        )
        d_2.n(
            navHost,
            "Settings_1",
            f_2.z(
                true,
                1223354311,
                p_2(
                    viewModel,
                    navController,
                    context,
                    2,
                ),
            ),
        )
        // The three subscription routes build NavGraphLambda from identical arguments and differ
        // only by index: 0 here, 1 for Subscription_1 and 2 for Onboarding_Subscription.
        d_2.n(
            navHost,
            "SubscriptionHolder_1",
            f_2.z(
                true,
                -394972280,
                NavGraphLambda(
                    viewModel = viewModel,
                    navController = navController,
                    onSubscribe = onSubscribe,
                    subscriptionMode = subscriptionMode,
                    context = context,
                    index = 0,
                ),
            ),
        )
        d_2.n(
            navHost,
            "Subscription_1",
            f_2.z(
                true,
                -2013298871,
                NavGraphLambda(
                    viewModel = viewModel,
                    navController = navController,
                    onSubscribe = onSubscribe,
                    subscriptionMode = subscriptionMode,
                    context = context,
                    index = 1,
                ),
            ),
        )
        d_2.n(
            navHost,
            "Onboarding_Subscription",
            f_2.z(
                true,
                663341834,
                NavGraphLambda(
                    viewModel = viewModel,
                    navController = navController,
                    onSubscribe = onSubscribe,
                    subscriptionMode = subscriptionMode,
                    context = context,
                    index = 2,
                ),
            ),
        )
        // GeneratingImages_1 builds RouteScreenLambda with onLogout and onGenerate. CustomPack_2
        // builds the same class with context and onSelect instead, and both share viewModel,
        // lifecycleOwner and navController.
        d_2.n(
            navHost,
            "GeneratingImages_1",
            f_2.z(
                true,
                -954984757,
                RouteScreenLambda(
                    viewModel = viewModel,
                    lifecycleOwner = lifecycleOwner,
                    onLogout = onLogout,
                    onGenerate = onGenerate,
                    navController = navController,
                ),
            ),
        )
        // Here navController comes second and the two callbacks come last, unlike ExplorePacks_2.
        d_2.n(
            navHost,
            "PackDetailPage_1",
            f_2.z(
                true,
                1721655948,
                PackScreenLambda(
                    viewModel,
                    navController,
                    onSelect,
                    onPackClick,
                ),
            ),
        )
        // CustomPack_1 is the only PackItemLambda route. It passes index 0 along with onGenerate
        // and lifecycleOwner, which GeneratingImages_1 also receives.
        d_2.n(
            navHost,
            "CustomPack_1",
            f_2.z(
                true,
                131719770,
                PackItemLambda(
                    viewModel = viewModel,
                    onGenerate = onGenerate,
                    navController = navController,
                    lifecycleOwner = lifecycleOwner,
                    index = 0,
                ),
            ),
        )
        d_2.n(
            navHost,
            "CustomPack_2",
            f_2.z(
                true,
                -1486606821,
                RouteScreenLambda(
                    viewModel = viewModel,
                    lifecycleOwner = lifecycleOwner,
                    navController = navController,
                    context = context,
                    onSelect = onSelect,
                ),
            ),
        )
        // Detailed_Editing shares onEditResult and onShare with MyCreations_Results_1, and shares
        // onCloseClick with HomePage_1.
        d_2.n(
            navHost,
            "Detailed_Editing",
            f_2.z(
                true,
                1190033884,
                DetailedEditingScreenContent(
                    viewModel = viewModel,
                    onCloseClick = onCloseClick,
                    screenMode = screenMode,
                    onEditResult = onEditResult,
                    onShare = onShare,
                    navController = navController,
                    context = context,
                ),
            ),
        )
        // AiTools_1 and AddCloseUpPhoto_1 build ToolScreenComposable from the same viewModel and
        // navController and differ only by index 0 or 1.
        d_2.n(
            navHost,
            "AiTools_1",
            f_2.z(
                true,
                -428292707,
                ToolScreenComposable(
                    viewModel = viewModel,
                    navController = navController,
                    index = 0,
                ),
            ),
        )
        // GalbeRio_1 takes more callbacks than any other route, including the profile tab state
        // and onTabSelect it shares with Profile_1.
        d_2.n(
            navHost,
            "GalbeRio_1",
            f_2.z(
                true,
                -2046619298,
                GalbeRioScreenComposable(
                    viewModel = viewModel,
                    navController = navController,
                    onTabSelect = onTabSelect,
                    profileTab = profileTab,
                    onPhotoPicked = onPhotoPicked,
                    onGalbeRioStart = onGalbeRioStart,
                    onResultSaved = onResultSaved,
                    subscriptionMode = subscriptionMode,
                    onGalbeRioDone = onGalbeRioDone,
                    context = context,
                ),
            ),
        )
        // MyCreations_Results_1 gets both Int modes, screenMode and subscriptionMode.
        d_2.n(
            navHost,
            "MyCreations_Results_1",
            f_2.z(
                true,
                630021407,
                MyCreationsNavComposable(
                    viewModel = viewModel,
                    onEditResult = onEditResult,
                    onShare = onShare,
                    onResultSaved = onResultSaved,
                    subscriptionMode = subscriptionMode,
                    screenMode = screenMode,
                    navController = navController,
                ),
            ),
        )
        d_2.n(
            navHost,
            "AddCloseUpPhoto_1",
            f_2.z(
                true,
                -988305184,
                ToolScreenComposable(
                    viewModel = viewModel,
                    navController = navController,
                    index = 1,
                ),
            ),
        )
        // TransitionScreen_1 is the only route given the three onTransition callbacks. It passes
        // subscriptionMode where HomePage_1 passes screenMode.
        d_2.n(
            navHost,
            "TransitionScreen_1",
            f_2.z(
                true,
                1688335521,
                NavHostContentLambda(
                    viewModel = viewModel,
                    navController = navController,
                    onTransitionDone = onTransitionDone,
                    subscriptionMode = subscriptionMode,
                    onTransitionSkip = onTransitionSkip,
                    onTransitionFinish = onTransitionFinish,
                ),
            ),
        )
    }
}
