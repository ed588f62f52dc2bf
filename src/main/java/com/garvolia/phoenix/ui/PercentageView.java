/*
 * Shows a goal percentage as a progress bar with a formatted label, and switches to a completion
 * image at 100. The entry point is show$default, which makes the view visible and then runs either
 * an animated setup or an immediate one. Both paths use setChildrenVisibility and
 * setPercentageView to arrange the three child views. At 100 the animated path chains a progress
 * animation with a shrink of the label, and reveals the completion image when the progress
 * animation ends.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ui.common.ProgressAnimation;
import app.util2.ExtensionsKt;
import app.dashboard.model.CollectionUtils;

public final class PercentageView extends ConstraintLayout {
    public final ProgressBar progressBar;
    public final TextView percentageText;
    public final ImageView completeImage;
    
    public PercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_percentage, this, true);
        progressBar = (ProgressBar) findViewById(R.id.percentage_view_progress_bar);
        completeImage = (ImageView) findViewById(R.id.percentage_view_complete);
        percentageText = (TextView) findViewById(R.id.percentage_view_percentage);
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public PercentageView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public PercentageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public PercentageView(Context context) {
        // Mask 6 is bits 2 and 4 together, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }
    
    // Shrinks the percentage text away after the progress animation has run.
    private final Animation getCompletedAnimation() {
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation transformation) {
                super.applyTransformation(interpolatedTime, transformation);
                TextView text = PercentageView.this.percentageText;
                // Scale falls as 1 minus the square root of the elapsed fraction, so it drops fast
                // at first: at interpolatedTime 0.25 the label is at 0.5, and at 1 it reaches 0
                // and vanishes.
                text.setScaleX(1 - (float) Math.sqrt(interpolatedTime));
                text.setScaleY(1 - (float) Math.sqrt(interpolatedTime));
            }
        };
        // The 1200 ms offset equals the progress animation's duration, so the shrink begins once
        // the progress animation finishes and then lasts 500 ms.
        animation.setStartOffset(1200L);
        animation.setDuration(500L);
        return animation;
    }
    
    private final void setChildrenVisibility(boolean isComplete) {
        if (isComplete) {
            ExtensionsKt.makeInvisible(progressBar);
            ExtensionsKt.hide(percentageText);
            ExtensionsKt.show(completeImage);
        } else {
            ExtensionsKt.show(progressBar);
            ExtensionsKt.show(percentageText);
            ExtensionsKt.hide(completeImage);
        }
    }
    
    /**
     * Fills the label from a string resource, with the percentage as its one argument. Scale is
     * reset to 1 because an earlier completion animation may have left the label shrunk to 0.
     */
    private final void setPercentageView(int percentage) {
        String string = getResources().getString(R.string.goals_overview_percentage_amount);
        percentageText.setText(ExtensionsKt.formatString(string, new String[]{String.valueOf(percentage)}));
        percentageText.setScaleX(1f);
        percentageText.setScaleY(1f);
    }
    
    private final void setupWithAnimation(int percentage) {
        // Resetting the bar to 0 and forcing the in-progress arrangement lets a rerun start with
        // the label shown and the completion image hidden.
        progressBar.setProgress(0);
        setChildrenVisibility(false);
        setPercentageView(percentage);
        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        AnimationSet set = new AnimationSet(false);
        Animation animation = new ProgressAnimation(this, percentage);
        animation.setDuration(1200L);
        set.addAnimation(animation);
        // Only an exact 100 gets the completion sequence: the image appears when the progress
        // animation ends, while the label shrink runs from its own offset.
        if (percentage == 100) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ExtensionsKt.show(PercentageView.this.completeImage);
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {}
                
                @Override
                public void onAnimationStart(Animation animation) {}
            });
            set.addAnimation(getCompletedAnimation());
        }
        startAnimation(set);
    }
    
    private final void setupWithoutAnimation(int percentage) {
        // Without animation, 100 skips the label text and the bar progress and goes straight to
        // the completed arrangement.
        if (percentage != 100) {
            setChildrenVisibility(false);
            setPercentageView(percentage);
            progressBar.setProgress(percentage);
        } else {
            setChildrenVisibility(true);
        }
    }
    
    // Shows the view; withAnimation defaults to false when bit 2 of the mask is set.
    public static void show$default(PercentageView percentageView, int percentage, boolean withAnimation, int mask) {
        // With mask 2 the passed flag is ignored, so show$default(v, 40, true, 2) sets the bar to
        // 40 with no animation.
        boolean animate = (mask & 2) != 0 ? false : withAnimation;
        percentageView.setVisibility(View.VISIBLE);
        if (animate) {
            percentageView.setupWithAnimation(percentage);
        } else {
            percentageView.setupWithoutAnimation(percentage);
        }
    }
}
