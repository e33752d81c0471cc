/*
 * An immutable name-and-version pair that rejects null parts, compares by both strings, and
 * renders as LibraryVersion{libraryName=..., version=...}.
 */
package app.holder;

import app.text.ComposeHashing;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both null checks fail at construction with NullPointerException, so equals and hashCode
        // can use the fields without null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final String toString() {
        return ComposeHashing.finishString(
                new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
                version, "}");
    }

    @Override
    public final int hashCode() {
        // Combines both string hashes, so objects that are equal by equals hash equally. Overflow
        // in the int arithmetic simply wraps.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }
}
