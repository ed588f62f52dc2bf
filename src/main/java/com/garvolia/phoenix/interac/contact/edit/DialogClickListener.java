/*
 * Click listener used for both buttons of a two-button dialog: index 0 and index 1 both invoke the
 * stored Function0, and any other index throws NullPointerException on click.
 */
package com.garvolia.phoenix.interac.contact.edit;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object callback;

    public DialogClickListener(int index, Object callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0: ((Function0) callback).invoke(); return;
            case 1: ((Function0) callback).invoke(); return;
            default: throw null;
        }
    }
}
