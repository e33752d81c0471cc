package state

/**
 * Screen-level state that HomeScreen remembers once and hands to both the pack sheet and the
 * navigation host, so the two share one instance across recompositions.
 */
class ScreenState
