package trynow

// trynow.TryNowFragment is app.upload.UploadPhotosFragment
typealias TryNowFragment = app.upload.UploadPhotosFragment

// trynow.TryNowObserver is app.upload.ProfileAndImageObserver
typealias TryNowObserver = app.upload.ProfileAndImageObserver
