/*
 * Routes a tap on the confirmation view's negative button to Listener.onNegativeClick. It reads
 * the view's listener at tap time, so one set after binding still receives taps, and taps are
 * ignored while none is set.
 */
package com.garvolia.phoenix.ui.interacconfirmationview;

import android.view.View;

public final class NegativeClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    InteracConfirmationView.Listener listener = this.confirmationView.listener;
    if (listener != null) {
      listener.onNegativeClick();
    }
  }

  
  public NegativeClickListener(int ctaResId, InteracConfirmationView interacConfirmationView) {
    this.confirmationView = interacConfirmationView;
  }

  public final InteracConfirmationView confirmationView;
}
