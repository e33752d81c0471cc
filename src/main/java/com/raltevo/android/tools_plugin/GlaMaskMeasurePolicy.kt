package com.raltevo.android.tools_plugin

import androidx.compose.ui.layout.MeasurePolicy

// Places every child at the origin, sized to the largest child (0 when there are none).
val GlaMaskMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }

    // Children are measured with the incoming constraints unchanged, so each can take the full
    // size the parent allows.
    val width = placeables.maxOfOrNull { it.width } ?: 0
    val height = placeables.maxOfOrNull { it.height } ?: 0

    layout(width, height) {
        placeables.forEach { placeable ->
            placeable.place(x = 0, y = 0)
        }
    }
}
