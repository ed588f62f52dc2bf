package app.contact.form;

import ca.pcfinancial.bank.R;

/**
 * How an Interac contact or an auto-deposit registration is reached: by email or by mobile number.
 * The label is what the method picker shows.
 */
public enum ContactMethod {
    EMAIL(R.string.email_label),
    PHONE_NUMBER(R.string.mobile_label);

    public final int labelResId;

    ContactMethod(int labelResId) {
        this.labelResId = labelResId;
    }
}
