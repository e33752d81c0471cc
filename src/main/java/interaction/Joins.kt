package interaction

// interaction.InteractionState is foundation's MutableInteractionSource
typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
