/*
 * Provides one shared dialog click listener that does nothing; the delete-payee confirmation
 * passes it as its second action.
 */
package com.garvolia.phoenix.billpayment.home;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
