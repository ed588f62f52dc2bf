/*
 * Bridges value changes of the accept-less-credit switch to the listener stored on its
 * AcceptLessCreditField.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

public final class AcceptLessCreditListener<T> implements ChangeObserver {
    public final AcceptLessCreditField acceptField;

    public AcceptLessCreditListener(AcceptLessCreditField acceptLessCreditField) {
        this.acceptField = acceptLessCreditField;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        Function1<Boolean, Unit> listener = this.acceptField.listener;
        // The new value must be non-null, since this check throws otherwise. The cast below also
        // requires it to be a Boolean.
        Intrinsics.checkExpressionValueIsNotNull(newValue, "newVal");
        listener.invoke((Boolean) newValue);
    }
}
