/*
 * Kind 0 sets showFailedPopup only when orderStatus equals "FAILED", and kind 1 always clears it.
 * Both of those kinds return Unit.
 */
package app.profile

import app.items.OrderItem

/**
 * Kinds 0 and 1 toggle the failure popup; any other kind returns the item count.
 */
class StatusAction(
    private val owner: OrderItem?,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        var length: Int
        when (kind) {
            0 -> {
                updatePopup()
            }

            1 -> {
                updatePopup()
            }

            else -> {
                val creations = owner?.listOfCreations
                // A null owner or a null listOfCreations gives 0 instead of throwing.
                length = creations?.size ?: 0
                return length
            }

        }
        return Unit
    }

    private fun updatePopup() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 throw NullPointerException when owner is null.
                if (owner!!.orderStatus == "FAILED") {
                    owner.showFailedPopup.value = true
                }
            }

            else -> owner!!.showFailedPopup.value = false
        }
    }
}
