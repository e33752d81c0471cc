package x1

// x1.e_2 is androidx.compose.ui.draw.CacheDrawScope
typealias e_2 = androidx.compose.ui.draw.CacheDrawScope
