/*
 * Reacts when the contact-type choice changes on the add-contact screen. The new value is compared
 * with the screen's localized email and phone labels. When the other field is still empty, the
 * newly chosen item is reset right away. Otherwise the screen is asked to confirm, with two
 * actions that carry a mode flag (0 for email, 1 for phone) and the previous choice. Any value
 * that matches neither label is ignored.
 */
package app.torvidex;

import app.contact.form.ContactMethod;
import unnamed.ContactMethodUpdateAction;
import unnamed.TorviDexContactAction;
import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import com.garvolia.phoenix.interac.AddTorviDexContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeSelectionListener<T> implements ChangeObserver<T> {
    public final AddTorviDexContactActivity activity;

    public ContactTypeSelectionListener(AddTorviDexContactActivity addTorviDexContactActivity) {
        this.activity = addTorviDexContactActivity;
    }

    @Override
    public void onValueChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        // Both values are label strings, so the casts throw if the observed value holds anything
        // else.
        String str = (String) oldValue;
        String str2 = (String) newValue;
        // The match is against the resolved resource text, so it follows whatever the current
        // locale's email label reads.
        if (Intrinsics.areEqual((Object) str2, (Object) this.activity.getString(ContactMethod.EMAIL.labelResId))) {
            ObservableValue contactPhoneNumberItem = this.activity.contactPhoneNumberItem;
            // The field is set late by the screen; reaching this before it is set throws the
            // uninitialized-property exception.
            if (contactPhoneNumberItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactPhoneNumberItem");
                throw null;
            }
            CharSequence phoneNumber = (String) contactPhoneNumberItem.valueBox.value;
            Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "contactPhoneNumberItem.value");
            // Moving to email with no phone number typed resets the email item with no
            // confirmation.
            if (phoneNumber.length() == 0) {
                AddTorviDexContactActivity.resetEmailItem(this.activity, null, 1);
            } else {
                // Here the phone field has content, so the change goes through the confirm step;
                // the second action keeps the old selection in str.
                this.activity.confirm(new TorviDexContactAction(0, this), new ContactMethodUpdateAction(0, this, str));
            }
        } else if (Intrinsics.areEqual((Object) str2, (Object) this.activity.getString(ContactMethod.PHONE_NUMBER.labelResId))) {
            ObservableValue contactEmailItem = this.activity.contactEmailItem;
            if (contactEmailItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactEmailItem");
                throw null;
            }
            CharSequence email = (String) contactEmailItem.valueBox.value;
            Intrinsics.checkExpressionValueIsNotNull(email, "contactEmailItem.value");
            // Moving to phone with an empty email field resets the phone item with no
            // confirmation.
            if (email.length() == 0) {
                AddTorviDexContactActivity.resetPhoneItem(this.activity, null, 1);
            } else {
                // Same confirm path as the email case, with flag 1 and the prior selection.
                this.activity.confirm(new TorviDexContactAction(1, this), new ContactMethodUpdateAction(1, this, str));
            }
        }
    }
}
