package v1

import androidx.compose.ui.Modifier

// v1.j_2 is Compose's Modifier
typealias j_2 = Modifier

// Modifier.c (on the companion) is the empty Modifier
val Modifier.Companion.c: Modifier get() = Modifier

// v1.m_2 is Compose's Modifier
typealias m_2 = Modifier

// v1.Modifier.Companion is Compose's empty Modifier (Modifier.Companion)
object Modifier {
    val Companion: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
}
