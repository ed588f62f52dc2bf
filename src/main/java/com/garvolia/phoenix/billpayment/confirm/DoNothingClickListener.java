/*
 * A single shared dialog-button listener whose click handler ignores the event.
 */
package com.garvolia.phoenix.billpayment.confirm;

import android.content.DialogInterface;

public final class DoNothingClickListener implements DialogInterface.OnClickListener {
    public static final DoNothingClickListener INSTANCE = new DoNothingClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
