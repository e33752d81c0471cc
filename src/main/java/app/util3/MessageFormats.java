/*
 * Builds two message strings that differ only in the Platform constant they use. Each method puts
 * that constant into a one-element argument array and passes it to JsonUtils.getString together
 * with the pattern "m.%s".
 */
package app.util3;

import defaultNameState.JsonUtils;
import u8.Platform;

public abstract class MessageFormats {
    public static final String formatPrimaryMessage() {
        Object[] args = new Object[1];
        Platform platform = Platform.INSTANCE;
        args[0] = Platform.PRIMARY;
        // The 1 matches the length of args, which holds only the PRIMARY constant.
        return JsonUtils.getString(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    public static final String formatSecondaryMessage() {
        Object[] args = new Object[1];
        Platform platform = Platform.INSTANCE;
        args[0] = Platform.SECONDARY;
        // Same call as the primary form, but with Platform.SECONDARY as the only argument.
        return JsonUtils.getString(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }
}
