package app.util3

/** Progress stored by the last upload that didn't show its own, which a showing upload adds onto. */
object UploadProgress {
    var previous: Float = 0f
}
