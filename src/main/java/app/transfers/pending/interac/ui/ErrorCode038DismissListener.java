/*
 * Click listener with an empty body, kept as one INSTANCE made at class load; the fragment passes
 * it with the er_18_038 negative text.
 */
package app.transfers.pending.interac.ui;

import android.content.DialogInterface;

public final class ErrorCode038DismissListener implements DialogInterface.OnClickListener {
  public static final ErrorCode038DismissListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }

  static {
    ErrorCode038DismissListener listener = new ErrorCode038DismissListener();
    INSTANCE = listener;
  }
}
