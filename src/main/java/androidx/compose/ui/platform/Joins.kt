package androidx.compose.ui.platform

// androidx.compose.ui.platform.o0_2.b is LocalContext
object o0_2 {
    val b = LocalContext
}
