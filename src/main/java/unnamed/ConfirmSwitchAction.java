package unnamed;

import app.contact.form.ContactDetailsForm;
import app.contact.form.ContactFieldListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the user confirms a contact method switch: kind 0 swaps to the email field and kind 1
 * to the phone field of the listener's form. Any other kind throws NullPointerException.
 */
public final class ConfirmSwitchAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        ContactDetailsForm form = ((ContactFieldListener) this.target).form;
        if (this.kind == 0) {
            ContactDetailsForm.switchToEmail$default(form, null, 1);
        } else if (this.kind == 1) {
            ContactDetailsForm.switchToPhone$default(form, null, 1);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ConfirmSwitchAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
