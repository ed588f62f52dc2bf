/*
 * Adapts a no-argument callback to a dialog button listener. Every click invokes the callback,
 * whichever dialog or button triggered it.
 */
package com.garvolia.phoenix.interac;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final Function0<Unit> onConfirm;

    public ConfirmDialogListener(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        onConfirm.invoke();
    }
}
