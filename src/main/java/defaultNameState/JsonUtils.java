/*
 * Forwards every call unchanged to app.util.JsonUtils, so code importing this package reaches the
 * same string-reading, formatting and consume helpers; the private constructor keeps the class
 * from being instantiated.
 */
package defaultNameState;

import org.json.JSONObject;

/** app.util.JsonUtils under the package name its callers import it from. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String readString(JSONObject json, String key, String defaultValue, String altKey) {
        return app.util.JsonUtils.readString(json, key, defaultValue, altKey);
    }

    public static String getString(Object[] args, int count, String format, String expression) {
        return app.util.JsonUtils.getString(args, count, format, expression);
    }

    public static void consume(Object value) {
        app.util.JsonUtils.consume(value);
    }
}
