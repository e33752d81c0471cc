package com.bumptech.glide;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * n = Compose's updateChangedFlags (internal to the runtime, so Kotlin source can't call it),
 * h = viewModelScope, l = navigation-compose's rememberNavController(navigators) with its composer.
 */
public final class e_2 {
    private e_2() {}

    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static NavHostController l(Navigator<?>[] navigators, androidx.compose.runtime.Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    // k = rememberLazyGridState() with an explicit composer
    public static androidx.compose.foundation.lazy.grid.LazyGridState k(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
