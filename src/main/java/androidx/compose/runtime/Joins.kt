package androidx.compose.runtime

// MutableIntState.d() is its intValue
fun MutableIntState.d() = intValue

// MutableIntState.e(value) sets its intValue
fun MutableIntState.e(value: Int) {
    intValue = value
}
