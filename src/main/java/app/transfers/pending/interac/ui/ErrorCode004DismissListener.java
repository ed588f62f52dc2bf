/*
 * Do-nothing dialog click listener shared through the INSTANCE built at class load; the fragment
 * pairs it with the er_61_004 negative text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

public final class ErrorCode004DismissListener implements DialogInterface.OnClickListener {
  public static final ErrorCode004DismissListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }

  static {
    ErrorCode004DismissListener listener = new ErrorCode004DismissListener();
    INSTANCE = listener;
  }
}
