package app.ui2

enum class AnimationType { SLIDE_IN_RIGHT_SLIDE_OUT_LEFT }
