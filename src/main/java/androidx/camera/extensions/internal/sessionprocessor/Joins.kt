package androidx.camera.extensions.internal.sessionprocessor

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

// d_2.A(duration, delay, easing, defaults) is animation-core's tween (the shrinker put it under this name); a set
// default-mask bit (2 delay, 4 easing) gives that argument its default
object d_2 {
    fun <T> A(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
