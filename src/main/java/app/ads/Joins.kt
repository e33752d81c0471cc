package app.ads

// app.ads.g8_2 is Compose's ContentScale
typealias g8_2 = androidx.compose.ui.layout.ContentScale
