/*
 * Groups static helpers: index checks that throw on bad bounds, a canvas barrier insertion that
 * chooses its path by API level, and reflection lookups that return null instead of throwing. Each
 * reflection helper first asks CrashShieldHandler whether this object is marked as crashing and
 * returns null at once if so. Any other throwable is passed to handleThrowable and also yields
 * null. insertBarrier keeps the two looked-up Canvas methods in the object's fields, so the lookup
 * runs at most once per process, and it is marked done even when it fails.
 */
package app.billing

import android.graphics.Canvas
import android.os.Build
import graphics.CanvasZSupport
import java.lang.reflect.Method
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object ReflectionHelper {
    /**
     * Filled on the first insertBarrier call below Q. They stay null if the lookup fails, and the
     * later invoke calls skip a null method through the safe call.
     */
    private var insertReorderBarrierMethod: Method? = null
    private var insertInorderBarrierMethod: Method? = null
    private var barrierMethodsLoaded = false

    /**
     * @throws IndexOutOfBoundsException if {@code index < 0} or {@code index >= size}
     */
    fun checkIndex(index: Int, size: Int) {
        // The valid range is 0 until size, so for size 0 every index throws.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * @throws IndexOutOfBoundsException if {@code index < 0} or {@code index > size}
     */
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkIndex, index equal to size passes, so for size 3 the values 0 to 3 are
        // accepted.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order. fromIndex 2, toIndex 5, size 4 throws
        // IndexOutOfBoundsException, while 3, 2, 4 passes here and fails the next check. Equal
        // from and to is an empty range and passes both checks.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException(
                "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
            )
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException(
                "fromIndex: $fromIndex > toIndex: $toIndex"
            )
        }
    }

    fun insertBarrier(canvas: Canvas, reorderBarrier: Boolean) {
        // From Q on, CanvasZSupport is used and the reflective cache is never read or filled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CanvasZSupport.INSTANCE.enableZ(canvas, reorderBarrier)
        } else {
            if (!barrierMethodsLoaded) {
                try {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        // On API 28 the hidden methods are looked up through a reflective getDeclaredMethod call
                        val initMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)

                        insertReorderBarrierMethod = initMethod.invoke(
                            Canvas::class.java,
                            "insertReorderBarrier",
                            emptyArray<Class<*>>()
                        ) as Method?

                        insertInorderBarrierMethod = initMethod.invoke(
                            Canvas::class.java,
                            "insertInorderBarrier",
                            emptyArray<Class<*>>()
                        ) as Method?
                    } else {
                        // On levels below P, the methods are looked up directly on Canvas.
                        insertReorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        insertInorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Turning off Java access checks lets invoke call the methods even if they are
                    // not public.
                    insertReorderBarrierMethod?.isAccessible = true
                    insertInorderBarrierMethod?.isAccessible = true
                } catch (e: ReflectiveOperationException) {
                    // barrier methods are unavailable; they are skipped below
                }
                // This is set outside the try, so a failed lookup is not retried on every call. It
                // is not synchronized, so concurrent first calls may each run the lookup.
                barrierMethodsLoaded = true
            }

            try {
                // Exactly one of the two barriers is requested, selected by reorderBarrier.
                if (reorderBarrier) {
                    insertReorderBarrierMethod?.invoke(canvas)
                }
                if (!reorderBarrier) {
                    insertInorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: ReflectiveOperationException) {
                // the barrier is not inserted
            }
        }
    }

    fun findClass(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return try {
            try {
                // A class that is not found gives null directly. Other errors, such as an
                // initializer failure, reach the outer catch and are reported to
                // CrashShieldHandler.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>?
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return try {
            try {
                // getDeclaredMethod finds methods declared by clazz itself at any visibility, but
                // not inherited ones. A missing method gives null.
                clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    fun getMethodOrNull(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod, by contrast, finds only public methods, including inherited ones.
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }

    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        return if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            null
        } else try {
            var castObj: Any?
            if (obj != null) {
                // A non-null receiver that is not an instance of clazz makes cast throw
                // ClassCastException, which reaches the outer handler. A null receiver is passed
                // as is, as static methods need.
                castObj = clazz.cast(obj)
            } else castObj = obj
            try {
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException, a ReflectiveOperationException, so it gives null
                // without reaching CrashShieldHandler. Null also comes back from void methods and
                // null results.
                method.invoke(castObj, *args)
            } catch (e: ReflectiveOperationException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionHelper::class.java)
            null
        }
    }
}
