/*
 * Holds reflected Class and Method handles for a SkuDetailsParams builder and uses them to build a
 * params object for a list of SKUs. buildSkuDetailsParams chains newBuilder, setType, setSkusList
 * and build through ReflectionHelper.invokeMethod. It feeds each returned builder into the next
 * call and stops with null as soon as any step yields null.
 */
package app.billing

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class SkuDetailsRequest(
    val skuDetailsParamsClass: Class<*>,
    val builderClass: Class<*>,
    val newBuilderMethod: Method,
    val setTypeMethod: Method,
    val setSkusListMethod: Method,
    val buildMethod: Method
) {
    companion object {
        private var instance: SkuDetailsRequest? = null
        val initialized = AtomicBoolean(false)

        @JvmStatic
        fun getInstance(): SkuDetailsRequest? {
            return if (CrashShieldHandler.isObjectCrashing(SkuDetailsRequest::class.java)) {
                null
            } else try {
                instance
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, SkuDetailsRequest::class.java)
                null
            }
        }
    }

    fun buildSkuDetailsParams(skuList: ArrayList<*>): Any? {
        val builderClass = builderClass
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            // A null receiver is passed, so newBuilder is called as a static method of
            // skuDetailsParamsClass.
            var builder: Any? =
                ReflectionHelper.invokeMethod(skuDetailsParamsClass, newBuilderMethod, null)
                    ?: return null
            // The type is fixed to "inapp". Each setter's return value is taken as the builder for
            // the next step, so a setter returning null ends the chain.
            builder = ReflectionHelper.invokeMethod(builderClass, setTypeMethod, builder, "inapp")
                ?: return null
            builder = ReflectionHelper.invokeMethod(builderClass, setSkusListMethod, builder, skuList)
                ?: return null
            ReflectionHelper.invokeMethod(builderClass, buildMethod, builder) ?: return null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            null
        }
    }
}
