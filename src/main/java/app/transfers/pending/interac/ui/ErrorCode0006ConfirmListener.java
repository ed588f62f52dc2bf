/*
 * Dialog click listener that runs the stored onConfirm on any click, whatever the button; the
 * fragment pairs it with the er_06_0006 positive text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ErrorCode0006ConfirmListener implements DialogInterface.OnClickListener {
  public final Function0 onConfirm;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.onConfirm.invoke();
  }

  public ErrorCode0006ConfirmListener(Function0 onConfirm) {
    this.onConfirm = onConfirm;
  }
}
