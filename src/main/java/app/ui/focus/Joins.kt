package app.ui.focus

import androidx.compose.ui.focus.FocusRequester

// FocusHandle is ui's FocusRequester
typealias FocusHandle = FocusRequester
