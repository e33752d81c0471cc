/*
 * Two separate IndexedPolicy instances, each built with the same argument, 5.
 */
package app.filter.model;

import app.policies.IndexedPolicy;

public abstract class SlotPolicies {
    public static final IndexedPolicy first = new IndexedPolicy(5);
    public static final IndexedPolicy second = new IndexedPolicy(5);
}
