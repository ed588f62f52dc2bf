/*
 * Grows a CreditBalanceView's balance and pending bars from zero to their share of the available
 * amount. The constructor computes the ratios once from the view's balance, pendingAmount and
 * availableAmount. Each frame scales them by the interpolated time and writes them as percent
 * widths into the progress_bar_holder constraints.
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
 * - growing the balance bar up to its share of the available amount
 * - growing the pending bar up to the share of balance plus pending amount
 */
public final class BalanceProgressAnimation extends Animation {
    public final CreditBalanceView balanceView;
    public final double totalBalance;
    public final float maxProgress;
    public final float balanceRatio;
    public final float pendingRatio;

    public BalanceProgressAnimation(CreditBalanceView balanceView) {
        this.balanceView = balanceView;
        totalBalance = balanceView.balance + balanceView.pendingAmount;
        // The largest float below 1, so neither bar ever reaches a full 100 percent width.
        maxProgress = Math.nextAfter(1.0F, -1.0);
        // balance / availableAmount, clamped to [0, maxProgress]. A balance of 250 out of 1000
        // available gives 0.25; a negative balance gives 0; a balance above the available amount
        // gives just under 1.
        balanceRatio = Math.max(Math.min((float) (balanceView.balance / balanceView.availableAmount),
                maxProgress), 0.0F);
        // The pending bar measures balance plus pending. For example, 250 balance plus 150 pending
        // over 1000 available gives 0.4.
        pendingRatio = Math.max(Math.min((float) (totalBalance / balanceView.availableAmount),
                maxProgress), 0.0F);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone((ConstraintLayout) balanceView.findChildView(ViewIds.progress_bar_holder));
        // Both bars grow linearly. At interpolatedTime 0.5 the ratios above give widths of 0.125
        // and 0.2.
        constraintSet.constrainPercentWidth(R.id.balanceBar, balanceRatio * interpolatedTime);
        constraintSet.constrainPercentWidth(R.id.pendingBar, pendingRatio * interpolatedTime);
        constraintSet.applyTo((ConstraintLayout) balanceView.findChildView(ViewIds.progress_bar_holder));
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
