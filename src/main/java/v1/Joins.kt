package v1

import androidx.compose.ui.Modifier

// v1.d_2 is Alignment.Horizontal
typealias d_2 = androidx.compose.ui.Alignment.Horizontal

// v1.j_2 is Modifier.Companion (the empty Modifier)
typealias j_2 = Modifier.Companion

// v1.m_2 is Compose's Modifier
typealias m_2 = Modifier

// Modifier.Companion.c is the companion instance itself (j_2's static instance)
val Modifier.Companion.c: Modifier.Companion get() = this
