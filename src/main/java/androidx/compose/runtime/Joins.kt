package androidx.compose.runtime
// IntState.d() is IntState.intValue

fun IntState.d(): Int = intValue

// MutableIntState.e(v) is setting MutableIntState.intValue
fun MutableIntState.e(value: Int) {
    intValue = value
}

fun MutableIntState.d() = intValue
