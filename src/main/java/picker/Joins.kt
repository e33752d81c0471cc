package picker

// picker.PickerFragmentFactory is the picker fragment app.upload.ImagePickerFragment (newInstance on its companion)
typealias PickerFragmentFactory = app.upload.ImagePickerFragment
