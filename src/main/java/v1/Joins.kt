package v1

// v1.m_2 is androidx.compose.ui.Modifier
typealias m_2 = androidx.compose.ui.Modifier
