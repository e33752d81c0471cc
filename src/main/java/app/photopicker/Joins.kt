package app.photopicker
// app.photopicker.FragmentType is FragmentDestination

typealias FragmentType = FragmentDestination

// app.photopicker.ScreenDestination is FragmentDestination
typealias ScreenDestination = FragmentDestination

// FragmentDestination.setFragment(fragment) sets its fragment
fun FragmentDestination.setFragment(fragment: androidx.fragment.app.Fragment?) {
    this.fragment = fragment
}

// FragmentDestination.setTag(tag) sets its tag
fun FragmentDestination.setTag(tag: String?) {
    this.tag = tag
}

typealias AddPhotosCallbacks = app.handlers.AddPhotosCallbacks
