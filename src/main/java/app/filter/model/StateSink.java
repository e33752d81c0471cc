/*
 * A flow collector that writes each emitted value into a Compose MutableState and completes at
 * once with Unit, without suspending.
 */
package app.filter.model;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;

public final class StateSink implements FlowCollector {
    public final MutableState target;
    public final int kind;
    public StateSink(MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every kind value, 0 or any other, stores the emitted value and returns Unit.
        switch (this.kind) {
            case 0:
                target.setValue(value);
                return Unit.INSTANCE;
            default:
                target.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
