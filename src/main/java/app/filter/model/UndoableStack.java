/*
 * Keeps a current value and a history of earlier values. push saves the current value and replaces
 * it, pop restores the most recently saved one, and clear drops the history, resets to the initial
 * value and then notifies the subclass.
 */
package app.filter.model;

import java.util.ArrayList;

public abstract class UndoableStack implements ValueStack {

    public final ArrayList stack;
    public Object current;

    @Override
    public final void push(Object c) {
        // The old current value is saved, not the new one. Example: starting at A, push B then
        // push C gives history [A, B] and current C; a pop then makes B current.
        stack.add(this.current);
        this.current = c;
    }

    @Override
    public final Object peek() {
        return this.current;
    }

    @Override
    public final void pop() {
        // Popping with no saved value throws IllegalStateException, so the initial value can never
        // be popped.
        if (stack.isEmpty()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.current = stack.remove(stack.size() - 1);
    }

    @Override
    public final void clear() {
        stack.clear();
        this.current = initialValue;
        onCleared();
    }

    public abstract void onCleared();

    public final Object initialValue;

    public UndoableStack(Object initialValue) {
        this.initialValue = initialValue;
        stack = new ArrayList();
        current = this.initialValue;
    }
}
