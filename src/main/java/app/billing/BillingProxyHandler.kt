/*
 * Acts as a reflective proxy handler that tracks billing connection state. For kind 0, a call
 * named onBillingSetupFinished sets the shared serviceConnected flag, and
 * onBillingServiceDisconnected clears it. Every call returns null, and any other kind ignores the
 * call.
 */
package app.billing

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.purchase.GetTransaction

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingProxyHandler(@JvmField val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, m: Method, args: Array<out Any?>?): Any? {
        return when (kind) {
            0 -> {
                // A throwable while updating the flag is reported to the crash shield rather than
                // propagated into the proxied call.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (m.name == "onBillingSetupFinished") {
                            GetTransaction.serviceConnected().set(true)
                        } else {
                            val name = m.name
                            if (name.equals("onBillingServiceDisconnected", false)) {
                                GetTransaction.serviceConnected().set(false)
                            }
                        }
                    } catch (error: Throwable) {
                        CrashShieldHandler.handleThrowable(error, this)
                    }
                }
                null
            }
            else -> null
        }
    }
}
