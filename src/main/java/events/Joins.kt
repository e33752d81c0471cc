package events

// events.NodeEvent is androidx.compose.ui.draw.CacheDrawScope
typealias NodeEvent = androidx.compose.ui.draw.CacheDrawScope
