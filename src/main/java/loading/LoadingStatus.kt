/*
 * A load status enum whose only value is IDLE.
 */
package loading

enum class LoadingStatus { IDLE }
