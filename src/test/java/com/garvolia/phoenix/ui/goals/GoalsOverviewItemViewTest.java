package com.garvolia.phoenix.ui.goals;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dashboard.model.GoalCategory;
import e.a.a.f.goal.GoalListData;
import kotlin.Unit;

/**
 * A goal's card in the savings-goals overview shows its name and balance line, and its progress
 * only when the goal has a target (a goal without one shows no percentage rather than 0%).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoalsOverviewItemViewTest {

    private static GoalListData goal(Integer progress) {
        return new GoalListData("acc-1", "goal-1", "chq-1", "Trip to Lisbon", "$400 of $1,000", false, progress,
                progress == null ? null : progress + "%", false, GoalCategory.TRAVEL, new java.math.BigDecimal("400"));
    }

    @Test
    public void progressShowsOnlyForAGoalWithATarget() {
        GoalsOverviewItemView card = new GoalsOverviewItemView(RuntimeEnvironment.getApplication());

        card.bindData(goal(40), null, () -> Unit.INSTANCE);
        assertEquals("Trip to Lisbon", card.titleView.getText().toString());
        assertEquals("$400 of $1,000", card.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, card.progressView.getVisibility());

        card.bindData(goal(null), null, () -> Unit.INSTANCE);
        assertEquals(View.GONE, card.progressView.getVisibility());
    }
}
