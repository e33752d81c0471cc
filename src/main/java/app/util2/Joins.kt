package app.util2

// AppUtils.packShareLink(inferenceId, profileId) is welcomeImageUrl (a welcome pack's image)
fun AppUtils.packShareLink(inferenceId: String, profileId: String): String = welcomeImageUrl(inferenceId, profileId)

// AppUtils.premiumShareLink(inferenceId, profileId) is watermarkedImageUrl (an ad-bonus pack's image for a user without premium)
fun AppUtils.premiumShareLink(inferenceId: String, profileId: String): String = watermarkedImageUrl(inferenceId, profileId)

// AppUtils.shareLink(inferenceId, profileId) is inferenceResultUrl (the full result image)
fun AppUtils.shareLink(inferenceId: String, profileId: String): String = inferenceResultUrl(inferenceId, profileId)
