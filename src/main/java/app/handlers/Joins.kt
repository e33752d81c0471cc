package app.handlers

// app.handlers.ListModel is the close-up photo screen's binding variable handler.ListModel
typealias ListModel = handler.ListModel
