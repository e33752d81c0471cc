/*
 * Returns one of five zero-argument results chosen by caseIndex on each call: 0 gives the Glide
 * instance, 1 and 2 give the safe cache directory, 3 shows a toast, and any other value opens a
 * diagnostics email.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import android.content.Context
import com.bumptech.glide.Glide
import com.evroria.ui.presentation.sendDiagnosticsEmail
import com.evroria.ui.presentation.showToast
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import coil.util.safeCacheDir

class n_2(val context: Context, val caseIndex: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        // The toast and email branches yield Unit explicitly, so every branch supplies a value for
        // the Any? result.
        return when (caseIndex) {
            0 -> Glide.get(context)
            1 -> context.safeCacheDir
            2 -> context.safeCacheDir
            3 -> {
                showToast(context, "Version Code = 122")
                Unit
            }

            else -> {
                context.sendDiagnosticsEmail("support@app.example", "Send us a message")
                Unit
            }
        }
    }
}
