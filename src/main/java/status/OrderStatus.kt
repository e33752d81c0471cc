/*
 * An order is in one of three states: pending, succeeded or failed.
 */
package status

enum class OrderStatus { PENDING, SUCCESS, FAILED }
