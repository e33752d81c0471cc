package app.upload

/**
 * Runs on the UI thread for the download poll in DownloadLauncher: kind 0 publishes the sheet's
 * current progress, any other kind reports the finished download.
 */
class FragmentRunnable(private val sheet: BottomSheetFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> sheet.downloadProgressLiveData.value = sheet.lastState
            else -> sheet.downloadErrorLiveData.value = true
        }
    }
}
