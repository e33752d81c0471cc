package app.face

/** What ProgressRequestBody reports to: the uploader whose file is being sent. */
class FragmentBindingBase(val uploader: ImageUploader)
