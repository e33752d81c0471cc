/*
 * Calls static methods of ViewWrapperFactory through ReflectionUtils, passing different arguments
 * in each method, and checks the type of the returned object. Every Throwable is caught, so each
 * method returns null when the call fails or returns an object of the wrong type.
 */
package com.raltevo.android.tools_plugin.reflect;

import com.soltefen.mobile.utils.ReflectionUtils;

import com.raltevo.android.tools_plugin.navigation.NavHost;

public class ReflectionLookup {

    /**
     * Gives a NavHost only when the reflective result is one; otherwise the result stays null.
     */
    public static NavHost toInspectable(Object actualNavController) {
        NavHost navHost = null;
        try {
            Object inspectable = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ViewWrapperFactory.class, actualNavController, 0);
            if (inspectable instanceof NavHost) {
                navHost = (NavHost) inspectable;
            }
        } catch (Throwable t) {
        }
        return navHost;
    }

    public static Class getViewClass() {
        Class clazz1 = null;
        try {
            Object clazz = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ViewWrapperFactory.class, 0);
            if (clazz instanceof Class) {
                clazz1 = (Class) clazz;
            }
        } catch (Throwable t) {
        }
        return clazz1;
    }


    public static Class getHostClass() {
        Class clazz = null;
        try {
            // Unlike getViewClass, no arguments follow the class here.
            Object host = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ViewWrapperFactory.class);
            if (host instanceof Class) {
                clazz = (Class) host;
            }
        } catch (Throwable t) {
        }
        return clazz;
    }
}
