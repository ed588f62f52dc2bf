/*
 * Adapts a Kotlin no-argument callback into a view click listener for the goal ad's call-to-action
 * button.
 */
package com.garvolia.phoenix.ui.goals;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CtaClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    Function0<Unit> function0 = this.clickListener;
    // A null callback, as the middle goals card passes, makes taps do nothing.
    if (function0 != null) {
      Unit safeClick = (Unit) function0.invoke();
    }
  }

  
  public CtaClickListener(int ctaResId, GoalAdvertisementView adView, Function0<Unit> clickListener) {
    this.clickListener = clickListener;
  }

  public final Function0<Unit> clickListener;
}
