/*
 * Do-nothing dialog click listener, shared through the single INSTANCE built at class load; the
 * fragment pairs it with the er_21_006 negative text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

public final class ErrorCode21006DismissListener implements DialogInterface.OnClickListener {
  public static final ErrorCode21006DismissListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }

  static {
    ErrorCode21006DismissListener listener = new ErrorCode21006DismissListener();
    INSTANCE = listener;
  }
}
