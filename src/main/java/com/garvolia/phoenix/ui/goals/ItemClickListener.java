/*
 * Forwards a tap on a goal card to its callback; there is no null check because bindData rejects a
 * null callback before building this.
 */
package com.garvolia.phoenix.ui.goals;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    this.clickListener.invoke();
  }

  
  public ItemClickListener(Function0<Unit> clickListener) {
    this.clickListener = clickListener;
  }

  public final Function0<Unit> clickListener;
}
