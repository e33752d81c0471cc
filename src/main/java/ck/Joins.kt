@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // SuspendLambda is internal to the standard library

package ck

// ck.i_2 is the standard library's SuspendLambda, the base of a suspend lambda's class
internal typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
