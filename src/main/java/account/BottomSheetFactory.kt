/*
 * Wraps a Gateway that is given at construction and exposed read-only; the class adds no behaviour
 * of its own.
 */
package account

import usecases.Gateway

class BottomSheetFactory(val gateway: Gateway)
