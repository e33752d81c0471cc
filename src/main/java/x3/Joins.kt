/*
 * Wraps ContextCompat.checkSelfPermission, which returns PERMISSION_GRANTED or PERMISSION_DENIED
 * for the permission name.
 */
package x3

import android.content.Context
import androidx.core.content.ContextCompat

// x3.h_2.a(context, permission) is ContextCompat.checkSelfPermission
object h_2 {
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
