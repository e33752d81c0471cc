/*
 * Shares a single identity function over strings through the k0 field.
 */
package kotlin.text

import kotlin.jvm.internal.Lambda

// Returns each line unchanged.
internal class j_2 : Lambda<String>(1), Function1<String, String> {
    override fun invoke(line: String): String = line

    companion object {
        @JvmField
        val k0 = j_2()
    }
}
