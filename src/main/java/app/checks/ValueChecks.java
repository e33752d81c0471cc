package app.checks;

/** app.util.JsonUtils.consume under this name: takes a value whose result nothing uses. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void check(Object value) {
        app.util.JsonUtils.consume(value);
    }
}
