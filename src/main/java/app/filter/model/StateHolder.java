package app.filter.model;

import app.filter.persistent.PersistentStore;

/**
 * Combines persistent storage with access to the shared state defaults.
 */
public interface StateHolder extends PersistentStore, PolicyHolder {
}
