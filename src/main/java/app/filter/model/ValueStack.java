/*
 * Declares stack-style and index-based edits on a sequence of values, with endChanges as an
 * optional hook that does nothing by default.
 */
package app.filter.model;

public interface ValueStack {
    void push(Object entry);
    void set(int idx, Object entry);
    void insert(int idx, Object entry);
    void remove(int idx, int count);
    void move(int src, int tar, int count);
    void pop();
    Object peek();
    void clear();

    default void endChanges() {}
}
