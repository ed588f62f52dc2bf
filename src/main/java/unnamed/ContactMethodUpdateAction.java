/*
 * No-argument callback that writes the string held in extra as the initial value of the activity's
 * contact method item, then refreshes the activity's form items so the change shows. Kinds 0 and 1
 * run the same steps, and any other kind throws a NullPointerException.
 */
package unnamed;

import app.torvidex.ContactTypeSelectionListener;
import app.form.model.ObservableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactMethodUpdateAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Must be a String or null. It is cast only when invoke runs, not in the constructor.
     */
    public final Object extra;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ObservableValue observableValue = ((ContactTypeSelectionListener) this.target).activity.contactMethodItem;
            // A null contactMethodItem means the property was never set. That raises
            // UninitializedPropertyAccessException, and the form items are not refreshed.
            if (observableValue != null) {
                observableValue.setInitialValue((String) this.extra);
                ((ContactTypeSelectionListener) this.target).activity.formItems.refresh();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contactMethodItem");
            throw null;
        }
        ObservableValue observableValue2 = ((ContactTypeSelectionListener) this.target).activity.contactMethodItem;
        if (observableValue2 != null) {
            observableValue2.setInitialValue((String) this.extra);
            ((ContactTypeSelectionListener) this.target).activity.formItems.refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactMethodItem");
        throw null;
    }

    public ContactMethodUpdateAction(int kind, Object target, Object extra) {
        // super(0) marks the lambda as taking no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
