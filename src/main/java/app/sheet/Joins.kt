package app.sheet

import com.google.android.material.bottomsheet.BottomSheetDialog

// app.sheet.DialogSheet is Material's BottomSheetDialog
typealias DialogSheet = BottomSheetDialog

// DialogSheet.ensureContainerAndBehavior() makes the sheet's behavior, as BottomSheetDialog.getBehavior does on demand
fun BottomSheetDialog.ensureContainerAndBehavior() {
    behavior
}
