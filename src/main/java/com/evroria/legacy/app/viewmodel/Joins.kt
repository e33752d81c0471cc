package com.evroria.legacy.app.viewmodel

// MainViewModel.isProcessing (the AI tools' and the editor's busy flag) is showLoader, the loader the screens show
val MainViewModel.isProcessing get() = showLoader
