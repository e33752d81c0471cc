package androidx.compose.material3

// material3.v1_2 is material3's SheetState
typealias v1_2 = SheetState

// material3.w1_2 is material3's SheetValue
typealias w1_2 = SheetValue
