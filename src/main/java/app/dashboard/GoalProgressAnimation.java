/*
 * Animates the goal progress bar toward goalAmount. Each frame sets progress to goalAmount times
 * the interpolated time, truncated to int.
 */
package app.dashboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GoalProgressAnimation extends Animation {
   public final int goalAmount;
   public final View view;

   public GoalProgressAnimation(int goalAmount, View view) {
      super();
      this.goalAmount = goalAmount;
      this.view = view;
   }

   @Override
   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      super.applyTransformation(interpolatedTime, transformation);
      // Example: goalAmount 80 at time 0.5 gives 40, and at 0.99 gives 79.2, truncated to 79. Only
      // a time of 1.0 reaches 80.
      double progress = (double)this.goalAmount * (double)interpolatedTime;
      ProgressBar progressBar = (ProgressBar)this.view.findViewById(ViewIds.goal_progress_bar);
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "view.goal_progress_bar");
      progressBar.setProgress((int)progress);
   }
}
