/*
 * Adapts a no-argument function into a View.OnClickListener that invokes it on every click,
 * whichever view was clicked.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoIconClickListener implements View.OnClickListener {
  public final Function0<Unit> callback;

  public InfoIconClickListener(Function0<Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    callback.invoke();
  }
}
