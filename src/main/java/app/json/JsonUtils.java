package app.json;

/** app.util.JsonUtils.consume under this name: takes a value whose result nothing uses. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void check(Object value) {
        app.util.JsonUtils.consume(value);
    }
}
