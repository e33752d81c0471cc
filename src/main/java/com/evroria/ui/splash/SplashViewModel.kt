package com.evroria.ui.splash

import android.content.Context
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors

/**
 * Adds nothing of its own; its dependencies go unchanged to MainViewModel.
 */
class SplashViewModel (
    context: Context,
    interactors: Interactors,
    localDataSource: DataStoreInitializer,
) : MainViewModel(context,interactors,localDataSource)
