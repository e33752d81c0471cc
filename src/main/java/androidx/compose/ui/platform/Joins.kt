package androidx.compose.ui.platform

// androidx.compose.ui.platform.p1_2.a is LocalInspectionMode
object p1_2 {
    val a = LocalInspectionMode
}
