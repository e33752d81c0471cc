package upload

// upload.UploadState is loading.LoadingStatus (the view model's current-operation status)
typealias UploadState = loading.LoadingStatus
