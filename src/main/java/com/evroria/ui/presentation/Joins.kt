package com.evroria.ui.presentation

// PresentationScreensKt (PresentationScreens.kt's facade, which Kotlin source can't name) is
// PresentationScreenCalls, which hands on to its functions
typealias PresentationScreensKt = PresentationScreenCalls
