package app.ui2

/** How a fragment screen slides in and out. */
enum class AnimationType {
    SLIDE_IN_RIGHT_SLIDE_OUT_LEFT
}
