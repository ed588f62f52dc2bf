package app.offers.income;

import c1.Unit;
import c1.t.b.Function1;
import c1.t.c.Intrinsics;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

/**
 * Forwards each switch change to the field's listener. newValue is cast to Boolean, so the switch
 * must only emit Boolean values.
 */
public final class AcceptLessCreditListener<T> implements ChangeObserver {
    public final AcceptLessCreditField acceptField;

    public AcceptLessCreditListener(AcceptLessCreditField acceptLessCreditField) {
        this.acceptField = acceptLessCreditField;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        Function1<Boolean, Unit> listener = this.acceptField.listener;
        Intrinsics.a(newValue, "newVal");
        listener.invoke((Boolean) newValue);
    }
}
