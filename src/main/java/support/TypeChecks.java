package support;

/** app.util.JsonUtils.consume under this name: takes a value whose result nothing uses. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void check(Object value) {
        app.util.JsonUtils.consume(value);
    }
}
