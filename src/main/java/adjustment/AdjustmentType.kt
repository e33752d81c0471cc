/*
 * Declares an enum whose one constant is NONE, so any AdjustmentType value is NONE.
 */
package adjustment

enum class AdjustmentType { NONE }
