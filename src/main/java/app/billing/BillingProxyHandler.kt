package app.billing

import app.crashguard.CrashGuard
import app.purchase.GetTransaction

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.text.r_2

class BillingProxyHandler(@JvmField val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, m: Method, args: Array<out Any?>?): Any? {
        return when (kind) {
            0 -> {
                if (!CrashGuard.isBlocked(this)) {
                    try {
                        // Setup-finished and service-disconnected callbacks toggle the connection
                        // flag that refreshPurchases checks before querying.
                        if (m.name == "onBillingSetupFinished") {
                            GetTransaction.serviceConnected().set(true)
                        } else {
                            val name = m.name
                            if (r_2.g(name, "onBillingServiceDisconnected", false)) {
                                GetTransaction.serviceConnected().set(false)
                            }
                        }
                    } catch (error: Throwable) {
                        CrashGuard.handle(this, error)
                    }
                }
                // Every call returns null, whatever the method or kind.
                null
            }
            else -> null
        }
    }
}
