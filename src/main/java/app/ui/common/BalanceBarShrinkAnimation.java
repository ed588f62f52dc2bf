/*
 * Animates a CreditBalanceView's two progress bars down to zero width by rewriting their
 * percent-width constraints on every frame. Each step clones the constraints of the
 * progress_bar_holder layout, sets the balance and pending bar widths, and applies the set back to
 * the same layout.
 */
package app.ui.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CreditBalanceView;

/**
 * Balance progress bar animation
 * performed by
 * - shrinking the balance and pending bars from their start values to empty
 */
public final class BalanceBarShrinkAnimation extends Animation {

    public final CreditBalanceView balanceView;
    public final float balanceStart;
    public final float pendingStart;

    public BalanceBarShrinkAnimation(CreditBalanceView balanceView, final float balanceStart,
                                     final float pendingStart) {
        this.balanceView = balanceView;
        this.balanceStart = balanceStart;
        this.pendingStart = pendingStart;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        // Cloning copies the holder's current constraints, so only the two bar widths change. The
        // holder is looked up again for applyTo.
        constraintSet.clone((ConstraintLayout) balanceView.findChildView(ViewIds.progress_bar_holder));
        // Width falls linearly from its start value to 0. With balanceStart 0.6, interpolatedTime
        // 0.5 gives 0.3, and 1.0 gives 0.
        constraintSet.constrainPercentWidth(R.id.balanceBar, balanceStart - balanceStart * interpolatedTime);
        constraintSet.constrainPercentWidth(R.id.pendingBar, pendingStart - interpolatedTime * pendingStart);
        constraintSet.applyTo((ConstraintLayout) balanceView.findChildView(ViewIds.progress_bar_holder));
    }

    @Override
    public boolean willChangeBounds() {
        // Reports that the animation changes view bounds, since it resizes the bars.
        return true;
    }
}
