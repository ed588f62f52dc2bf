/*
 * Models a Boolean on/off value for a switch row. The constructor takes the label and the starting
 * checked state from the Builder, stores the state as both the committed and the current value,
 * and then registers the builder's observers. An observer added by the instance initializer
 * forwards every reported change to the plain functions in valueListeners.
 */
package app.form.toggle;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class SwitchItem extends ObservableValue<Boolean> {
    public String label;
    public int labelResId;

    public SwitchItem(Builder builder) {
        super();
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.label = builder.label;
        this.labelResId = builder.labelResId;
        // committedValue and the current value start equal, so the item begins unchanged.
        this.committedValue = Boolean.valueOf(builder.checked);
        this.updateValue(this.committedValue, false);
        // The builder's observers are added only after the initial update, and valueListeners is
        // still empty at that point, so no listener registered here hears the starting value.
        this.valueObservers.addAll(builder.listeners);
    }

    public final boolean isChecked() {
        Boolean value = (Boolean) this.valueBox.value;
        // A null value fails this check before any unboxing.
        Intrinsics.checkExpressionValueIsNotNull(value, "value");
        return value.booleanValue();
    }

    public static final class Builder {
        public String label = null;
        public int labelResId;
        public boolean checked;
        public final List<ChangeObserver<Boolean>> listeners = new ArrayList();

        public Builder(int labelResId) {
            this.labelResId = labelResId;
        }

        public final Builder addOnValueChangedListener(ChangeObserver<Boolean> changeObserver) {
            Intrinsics.checkParameterIsNotNull(changeObserver, "onValueChangedListener");
            this.listeners.add(changeObserver);
            return this;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        /** Whether the item starts checked. */
        public final Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        /** The same as addOnValueChangedListener, for observers of any wider value type. */
        @SuppressWarnings("unchecked")
        public final Builder addChangeObserver(ChangeObserver<? super Boolean> changeObserver) {
            return addOnValueChangedListener((ChangeObserver<Boolean>) (ChangeObserver) changeObserver);
        }

        /**
         * Has the same effect as setChecked.
         */
        public final Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public final SwitchItem build() {
            return new SwitchItem(this);
        }
    }

    /** Whether the item is checked now (null before a value is set). */
    public Boolean getValue() {
        return this.valueBox.value;
    }

    /**
     * Told the new value on every change of the switch, before the builder's observers (the
     * add-user form keeps the presenter's flags in step through them).
     */
    public final List<Function1<? super Boolean, Unit>> valueListeners = new ArrayList<>();

    {
        // Added by the instance initializer, which runs after super() and before the constructor
        // body.
        valueObservers.add(new ChangeObserver<Boolean>() {
            @Override
            public void onChanged(ObservableValue<Boolean> model, Boolean oldValue, Boolean newValue) {
                // Iterates over a copy, so a function may add or remove listeners while it is
                // being called without disturbing this loop.
                for (Function1<? super Boolean, Unit> listener : new ArrayList<>(valueListeners)) {
                    listener.invoke(newValue);
                }
            }
        });
    }
}
