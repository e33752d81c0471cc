/*
 * Base for holders that wrap an initializer in a LazyValue and let subclasses build a ValueHolder
 * from a value and a Composer.
 */
package app.filter.model;

import kotlin.jvm.functions.Function0;

public abstract class LazyStateHolder {
    public final LazyValue wrapped;

    public LazyStateHolder(Function0 init) {
        this.wrapped = new LazyValue(init);
    }

    public abstract ValueHolder createState(Object obj, Composer composer);
}
