package androidx.compose.material3
// androidx.compose.material3.v1_2 is material3's SheetState (the modal sheet's state)

import kotlin.coroutines.Continuation

typealias v1_2 = SheetState

private val hideSheet: suspend SheetState.() -> Unit = { hide() }

// SheetState.a(continuation) is the suspend hide() called with an explicit continuation (returns COROUTINE_SUSPENDED while the sheet animates)
@Suppress("UNCHECKED_CAST")
fun SheetState.a(continuation: Continuation<*>): Any? =
    (hideSheet as Function2<SheetState, Continuation<*>, Any?>).invoke(this, continuation)

// material3.w1_2 is material3's SheetValue
typealias w1_2 = SheetValue
