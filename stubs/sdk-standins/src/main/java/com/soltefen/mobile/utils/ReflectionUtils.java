package com.soltefen.mobile.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Reflection helpers. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Calls the static method that type itself declares with as many parameters as args are given,
     * and returns its result; null when it declares none.
     */
    public static Object invokeStaticMethodFromDeclaredClassByNumberOfParams(Class<?> type, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        return null;
    }
}
