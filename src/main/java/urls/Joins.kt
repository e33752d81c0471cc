package urls

import app.util2.AppUtils

// urls.ImageUrls: an order image's URLs (app.util2.AppUtils): welcome, watermarked and plain inference result
object ImageUrls {
    fun inferenceUrl(inferenceId: String, profileId: String): String = AppUtils.inferenceResultUrl(inferenceId, profileId)
    fun watermarkedUrl(inferenceId: String, profileId: String): String = AppUtils.watermarkedImageUrl(inferenceId, profileId)
    fun welcomeUrl(inferenceId: String, profileId: String): String = AppUtils.welcomeImageUrl(inferenceId, profileId)
}
