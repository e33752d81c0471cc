package com.google.firebase.remoteconfig;

/** Stand-in (see FirebaseRemoteConfig): fetch settings, unused since nothing is fetched. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
