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

// UploadPhotoItem(uri, faceCheckSkipped, faceCheckPending) is a picked photo's cell: a photo whose face check
// is still to run is not yet processed (isImageProcessed false)
fun UploadPhotoItem(uri: android.net.Uri?, faceCheckSkipped: Boolean, faceCheckPending: Boolean): UploadPhotoItem =
    UploadPhotoItem(uri, isValid = true, isImageProcessed = !faceCheckPending)

// UploadPhotoItem.isRemoved: a cell that holds no photo (the "add more" cells)
val UploadPhotoItem.isRemoved: Boolean get() = isAddItem || uri == null
