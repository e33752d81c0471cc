package components

// components.Component is Hilt's GeneratedComponent
typealias Component = dagger.hilt.internal.GeneratedComponent

// components.ComponentManager is Hilt's GeneratedComponentManager
typealias ComponentManager = dagger.hilt.internal.GeneratedComponentManager<*>

// ComponentManager.component() is GeneratedComponentManager.generatedComponent()
fun dagger.hilt.internal.GeneratedComponentManager<*>.component(): Any = generatedComponent()!!

// components.ContinueSection(viewModel, modifier, label, onClick, composer, changed, defaults) is app.util3's
// ContinueSection, called lowered (default-mask bit 4: the label's default)
fun ContinueSection(
    viewModel: com.evroria.legacy.app.viewmodel.MainViewModel, modifier: androidx.compose.ui.Modifier, label: Int,
    onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = LoweredCalls.ContinueSection(viewModel, modifier, label, onClick, composer, changed, defaults)
