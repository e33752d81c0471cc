package components

// components.Component is Hilt's GeneratedComponent
typealias Component = dagger.hilt.internal.GeneratedComponent

// components.ComponentManager is Hilt's GeneratedComponentManager
typealias ComponentManager = dagger.hilt.internal.GeneratedComponentManager<*>

// ComponentManager.component() is GeneratedComponentManager.generatedComponent()
fun dagger.hilt.internal.GeneratedComponentManager<*>.component(): Any = generatedComponent()!!
