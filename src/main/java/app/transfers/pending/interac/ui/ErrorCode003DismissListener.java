/*
 * Click listener with an empty body, kept as one INSTANCE made at class load; the fragment passes
 * it with the er_61_003 negative text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

public final class ErrorCode003DismissListener implements DialogInterface.OnClickListener {
  public static final ErrorCode003DismissListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }

  static {
    ErrorCode003DismissListener listener = new ErrorCode003DismissListener();
    INSTANCE = listener;
  }
}
