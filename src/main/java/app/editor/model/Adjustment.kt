package app.editor.model

// The constructor value is accepted but not stored.
enum class Adjustment(default: Float = 0.5f) {
    /**
     * Every entry uses the default value, because none passes an argument.
     */
    NONE,
    CONTRAST,
    BRIGHTNESS,
    SATURATION,
    SHARPNESS,
    BLUR
}
