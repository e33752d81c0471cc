package le

import app.util2.AppUtils

// le.b1_2: the order image URLs of app.util2.AppUtils, each (inferenceId, profileId)
object b1_2 {
    // D is the watermarked result
    fun D(inferenceId: String, profileId: String): String = AppUtils.watermarkedImageUrl(inferenceId, profileId)

    // F is the full-size result
    fun F(inferenceId: String, profileId: String): String = AppUtils.inferenceResultUrl(inferenceId, profileId)

    // v is the 512-pixel result
    fun v(inferenceId: String, profileId: String): String = AppUtils.inferenceResult512Url(inferenceId, profileId)
}
