package app.ui.res.style;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import ca.pcfinancial.bank.R;

/**
 * Colours, backgrounds and font of the day cells of the calendar, taken from the app's palette:
 * red for the chosen days, pale grey for the days between them, grey for disabled days.
 */
public class DayStyle {
   private final Context context;

   public DayStyle(Context context, View calendar) {
      this.context = context;
   }

   private int color(int resId) {
      return ContextCompat.getColor(this.context, resId);
   }

   /**
    * No font of its own: the days keep the font of the day text view.
    */
   public Typeface getCustomFont() {
      return null;
   }

   public boolean isRangeSelectionEnabled() {
      return true;
   }

   public int defaultTextColor() {
      return color(R.color.black);
   }

   public int defaultBackgroundColor() {
      return color(R.color.transparent);
   }

   public int markedTextColor() {
      return color(R.color.cool_grey);
   }

   public int markedBackgroundColor() {
      return color(R.color.transparent);
   }

   public int selectedTextColor() {
      return color(R.color.pcfred);
   }

   public int selectedBackground() {
      return R.color.transparent;
   }

   public int disabledTextColor() {
      return color(R.color.cool_grey);
   }

   public int disabledBackground() {
      return R.color.transparent;
   }

   public int singleSelectionTextColor() {
      return color(R.color.white);
   }

   public int singleSelectionBackground() {
      return R.color.pcfred;
   }

   public int rangeStartTextColor() {
      return color(R.color.white);
   }

   public int rangeStartBackground() {
      return R.color.pcfred;
   }

   public int rangeMiddleTextColor() {
      return color(R.color.black);
   }

   public int rangeMiddleBackground() {
      return R.color.pale_grey;
   }

   public int rangeEndTextColor() {
      return color(R.color.white);
   }

   public int rangeEndBackground() {
      return R.color.pcfred;
   }
}
