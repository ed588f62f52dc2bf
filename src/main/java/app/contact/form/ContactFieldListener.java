/*
 * Reacts to the contact-method selection changing on a ContactDetailsForm by comparing the new
 * value with the localized labels of ContactMethod.EMAIL and PHONE_NUMBER. Switching to email
 * while the phone field is empty, or to phone while the email field is empty, happens at once.
 * Otherwise the form's listener is asked to confirm, with a ConfirmSwitchAction to go ahead and a
 * RevertSelectionAction holding the old value to undo.
 */
package app.contact.form;

import kotlin.jvm.internal.Intrinsics;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import unnamed.ConfirmSwitchAction;
import unnamed.RevertSelectionAction;

public final class ContactFieldListener<T> implements ChangeObserver {
    public final ContactDetailsForm form;

    @Override
    public void onValueChanged(ObservableValue field, Object oldValue, Object newValue) {
        String oldValue2 = (String) oldValue;
        if (Intrinsics.areEqual((String) newValue, this.form.context.getString(ContactMethod.EMAIL.labelResId))) {
            CharSequence phone = (String) this.form.contactPhoneNumberItem.getValue();
            Intrinsics.checkNotNullExpressionValue(phone, "contactPhoneNumberItem.value");
            if (phone.length() == 0) {
                ContactDetailsForm.switchToEmail$default(this.form, null, 1);
                return;
            } else
                this.form.listener.confirm(new ConfirmSwitchAction(0, this), new RevertSelectionAction(0, this, oldValue2));
        } else if (Intrinsics.areEqual((String) newValue, this.form.context.getString(ContactMethod.PHONE_NUMBER.labelResId))) {
            CharSequence email = (String) this.form.contactEmailItem.getValue();
            Intrinsics.checkNotNullExpressionValue(email, "contactEmailItem.value");
            if (email.length() == 0) {
                ContactDetailsForm.switchToPhone$default(this.form, null, 1);
            } else {
                this.form.listener.confirm(new ConfirmSwitchAction(1, this), new RevertSelectionAction(1, this, oldValue2));
            }
        }
    }

    public ContactFieldListener(ContactDetailsForm form) {
        this.form = form;
    }
}
