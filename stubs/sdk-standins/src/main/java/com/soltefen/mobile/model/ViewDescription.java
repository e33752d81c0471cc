package com.soltefen.mobile.model;

import android.graphics.Point;

import com.soltefen.mobile.actions.ActionType;

import java.util.Map;

/** What a user event was done to: its action, target, place, path, details and view type. */
public final class ViewDescription {
    public final ActionType action;
    public final String target;
    public final Point coordinates;
    public final String path;
    public final Map<String, String> details;
    public final String type;

    ViewDescription(Builder b) {
        action = b.action;
        target = b.target;
        coordinates = b.coordinates;
        path = b.path;
        details = b.details;
        type = b.type;
    }

    public static Builder builder(ActionType action, String target) {
        return new Builder(action, target);
    }

    @Override
    public String toString() {
        return "ViewDescription{" + action + ", " + target + ", " + type + ", " + path + ", " + coordinates + "}";
    }

    public static final class Builder {
        final ActionType action;
        final String target;
        Point coordinates;
        String path;
        Map<String, String> details;
        String type;

        Builder(ActionType action, String target) {
            this.action = action;
            this.target = target;
        }

        public Builder withCoordinates(Point coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        public Builder with(String path) {
            this.path = path;
            return this;
        }

        public Builder with(Map<String, String> details) {
            this.details = details;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public ViewDescription build() {
            return new ViewDescription(this);
        }
    }
}
