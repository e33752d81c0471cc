package androidx.compose.material3

// androidx.compose.material3.v1_2 is material3's SheetState (the modal sheet's state)
typealias v1_2 = SheetState
