/*
 * An animation that fills a PercentageView's progress bar from zero toward a target value.
 */
package app.ui.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.garvolia.phoenix.ui.PercentageView;

public final class ProgressAnimation extends Animation {
    public final PercentageView percentageView;
    public final int targetProgress;

    public ProgressAnimation(PercentageView percentageView2, int targetProgress2) {
        this.percentageView = percentageView2;
        this.targetProgress = targetProgress2;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Progress is the target times the interpolated time, truncated: a target of 80 at time
        // 0.5 gives 40, and time 1 gives 80.
        this.percentageView.progressBar.setProgress((int) (((double) this.targetProgress) * ((double) interpolatedTime)));
    }
}
