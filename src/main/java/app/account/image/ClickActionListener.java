/*
 * Adapts a no-argument Kotlin function to a click listener: each click runs the function, and
 * which view was clicked is ignored.
 */
package app.account.image;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
   public final Function0 action;

   @Override
   public final void onClick(View view) {
      this.action.invoke();
   }

   public ClickActionListener(Function0 action) {
      this.action = action;
   }
}
