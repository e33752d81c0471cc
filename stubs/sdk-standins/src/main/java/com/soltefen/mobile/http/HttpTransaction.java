package com.soltefen.mobile.http;

import java.net.URL;
import java.util.List;
import java.util.Map;

/** One HTTP call as the SDK records it. */
public interface HttpTransaction {
    URL url();

    String getRequestMethod();

    long startTime();

    long endTime();

    int responseCode();

    long requestContentLength();

    long responseContentLength();

    Map<String, List<String>> requestHeaders();

    Map<String, List<String>> responseHeaders();

    String details();
}
