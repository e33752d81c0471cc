package com.google.firebase.remoteconfig;

/** Stand-in (see FirebaseRemoteConfig): the state of the last fetch. */
public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
