package androidx.compose.ui.platform
// androidx.compose.ui.platform.o0_2.b is LocalContext

object o0_2 {
    val b = LocalContext
}

object p1_2 {
    val a = LocalInspectionMode
}

// androidx.compose.ui.platform.i2_2 is ui's UriHandler
typealias i2_2 = UriHandler

// androidx.compose.ui.platform.w0_2 is ui's AndroidUriHandler
typealias w0_2 = AndroidUriHandler
