/*
 * Holds one set of six components, copied from a ComponentSetBuilder when the set is built. Each
 * builder field is cast to its concrete type, so a builder field of another type throws
 * ClassCastException here. After construction, the references cannot be reassigned.
 */
package app.util3;

import ne.ComponentSetBuilder;

public final class ComponentSet {
    public final Configuration configuration;
    public final Detector detector;
    public final ErrorInfo errorInfo;
    public final LogMetadata logMetadata;
    public final ResultSet resultSet;
    public final Stats stats;

    /**
     * A null builder field passes each cast and leaves that component null, because a null
     * reference casts to any type.
     */
    public ComponentSet(ComponentSetBuilder builder) {
        this.configuration = (Configuration) builder.configuration;
        this.detector = (Detector) builder.detector;
        this.resultSet = (ResultSet) builder.resultSet;
        this.stats = (Stats) builder.stats;
        this.errorInfo = (ErrorInfo) builder.errorInfo;
        this.logMetadata = (LogMetadata) builder.logMetadata;
    }
}
