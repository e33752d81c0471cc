package u0

// u0.m_2 is foundation's MutableInteractionSource
typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
