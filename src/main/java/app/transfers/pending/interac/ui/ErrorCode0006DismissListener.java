/*
 * Do-nothing dialog click listener shared through the INSTANCE built at class load; the fragment
 * pairs it with the er_06_0006 negative text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

public final class ErrorCode0006DismissListener implements DialogInterface.OnClickListener {
  public static final ErrorCode0006DismissListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }

  static {
    ErrorCode0006DismissListener listener = new ErrorCode0006DismissListener();
    INSTANCE = listener;
  }
}
