package app.home.model

import app.upload.FragmentInjector
import dagger.hilt.internal.GeneratedComponent

/** A fragment's component (written by hand, see [AppComponent]), built by its activity's [ActivityComponent]. */
class FragmentComponent(@JvmField val appComponent: AppComponent) :
    dagger.hilt.android.components.FragmentComponent, GeneratedComponent, FragmentInjector
