package app.text;

/**
 * app.text.ComposeHashing is the string-builder helper AutoValue's toString methods end with.
 */
public final class ComposeHashing {
    private ComposeHashing() {
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finishString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
