/*
 * Shrinks the progress percentage text as the animation runs, setting both scale axes to 1 minus
 * the square root of the interpolated time.
 */
package app.dashboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressPercentAnimation extends Animation {
   public final View view;

   public ProgressPercentAnimation(View view) {
      super();
      this.view = view;
   }

   @Override
   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      super.applyTransformation(interpolatedTime, transformation);
      TextView percentage = (TextView)this.view.findViewById(ViewIds.progress_percentage);
      Intrinsics.checkExpressionValueIsNotNull(percentage, "view.progress_percentage");
      float one = 1.0F;
      double time = (double)interpolatedTime;
      // Example: time 0 gives scale 1, 0.25 gives 0.5 and 1 gives 0, so most of the shrinking
      // happens early.
      percentage.setScaleX(one - (float)Math.sqrt(time));
      percentage = (TextView)this.view.findViewById(ViewIds.progress_percentage);
      Intrinsics.checkExpressionValueIsNotNull(percentage, "view.progress_percentage");
      percentage.setScaleY(one - (float)Math.sqrt(time));
   }
}
