package androidx.navigation.compose

import android.content.Context
import com.bumptech.glide.e_2
import com.evroria.ui.presentation.sendDiagnosticsEmail
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import storage.StorageDirs
import util.showToast

/**
 * Runs the action picked by caseIndex; every index besides 0 to 3, negative included, sends the
 * diagnostics email.
 */
class n_2(val context: Context, val caseIndex: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> e_2.a(context)
            1 -> StorageDirs.resolveDirectory(context)
            2 -> StorageDirs.resolveDirectory(context)
            3 -> {
                showToast(context, "Version Code = 122")
                // Explicit Unit gives this branch a value for the Any? result.
                Unit
            }

            else -> {
                sendDiagnosticsEmail(context, "support@app.example", "Send us a message")
                Unit
            }
        }
    }
}
