package app.core;

/**
 * Base class for our components that should be initialized before being used.
 */
public abstract class InitializableComponent extends BaseComponent {
    /**
     * True if we're initialized, false otherwise.
     */
    public boolean initialized;

    public InitializableComponent(AppContext context) {
        // The context is notified on construction, even if initialize is never called.
        super(context);

        ((AppContext) this.context).onComponentCreated();
    }

    /**
     * Whether {@link #initialize()} should leave this component unmarked and uncounted.
     */
    public abstract boolean isDeferred();

    /**
     * Confirm that this component has been initialized. Should be called by derived classes in order to make sure
     * that this component has been initialized.
     *
     * @throws IllegalStateException if this object has not been initialized
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initialize the component.
     *
     * @throws IllegalStateException If already initialized
     */
    public final void initialize() {
        // A deferred component stays uninitialized, so it may call initialize again without
        // throwing, but checkInitialized keeps failing for it.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A deferred component is neither counted nor marked as initialized here.
        if (!isDeferred()) {
            ((AppContext) context).initializedCount.incrementAndGet();
            // A second call throws, so each non-deferred component increments the count exactly
            // once.
            initialized = true;
        }
    }
}
