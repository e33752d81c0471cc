@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Owner is internal to ui

package p2

// p2.l1_2 is ui's Owner (the layout nodes' owner, AndroidComposeView on Android)
internal typealias l1_2 = androidx.compose.ui.node.Owner
