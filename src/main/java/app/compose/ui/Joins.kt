package app.compose.ui

// app.compose.ui.Alignment is androidx.compose.ui.Alignment
typealias Alignment = androidx.compose.ui.Alignment
