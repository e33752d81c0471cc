package androidx.compose.runtime
// IntState.d() is IntState.intValue

fun IntState.d(): Int = intValue

// MutableIntState.e(v) is setting MutableIntState.intValue
fun MutableIntState.e(value: Int) {
    intValue = value
}

fun MutableIntState.d() = intValue

// MutableIntState.setInt(v) is setting MutableIntState.intValue
fun MutableIntState.setInt(value: Int) {
    intValue = value
}
