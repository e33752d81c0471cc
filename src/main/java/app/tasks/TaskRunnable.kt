package app.tasks

import app.billing.BillingHandler

/** A task without arguments; kind selects what it does. */
class TaskRunnable(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After the purchase history (10) or the current purchases (11) were queried.
            10, 11 -> BillingHandler.ALPHA.flushPurchases()
        }
    }
}
