/*
 * Builds a form group holding one switch for accepting a lower credit limit. Each toggle is
 * forwarded to the caller's listener as a Boolean through AcceptLessCreditListener.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import ui.group.ItemGroup;
import app.form.toggle.SwitchItem;

public final class AcceptLessCreditField extends ItemGroup {
    public final SwitchItem formModel;
    public final Function1<Boolean, Unit> listener;

    public AcceptLessCreditField(boolean accepted, Function1<? super Boolean, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Boolean, Unit>) listener;
        SwitchItem.Builder builder = new SwitchItem.Builder(R.string.accept_less_credit_limit_label);
        // The builder starts unchecked. The caller's value is applied last, after the observer is
        // registered and the item is added to the group.
        builder.checked = false;
        SwitchItem switchItem = new SwitchItem(builder);
        switchItem.valueObservers.add(new AcceptLessCreditListener<>(this));
        this.formModel = switchItem;
        addItem(this.formModel);
        this.formModel.setInitialValue(Boolean.valueOf(accepted));
    }
}
