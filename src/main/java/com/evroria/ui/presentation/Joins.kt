package com.evroria.ui.presentation

// com.evroria.ui.presentation.PresentationState is the main screen's BottomSheetType
typealias PresentationState = BottomSheetType
