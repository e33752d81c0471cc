/*
 * Forwards Java format calls to the JsonUtils string helper.
 */
package app.text;

import app.util.JsonUtils;

/** app.text.StringFormats.format(args, count, format, expression) is JsonUtils.getString. */
public final class StringFormats {
    private StringFormats() {
    }

    /**
     * Only the first count args are used; a count above args.length pads with nulls, so count 3 on
     * two args passes a third null.
     */
    public static String format(Object[] args, int count, String format, String expression) {
        return JsonUtils.getString(args, count, format, expression);
    }
}
