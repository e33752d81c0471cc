package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Shim under the obfuscated name that the app's lowered code calls: material3's ButtonDefaults.
 * The field a is the ButtonDefaults instance; a(containerColor, composer, defaults) =
 * {@code ButtonDefaults.buttonColors(containerColor)} with the other colors defaulted.
 */
public final class e_2 {
    private e_2() {}

    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;

    public static ButtonColors a(Object containerColor, Composer composer, int defaults) {
        return com.bumptech.glide.c_2.buttonColors(containerColor, composer, defaults);
    }
}
