package app.dialog

/** A bottom sheet given to its layout's binding, which hands the sheet's clicks back to it. */
interface BottomSheetDismissListener
