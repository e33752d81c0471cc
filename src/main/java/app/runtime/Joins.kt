package app.runtime

// app.runtime.UiComposer is Compose's Composer
typealias UiComposer = androidx.compose.runtime.Composer
