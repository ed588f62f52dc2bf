/*
 * Gives the calendar fixed answers for how month titles look. The colour and the size are resolved
 * from the app's resources through the context; the other answers are constants.
 */
package app.ui.res.style;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import ca.pcfinancial.bank.R;

/**
 * Look of a month's title in the calendar: black, left-aligned, month name with the year.
 */
public class MonthStyle {
   private final Context context;

   public MonthStyle(Context context, View calendar) {
      this.context = context;
   }

   public boolean usePrimaryTitle() {
      return true;
   }

   public int getTitleTextColor() {
      return ContextCompat.getColor(this.context, R.color.black);
   }

   public int getTitleTextSize() {
      // font_14 is returned as whole pixels, scaled for the screen's density.
      return this.context.getResources().getDimensionPixelSize(R.dimen.font_14);
   }

   public int getTitleGravity() {
      return Gravity.START;
   }

   public boolean isTitleAllCaps() {
      return false;
   }
}
