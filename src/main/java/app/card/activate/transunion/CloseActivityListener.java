/*
 * Dialog click handler that ends the given TransunionActivity with result code 2, the same code
 * RetryActivationAction passes to finishWithCode. The clicked button and dialog are not inspected.
 */
package app.card.activate.transunion;

import android.content.DialogInterface;

import com.garvolia.phoenix.manage.cards.details.activate.transunion.TransunionActivity;

public final class CloseActivityListener implements DialogInterface.OnClickListener {
   public final TransunionActivity activity;

   public CloseActivityListener(TransunionActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      TransunionActivity activity = this.activity;
      activity.setResult(2);
      activity.finish();
   }
}
