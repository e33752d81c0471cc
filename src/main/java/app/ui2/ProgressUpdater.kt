package app.ui2

/**
 * Runs on the UI thread for pollDownload: kind 0 publishes the fragment's current progress, any
 * other kind reports the finished download.
 */
class ProgressUpdater(private val fragment: BaseFragment<*>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.progressData.value = fragment.downloadProgress
            else -> fragment.statusData.value = true
        }
    }
}
