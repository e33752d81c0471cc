package app.upload

import android.database.Cursor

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
