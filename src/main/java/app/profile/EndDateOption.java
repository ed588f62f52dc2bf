/*
 * Two end-date choices for a recurring payment, each with its label string resource.
 */
package app.profile;

import ca.pcfinancial.bank.R;

public enum EndDateOption {

    UNTIL_CANCELLED(R.string.until_cancelled_label),
    ON_SET_DATE(R.string.on_set_date_label);

    public final int labelResId;

    EndDateOption(int labelResId) {
        this.labelResId = labelResId;
    }
}
