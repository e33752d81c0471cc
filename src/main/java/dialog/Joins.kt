package dialog

// dialog.RefNavAction is app.ui.popup.ClickActionHandler: the fewer-images sheet's "Add More Photos" is its kind 1
// (the templates ref, the sheet's scope, the view model, the sheet, the nav controller), AddMoreTemplatesTask
typealias RefNavAction = app.ui.popup.ClickActionHandler
