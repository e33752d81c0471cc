package shims;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shim helper, not app code: calls a real Compose library function whose JVM name Java can't
 * spell (Kotlin mangles functions that take value classes: {@code Text--4IGK_g},
 * {@code Updater.set-impl}), and turns the values the app's lowered code passes for a
 * value-class parameter (a raw {@code Long}/{@code Float}, or a boxed {@code Color},
 * {@code TextUnit}, {@code Dp}, {@code TextAlign}, ...) into the raw value the JVM method takes.
 */
public final class Lowered {
    private Lowered() {}

    /** The public static method {@code name} of {@code owner} taking {@code params}. */
    public static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            return owner.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(owner.getName() + "." + name);
        }
    }

    /**
     * The public static method of {@code owner} named {@code baseName} plus Kotlin's mangling
     * suffix ({@code baseName-xxxxxxx}), taking {@code params}.
     */
    public static Method mangled(Class<?> owner, String baseName, Class<?>... params) {
        for (Method m : owner.getMethods()) {
            if (m.getName().startsWith(baseName + "-") && java.util.Arrays.equals(m.getParameterTypes(), params)) {
                return m;
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + baseName + "-*");
    }

    /** Calls a static method, rethrowing what it throws. */
    public static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The raw long of a value-class argument (Color, TextUnit, ...) or of a number. */
    public static long rawLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        return (Long) unbox(value);
    }

    /** The raw float of a value-class argument (Dp, ...) or of a number. */
    public static float rawFloat(Object value) {
        if (value instanceof Number) return ((Number) value).floatValue();
        return (Float) unbox(value);
    }

    /** The raw int of a value-class argument (TextOverflow, ...) or of a number. */
    public static int rawInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        return (Integer) unbox(value);
    }

    /**
     * A nullable value-class argument as the JVM method takes it (boxed): null and boxed values
     * pass through, a raw number is boxed through the value class's box-impl.
     */
    public static Object boxed(Class<?> valueClass, Object value) {
        if (!(value instanceof Number)) return value;
        for (Method m : valueClass.getMethods()) {
            if (m.getName().equals("box-impl")) {
                Class<?> raw = m.getParameterTypes()[0];
                Number n = (Number) value;
                Object arg = raw == int.class ? (Object) n.intValue() : raw == long.class ? (Object) n.longValue() : (Object) n.floatValue();
                return call(m, arg);
            }
        }
        throw new IllegalArgumentException("not a value class: " + valueClass);
    }

    private static Object unbox(Object boxed) {
        try {
            return boxed.getClass().getMethod("unbox-impl").invoke(boxed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a value class: " + boxed, e);
        }
    }
}
