package runtime

// runtime.ComposeContext is Compose's Composer
typealias ComposeContext = androidx.compose.runtime.Composer
