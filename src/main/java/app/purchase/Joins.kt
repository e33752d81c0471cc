package app.purchase

// app.purchase.ExtraPackState is the upload screen's pack state app.state.ExtraPackState
typealias ExtraPackState = app.state.ExtraPackState
