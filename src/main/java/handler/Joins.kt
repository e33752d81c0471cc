package handler

// handler.ErrorDialogCallbacks is the error sheet's binding variable app.dialog.ErrorDialogCallbacks
typealias ErrorDialogCallbacks = app.dialog.ErrorDialogCallbacks
