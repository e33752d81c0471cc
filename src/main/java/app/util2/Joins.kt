package app.util2

// AppUtils.buildImageUrl(inferenceId, profileId) is AppUtils.inferenceResultUrl (a creation's full-size image)
fun AppUtils.buildImageUrl(inferenceId: String, profileId: String): String = inferenceResultUrl(inferenceId, profileId)
