package app.handlers

/** The close-up photo upload fragment, given to its layout's binding; told when an image is uploaded. */
interface ImageStateListener {
    fun updateImageState(isUploaded: Boolean)
}
