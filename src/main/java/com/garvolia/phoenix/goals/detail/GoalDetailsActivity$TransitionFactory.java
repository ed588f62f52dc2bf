package com.garvolia.phoenix.goals.detail;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;

/**
 * The shared-element transition of the goal screen (the goal's image and card moving in from the
 * goal list, and back): bounds, transform and image changes together.
 */
public final class GoalDetailsActivity$TransitionFactory {
    public final GoalDetailsActivity activity;

    public GoalDetailsActivity$TransitionFactory(GoalDetailsActivity activity) {
        this.activity = activity;
    }

    /** The enter transition when enter is true, else the return one. */
    public Transition createTransition(boolean enter) {
        TransitionSet set = new TransitionSet();
        set.setOrdering(TransitionSet.ORDERING_TOGETHER);
        set.addTransition(new ChangeBounds());
        set.addTransition(new ChangeTransform());
        set.addTransition(new ChangeImageTransform());
        set.setDuration(enter ? 300L : 250L);
        return set;
    }
}
