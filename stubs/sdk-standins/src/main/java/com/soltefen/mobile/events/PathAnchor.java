package com.soltefen.mobile.events;

/** One node of a view path: its anchor value and type, its index and whether it is unique. */
public final class PathAnchor {
    private final String value;
    private final String type;
    private final int index;
    private final boolean unique;

    public PathAnchor(String value, String type, int index, boolean unique) {
        this.value = value;
        this.type = type;
        this.index = index;
        this.unique = unique;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public boolean isUnique() {
        return unique;
    }
}
