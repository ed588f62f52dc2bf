/*
 * Stateless dialog click handler that only dismisses the clicked dialog, whichever button was
 * pressed; INSTANCE is shared.
 */
package app.card.activate.transunion;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
