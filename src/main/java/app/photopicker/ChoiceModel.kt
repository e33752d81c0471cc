package app.photopicker

/** The upload-photos fragment, given to the upload list's rows: the first image opens the picker, the second removes its photo. */
interface ChoiceModel {
    fun openImagePicker()

    fun removePhoto(item: UploadPhotoItem)
}
