package app.util2

import com.evroria.legacy.common.ApplicationInstance

// AppUtils.adBonusDownloadUrl(inferenceId, profileId): an ad-bonus image not yet unlocked downloads watermarked, watermarkedImageUrl
fun AppUtils.adBonusDownloadUrl(inferenceId: String, profileId: String): String = watermarkedImageUrl(inferenceId, profileId)

// AppUtils.downloadUrl(inferenceId, profileId) is inferenceResultUrl, the full result image
fun AppUtils.downloadUrl(inferenceId: String, profileId: String): String = inferenceResultUrl(inferenceId, profileId)

// AppUtils.freeTrialDownloadUrl(inferenceId, profileId) is welcomeImageUrl, the free (welcome) pack's image
fun AppUtils.freeTrialDownloadUrl(inferenceId: String, profileId: String): String = welcomeImageUrl(inferenceId, profileId)

// AppUtils.videoDownloadUrl(id, profileId): the plain video under the profile's video folder, as watermarkedVideoUrl
// lays it out without the watermark suffix
fun AppUtils.videoDownloadUrl(id: String, profileId: String): String =
    StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
        .append(ApplicationInstance.getLoggedInUser()?.userId)
        .append("/").append(profileId).append("/video/").append(id)
        .append(".mp4").toString()

// app.util2.ButtonScope is Compose's RowScope (a Button's content receiver)
typealias ButtonScope = androidx.compose.foundation.layout.RowScope

fun AppUtils.buildImageUrl(inferenceId: String, profileId: String): String = inferenceResultUrl(inferenceId, profileId)

fun AppUtils.packShareLink(inferenceId: String, profileId: String): String = welcomeImageUrl(inferenceId, profileId)

// AppUtils.premiumShareLink(inferenceId, profileId) is watermarkedImageUrl (an ad-bonus pack's image for a user without premium)
fun AppUtils.premiumShareLink(inferenceId: String, profileId: String): String = watermarkedImageUrl(inferenceId, profileId)

// AppUtils.shareLink(inferenceId, profileId) is inferenceResultUrl (the full result image)
fun AppUtils.shareLink(inferenceId: String, profileId: String): String = inferenceResultUrl(inferenceId, profileId)
