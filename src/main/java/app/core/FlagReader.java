package app.core;

/** Reads one measurement flag's current value. */
public interface FlagReader {
    Object get();
}
