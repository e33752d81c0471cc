package updater

// updater.ComposeNode is app.uiutil.OffsetUtils
typealias ComposeNode = app.uiutil.OffsetUtils
