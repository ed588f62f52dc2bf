/*
 * Models a selection whose value is the chosen string, with a list of choices, an initial index
 * and a hint string. Builder collects observers and validators. The constructor copies them into
 * the observable value, validates, applies the initial value and only then sets enabled and items.
 * hasChanged treats a value equal to the hint as no change, so a choice still showing its hint
 * reads as untouched.
 */
package app.form.spinner;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import app.form.model.Validator;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public class ChoiceItem extends ObservableValue<String> {
    public boolean enabled = true;
    /**
     * Empty rather than null until the constructor copies the builder's array.
     */
    public String[] items = new String[0];
    public int initialIndex;
    public String hintString;

    public ChoiceItem(Builder builder) {
        super();
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.initialIndex = builder.initialIndex;
        this.hintString = builder.hintString;
        this.valueObservers.addAll(builder.listeners);
        this.validators.addAll(builder.validators);
        validate();
        // Runs before enabled and items are copied, so code reached during this call still sees
        // the defaults: true and an empty array.
        setInitialValue(builder.initialValue);
        this.enabled = builder.enabled;
        this.items = builder.items;
    }

    @Override
    public boolean hasChanged() {
        // hintString comes from the Builder, which defaults it to "" and checks it is not null.
        // For example, with hint "Choose" and value "Choose" this returns false even if the
        // committed value differs.
        if (this.hintString.equals(this.valueBox.value)) {
            return false;
        }
        return super.hasChanged();
    }

    public final String getSelectedValue() {
        return (String) this.valueBox.value;
    }

    /** The same selection under the plain name. */
    public String getValue() {
        return getSelectedValue();
    }

    public static class Builder {
        public boolean enabled;
        public String[] items;
        public String initialValue;
        public int initialIndex;
        public String hintString;
        public final List<ChangeObserver<String>> listeners;
        public final List<Validator<String>> validators;

        /**
         * Picks the starting choice by index and leaves the hint as "". Both constructors first
         * reset every default and then apply their arguments.
         */
        public Builder(boolean enabled, int initialIndex, String[] items) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            this.listeners = new ArrayList();
            this.validators = new ArrayList();
            this.hintString = "";
            this.enabled = true;
            this.items = new String[0];
            this.enabled = enabled;
            this.initialIndex = initialIndex;
            this.items = items;
        }

        /**
         * Picks the starting choice by hint text; initialIndex stays 0.
         */
        public Builder(boolean enabled, String spinnerHintString, String[] items) {
            Intrinsics.checkParameterIsNotNull(spinnerHintString, "spinnerHintString");
            Intrinsics.checkParameterIsNotNull(items, "items");
            this.listeners = new ArrayList();
            this.validators = new ArrayList();
            this.hintString = "";
            this.enabled = true;
            this.items = new String[0];
            this.enabled = enabled;
            this.hintString = spinnerHintString;
            this.items = items;
        }

        /**
         * Null is rejected; if this is never called, initialValue stays null.
         */
        public final Builder setInitialValue(String initialValue) {
            Intrinsics.checkParameterIsNotNull(initialValue, "initialValue");
            this.initialValue = initialValue;
            return this;
        }

        public final Builder addOnValueChangedListener(ChangeObserver<String> changeObserver) {
            Intrinsics.checkParameterIsNotNull(changeObserver, "onValueChangedListener");
            this.listeners.add(changeObserver);
            return this;
        }

        public final Builder addValidator(Validator<String> validator) {
            Intrinsics.checkParameterIsNotNull(validator, "validator");
            this.validators.add(validator);
            return this;
        }

        public ChoiceItem build() {
            throw null;
        }

        /** The same as addOnValueChangedListener, for observers of any wider value type. */
        @SuppressWarnings("unchecked")
        public final Builder addChangeObserver(ChangeObserver<? super String> changeObserver) {
            // The cast goes through the raw type; generics are erased at runtime, so an observer
            // of a wider type receives the String values unchanged.
            return addOnValueChangedListener((ChangeObserver<String>) (ChangeObserver) changeObserver);
        }
    }
}
