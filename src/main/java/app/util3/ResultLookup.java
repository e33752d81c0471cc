/*
 * Declares a lookup that returns a list of results for a name and a list of values.
 */
package app.util3;

import java.util.List;

public abstract class ResultLookup {
    public abstract List findAll(String name, List values);
}
