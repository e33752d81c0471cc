/*
 * Formats the initial set of libraries once, at construction, as a space-separated list of
 * name/version entries. On each call, describe appends the versions currently held in the holder's
 * set. That set is wrapped in a read-only view while its lock is held.
 */
package app.holder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryReport {
    // Name and version of the initial libraries, separated by spaces
    public final String libraries;

    public final WrapperHolder holder;

    /**
     * Order follows the set's iterator. Example: a/1 and b/2 give "a/1 b/2"; an empty set gives an
     * empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
            LibraryVersion library = it.next();
            builder.append(library.libraryName);
            builder.append('/');
            builder.append(library.version);

            // The separator goes only between entries, so there is no trailing space.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public LibraryReport(Set<LibraryVersion> initLibraries, WrapperHolder holder) {
        this.libraries = formatLibraries(initLibraries);
        this.holder = holder;
    }

    public final String describe() {
        WrapperHolder holder = this.holder;
        Set set;
        // Locks on the set object itself, so other code synchronizing on the same set is held off
        // while the view is made.
        synchronized ((Set) holder.versions) {
            set = Collections.unmodifiableSet((Set) holder.versions);
        }
        // With no extra versions, only the initial string is returned, without a trailing space.
        if (set.isEmpty()) {
            return libraries;
        }
        // Example: initial "a/1" and a holder containing c/3 give "a/1 c/3".
        StringBuilder builder = new StringBuilder().append(libraries).append(' ');
        // Take a fresh snapshot for the formatted list
        Set currentSet;
        synchronized ((Set) holder.versions) {
            currentSet = Collections.unmodifiableSet((Set) holder.versions);
        }
        return builder.append(formatLibraries(currentSet)).toString();
    }
}
