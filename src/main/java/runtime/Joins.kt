package runtime

// runtime.Applier is androidx.compose.runtime.Applier
typealias Applier<T0> = androidx.compose.runtime.Applier<T0>

// runtime.ComposerContext is androidx.compose.runtime.Composer
typealias ComposerContext = androidx.compose.runtime.Composer

// runtime.ComposerImpl is androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

// runtime.SkippableUpdater is androidx.compose.runtime.SkippableUpdater
typealias SkippableUpdater<T0> = androidx.compose.runtime.SkippableUpdater<T0>

// runtime.State is androidx.compose.runtime.State
typealias State<T0> = androidx.compose.runtime.State<T0>
