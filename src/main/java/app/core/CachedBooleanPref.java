package app.core;

import android.content.SharedPreferences;

import app.ads.Preconditions;

/**
 * Cached Boolean preference.
 */
public final class CachedBooleanPref {
    /**
     * Default boolean value.
     */
    public final boolean defaultValue;

    /**
     * Store whose preferences hold the value.
     */
    public final SessionStore owner;

    /**
     * Preferences key.
     */
    public final String key;

    /**
     * Cached value.
     */
    public boolean cached;

    /**
     * Whether value has been initialized from storage or not.
     */
    public boolean initialized;

    public CachedBooleanPref(SessionStore store, String key, boolean defaultValue) {
        super();

        this.owner = store;

        // The key is validated before the field is assigned.
        Preconditions.checkNotEmpty(key);
        this.key = key;

        this.defaultValue = defaultValue;
    }

    public final void putValue(boolean value) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putBoolean(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk later, so the cache
        // and the preferences agree immediately.
        editor.apply();
        // initialized is left unset, so a first getValue after this rereads the preferences and
        // gets the value just put.
        this.cached = value;
    }

    /**
     * Get the current boolean property value.
     * <p>
     * The value is read from the preferences on first use (falling back to the default value)
     * and cached afterwards.
     */
    public final boolean getValue() {
        if (!this.initialized) {
            // The flag is set before the read, so the default is used only when the key is absent.
            this.initialized = true;
            this.cached = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }

        return this.cached;
    }
}
