/*
 * Maps each thread status to the string resource for its label and the color resource it is shown
 * in. DECLINED and FAILED share the same label and color, so they look alike.
 */
package app.messages.thread;

import ca.pcfinancial.bank.R;

public enum DocumentStatus {
    APPROVED(R.string.approved_label, R.color.all_good_green),
    DECLINED(R.string.declined_label, R.color.pcfred),
    PENDING(R.string.pending_label, R.color.cool_grey),
    COMPLETED(R.string.complete_label, R.color.black),
    FAILED(R.string.declined_label, R.color.pcfred);

    public final int colorResId;

    public final int labelResId;

    DocumentStatus(int labelResId, int colorResId) {
        this.labelResId = labelResId;
        this.colorResId = colorResId;
    }
}
