package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the remote-config SDK's entry point, which isn't served here: nothing is fetched.
 * A key reads its in-app default ("" for a string) unless the system property
 * {@code remoteconfig.<key>} supplies a value; fetchAndActivate succeeds at once.
 */
public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return System.getProperty("remoteconfig." + key, "");
    }

    /**
     * The app reads its one config string (JSON) through the shrunk SDK's getString with the key
     * folded into this method (no key in the code, none here): empty unless the system property
     * {@code remoteconfig.b} supplies it.
     */
    public String b() {
        return System.getProperty("remoteconfig.b", "");
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> LAST_FETCH_STATUS_SUCCESS;
    }
}
