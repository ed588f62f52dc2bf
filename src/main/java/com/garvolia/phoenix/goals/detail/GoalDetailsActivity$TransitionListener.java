/*
 * Listener for the shared-element enter transition. When that transition ends, it detaches itself
 * and sets the window's return transition to the factory's 250 ms set. The other callbacks do
 * nothing.
 */
package com.garvolia.phoenix.goals.detail;

import android.transition.Transition;
import android.view.Window;

/**
 * Once the shared-element enter transition has run, the window gets the factory's return transition
 * for going back.
 */
public final class GoalDetailsActivity$TransitionListener implements Transition.TransitionListener {
    public final Window window;
    public final GoalDetailsActivity$TransitionFactory factory;

    public GoalDetailsActivity$TransitionListener(Window window, GoalDetailsActivity$TransitionFactory factory) {
        this.window = window;
        this.factory = factory;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing the listener inside its own callback stops a later run of the same transition
        // from setting the return transition again.
        transition.removeListener(this);
        // Passing false gives the 250 ms return set instead of the 300 ms enter set.
        this.window.setSharedElementReturnTransition(this.factory.createTransition(false));
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
