/*
 * Declares one native function taking a nullable Context, implemented outside Kotlin.
 */
package com.evroria.legacy.common

import android.content.Context

object N {
    external fun e(context: Context?)
}
