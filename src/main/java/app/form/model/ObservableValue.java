package app.form.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A value with validators and listeners, checked against a committed value to decide whether it
 * has changed.
 */
public abstract class ObservableValue<T>
        implements ValueListener<T> {
    public final ValueBox<T> valueBox = new ValueBox<>();
    /** The same box, under the name some items read it by. */
    public final ValueBox<T> valueHolder = valueBox;
    public final List<ChangeObserver<T>>
            valueObservers = new ArrayList<>();
    public final List<EnabledListener>
            enabledListeners = new ArrayList<>();
    public T committedValue;
    public final List<Validator<T>>
            validators = new ArrayList<>();
    public final List<ValidityListener>
            validityListeners = new ArrayList<>();
    public String errorMessage;
    public ErrorListener errorListener;
    public Integer errorCode = null;
    public boolean valid = true;

    /**
     * Validation runs again at once but notifies no listener, even when valid flips.
     */
    public void addValidator(Validator<T> validator) {
        validators.add(validator);
        validate();
    }

    /**
     * A null listener is allowed; errors are then only stored.
     */
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        // pass the last known error to the new listener right away
        if (errorMessage != null)
            setError(errorMessage);
    }

    /**
     * Observers fire only if the value differs from the current one, because push is false.
     */
    public void setInitialValue(T value) {
        this.updateValue(value, false);
        // the value set here also becomes the committed value
        this.committedValue = valueBox.value;
    }

    public void setError(String error) {
        this.errorMessage = error;
        if (errorListener != null)
            errorListener.onError(error);
    }

    public void removeValidator(Validator<T> validator) {
        validators.remove(validator);
        validate();
    }

    public void validate() {
        validateValue(valueBox.value);
    }

    /**
     * Null-aware comparison: null against null counts as unchanged.
     */
    public boolean hasChanged() {
        if (valueBox.value != null) {
            return !valueBox.value.equals(committedValue);
        } else
            return committedValue != null;
    }

    /**
     * Validation runs before observers, so they already see the new valid and errorCode. push
     * forces notification even for an equal value.
     */
    public void updateValue(T newValue, boolean push) {
        T oldValue = valueBox.value;
        boolean wasValid = valid;
        valueBox.value = newValue;
        validate();
        if (push || !Objects.equals(oldValue, valueBox.value)) {
            T nextValue = valueBox.value;
            for (ChangeObserver<T> observer : valueObservers) {
                observer.onChanged(this, oldValue, nextValue);
            }
            // Validity listeners receive the changed-from-committed state, not the validation
            // result.
            boolean isNowDirty = hasChanged();
            for (ValidityListener listener : validityListeners) {
                listener.onValidityChanged(isNowDirty);
            }
        }
        // Enabled listeners fire only when valid actually flips.
        boolean isNowValid = valid;
        if (wasValid != isNowValid) {
            for (EnabledListener listener : enabledListeners) {
                listener.onEnabledChanged(isNowValid);
            }
        }
    }

    public void setValue(T newValue) {
        updateValue(newValue, false);
    }

    @Override
    public void onValueChanged(T oldValue, T newValue) {
        // the stored error is cleared before the new value is applied
        this.errorMessage = null;
        updateValue(newValue, false);
    }

    /**
     * The first failing validator decides errorCode. With no validators the value is valid.
     */
    public void validateValue(T newValue) {
        for (Validator<T> validator : validators) {
            if (validator.isMatch(newValue)) {
                continue;
            } else {
                valid = false;
                errorCode = validator.errorCode();
                return;
            }
        }
        valid = true;
        errorCode = null;
    }

    /** The same box, under the name the e-Transfer forms read it by. */
    public final ValueBox<T> observable = valueBox;

    /** The same box, under the name the phone form's switch is read by. */
    public final ValueBox<T> state = valueBox;

    /** Adds an observer told of each change of the value (the TIN screen's name for it). */
    public void addValueObserver(ChangeObserver<T> observer) {
        valueObservers.add(observer);
    }

    /** Whether the current value passed every validator at its last check. */
    public boolean isValid() {
        return valid;
    }
}
