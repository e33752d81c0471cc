package stateutil;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.filter.model.MutableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Compose snapshot state that is also the app's MutableValue, as the lowered item code reads the
 * state it remembers (StateUtils.mutableOf): reads and writes go to a structural-equality
 * mutableStateOf.
 */
public final class StateSlot implements MutableState<Object>, MutableValue {
    private final MutableState<Object> state;

    public StateSlot(Object initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
