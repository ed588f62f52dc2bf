/*
 * Contact kinds, each tied to the string resource of its display label.
 */
package app.contact.form;

import ca.pcfinancial.bank.R;

public enum ContactType {
    EMAIL(R.string.email_label),
    PHONE_NUMBER(R.string.mobile_label),
    OTHER(R.string.other_label);

    public final int labelRes;

    ContactType(int labelRes2) {
        this.labelRes = labelRes2;
    }
}
