/*
 * Wraps a Lottie animation view so its animation can be started wherever a Runnable is accepted.
 */
package app.dashboard.model;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayAnimationRunnable implements Runnable {
    public final LottieAnimationView view;

    public PlayAnimationRunnable(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void run() {
        this.view.playAnimation();
    }
}
