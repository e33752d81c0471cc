package compose.defaults

import androidx.activity.OnBackPressedCallback

// compose.defaults.ToggleCallback.a is OnBackPressedCallback.isEnabled
var OnBackPressedCallback.a: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

// compose.defaults.ToggleCallback.c is the callback's enabledChangedCallback (internal to androidx.activity);
// the isEnabled setter that `a` hands on to already notifies it, so it reads as none here
val OnBackPressedCallback.c: (() -> Unit)?
    get() = null

// compose.defaults.ToggleCallback is androidx.activity's OnBackPressedCallback (BackHandler's callback)
typealias ToggleCallback = OnBackPressedCallback
