package urls

import app.util2.AppUtils

// urls.ImageUrls: an order image's URLs (app.util2.AppUtils): welcome, watermarked and plain inference result
object ImageUrls {
    // the result of a done edit, keyed by its result id
    fun getGeneratedTTIImage(toolId: String, resultId: String): String = AppUtils.buildEditSuccessUrl(toolId, resultId)
    // the user's own image of an edit
    fun getOrderImage(toolId: String, uuid: String): String = AppUtils.userEditImageUrl(toolId, uuid)
    fun inferenceUrl(inferenceId: String, profileId: String): String = AppUtils.inferenceResultUrl(inferenceId, profileId)
    fun watermarkedUrl(inferenceId: String, profileId: String): String = AppUtils.watermarkedImageUrl(inferenceId, profileId)
    fun welcomeUrl(inferenceId: String, profileId: String): String = AppUtils.welcomeImageUrl(inferenceId, profileId)
}

// urls.MediaUrls: an order's image and video URLs (app.util2.AppUtils): an image by its inference id, the locked ad-bonus (watermarked) video
object MediaUrls {
    fun adBonusVideoUrl(profileId: String, orderId: String): String = AppUtils.watermarkedVideoUrl(profileId, orderId)
    fun imageUrl(inferenceId: String, profileId: String): String = AppUtils.inferenceResultUrl(inferenceId, profileId)
}
