package com.garvolia.phoenix.goals.detail;

import android.content.DialogInterface;

/**
 * The "keep it" button of the goal screen's dialogs: it only closes the dialog.
 */
public final class GoalDetailsActivity$CancelListener implements DialogInterface.OnClickListener {
    public static final GoalDetailsActivity$CancelListener INSTANCE = new GoalDetailsActivity$CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
