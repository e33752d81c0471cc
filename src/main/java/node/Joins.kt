package node

// node.DelegatingModifierNode is androidx.compose.ui.node.DelegatingNode
typealias DelegatingModifierNode = androidx.compose.ui.node.DelegatingNode

// node.SemanticsProvider is androidx.compose.ui.node.SemanticsModifierNode
typealias SemanticsProvider = androidx.compose.ui.node.SemanticsModifierNode
