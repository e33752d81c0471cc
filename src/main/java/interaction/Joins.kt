/*
 * Gives local names to Compose foundation's interaction types: the mutable source that emits and
 * collects interactions, and the press, drag, focus and hover events it carries. Each name is a
 * typealias, so values pass to and from foundation's APIs unchanged and nothing here adds
 * behavior. The ending events, such as a press's Release and Cancel or a drag's Stop, each hold
 * the start event they close, so a collector can pair each end with its start.
 */
package interaction
// interaction.InteractionState is foundation's MutableInteractionSource

typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * CancelInteraction is PressInteraction.Cancel, which wraps the Press it ends; it is emitted in
 * place of a Release when a press is abandoned, so collectors tracking pressed state clear it for
 * that Press.
 */
typealias CancelInteraction = androidx.compose.foundation.interaction.PressInteraction.Cancel

// interaction.DragCancel is androidx.compose.foundation.interaction.DragInteraction.Cancel
typealias DragCancel = androidx.compose.foundation.interaction.DragInteraction.Cancel

// interaction.EndInteraction is androidx.compose.foundation.interaction.PressInteraction.Release
typealias EndInteraction = androidx.compose.foundation.interaction.PressInteraction.Release

// interaction.FocusEnter is androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusEnter = androidx.compose.foundation.interaction.FocusInteraction.Focus

// interaction.FocusExit is androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias FocusExit = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

// interaction.HoverEnter is androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverEnter = androidx.compose.foundation.interaction.HoverInteraction.Enter

// interaction.HoverExit is androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias HoverExit = androidx.compose.foundation.interaction.HoverInteraction.Exit

// interaction.Interaction is androidx.compose.foundation.interaction.Interaction
typealias Interaction = androidx.compose.foundation.interaction.Interaction

// interaction.PressEnter is androidx.compose.foundation.interaction.DragInteraction.Start
typealias PressEnter = androidx.compose.foundation.interaction.DragInteraction.Start

// interaction.PressExit is androidx.compose.foundation.interaction.DragInteraction.Stop
typealias PressExit = androidx.compose.foundation.interaction.DragInteraction.Stop

// interaction.StartInteraction is androidx.compose.foundation.interaction.PressInteraction.Press
typealias StartInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
