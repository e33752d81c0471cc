package com.evroria.ui.presentation

val EmptyAction: () -> Unit = object : () -> Unit {                                         // Create reusable no-op lambda to fill required callbacks
    // Calling it any number of times changes no state.
    override operator fun invoke() {
                              // Function body kept intentionally empty
    }
}
