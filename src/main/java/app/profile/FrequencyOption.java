/*
 * Payment frequency choices, each holding the string resource id of its display label.
 */
package app.profile;

import ca.pcfinancial.bank.R;

public enum FrequencyOption {

    ONCE(R.string.once_label),
    WEEKLY(R.string.weekly_label),
    BIWEEKLY(R.string.biweekly_label),
    MONTHLY(R.string.monthly_label);

    public final int resId;

    FrequencyOption(int resId) {
        this.resId = resId;
    }
}
