package app.jobs

import app.billing.BillingClientWrapper

/** A job bound to a target and an argument; kind selects what it does. */
class BoundJob(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            24 -> (target as BillingClientWrapper).queryPurchaseHistory(argument as Runnable)
        }
    }
}
