/*
 * Feeds every touch event to the gesture detector and returns false, so the event is not consumed
 * and the view still handles it normally.
 */
package app.dashboard;

import android.view.MotionEvent;
import android.view.View;

public final class DashboardTouchListener implements View.OnTouchListener {
   public final androidx.core.view.GestureDetectorCompat gestureDetector;

   public DashboardTouchListener(androidx.core.view.GestureDetectorCompat gestureDetector) {
      this.gestureDetector = gestureDetector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.gestureDetector.onTouchEvent(event);
      return false;
   }
}
