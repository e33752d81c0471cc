package app.filter.model

// app.filter.model.Composer is Compose runtime's Composer
typealias Composer = androidx.compose.runtime.Composer
