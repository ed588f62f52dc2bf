package unnamed;

import app.contact.form.ContactDetailsForm;
import app.contact.form.ContactFieldListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the user cancels a contact method switch: the picker goes back to the method it showed
 * before (extra) and the form is redrawn. Kinds 0 and 1 behave the same; any other kind throws
 * NullPointerException.
 */
public final class RevertSelectionAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final Object invoke() {
        if (this.kind != 0 && this.kind != 1) {
            throw null;
        }
        ContactDetailsForm form = ((ContactFieldListener) this.target).form;
        form.contactMethodItem.setInitialValue((String) this.extra);
        form.notifyItemsChanged();
        return Unit.INSTANCE;
    }

    public RevertSelectionAction(int kind, Object target, Object extra) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
