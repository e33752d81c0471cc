package com.soltefen.mobile.events;

import java.util.List;

/** How view paths are built: the anchors needed and the anchor types in order of preference. */
public interface PathConfig {
    int getMinAnchors();

    List<String> getAnchorPriority();
}
