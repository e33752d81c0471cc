package app.bottomsheet

// app.bottomsheet.BottomSheetFactory is the sheet fragment app.upload.BottomSheetFragment (newInstance on its companion)
typealias BottomSheetFactory = app.upload.BottomSheetFragment
