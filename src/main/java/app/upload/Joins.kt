package app.upload

import android.database.Cursor
import app.ui2.getTryNowFlowViewModel

// StreamStateObserver is the camera stream state's FunctionObserver
typealias StreamStateObserver = FunctionObserver

// TryNowFragment is the try-now screen UploadPhotosFragment2
typealias TryNowFragment = UploadPhotosFragment2

// BottomSheetFragment's download poll state read and set through get/set calls: cursor, lastState, permissionsRequested
fun BottomSheetFragment.getCursor() = cursor
fun BottomSheetFragment.getLastState() = lastState
fun BottomSheetFragment.getPermissionsRequested() = permissionsRequested
fun BottomSheetFragment.setCursor(value: Cursor?) { cursor = value }
fun BottomSheetFragment.setLastState(value: Int) { lastState = value }
fun BottomSheetFragment.setPermissionsRequested(value: Boolean) { permissionsRequested = value }

// BottomSheetFragment.getTryNowFlowViewModel() is its tryNowFlowViewModel
fun BottomSheetFragment.getTryNowFlowViewModel() = tryNowFlowViewModel

// ObserverWrapper(kind, callback) is the observer that hands a value on to a callback (FunctionObserver)
typealias ObserverWrapper = FunctionObserver

// UploadPhotosFragment's names on the upload observer: faceCheckEnabled is whether the face check is on (the
// helper's ready flag), faceCheckSkipped whether it can't run (no face-embedding model loaded), mAdapter the
// photo grid's adapter, viewModel() the try-now flow's view model
val UploadPhotosFragment.faceCheckEnabled: Boolean get() = faceDetectionHelper.ready
val UploadPhotosFragment.faceCheckSkipped: Boolean get() = faceDetectionHelper.interpreter == null
internal val UploadPhotosFragment.mAdapter get() = photoAdapter
fun UploadPhotosFragment.viewModel() = getTryNowFlowViewModel()

// UploadPhotosFragment.observeData(liveData, owner, observer) observes liveData for owner's lifetime
fun <T> UploadPhotosFragment.observeData(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) =
    liveData.observe(owner, observer)

// UploadPhotosFragment.setUploadStep(step) puts the upload's progress base back to step (0 after a failed upload)
fun UploadPhotosFragment.setUploadStep(step: Int) {
    progressValue = step.toFloat()
}
