/*
 * Adapts a Kotlin no-argument callback into a dialog click listener, running it on every click
 * whatever the dialog or button.
 */
package com.garvolia.phoenix.manage.cards.details.pin;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.invoke();
    }

    public DialogPositiveClickListener(Function0<Unit> action) {
        this.action = action;
    }
}
