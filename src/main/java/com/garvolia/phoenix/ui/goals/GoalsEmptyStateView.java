/*
 * Builds the whole goals empty-state screen in its constructor. It inflates the layout, then fills
 * three stacked GoalAdvertisementView cards and two header-and-body text blocks with fixed string,
 * drawable and colour resources. The first and third cards carry a create-goal button whose clicks
 * go to an EmptyStateActionCallback, given index 0 or 1 and this view; the middle card has no
 * button, no colours and a null callback. addGoalClickListener is only stored by its setter, and
 * this class never reads it itself.
 */
package com.garvolia.phoenix.ui.goals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;

import e.a.a.f.goal.GoalAdvertisementViewData;

import java.util.HashMap;

import unnamed.EmptyStateActionCallback;

public final class GoalsEmptyStateView extends ConstraintLayout {
  public final void setAddGoalClickListener(Function0<Unit> listener) {
    // A null listener fails this check, so the field can be null only before the first call.
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    this.addGoalClickListener = listener;
  }

  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  // Bits 2 and 4 of i mark attrs and defStyleAttr as left at their defaults.
  public GoalsEmptyStateView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  
  public GoalsEmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    LayoutInflater from = LayoutInflater.from(context);
    from.inflate(R.layout.view_goals_empty_state, this, true);
    // The three optional values are a button label and two colours, all white here; the third card
    // repeats the same setup.
    GoalAdvertisementViewData goalAdvertisementViewData = new GoalAdvertisementViewData(R.drawable.ico_goal_overview_top, R.string.hero_image_header, R.string.hero_image_body, Integer.valueOf(R.string.create_goal_cta), Integer.valueOf(R.color.white), Integer.valueOf(R.color.white));
    ((GoalAdvertisementView) findCachedViewById(ViewIds.goal_empty_view_ad_view_1)).bindData(goalAdvertisementViewData, new EmptyStateActionCallback(0, this));
    // Both text blocks reuse the child ids goals_ad_header and goals_ad_body, so each lookup is
    // scoped to its own block rather than done on this view.
    View titleBody1 = findCachedViewById(ViewIds.goal_empty_view_title_body_1);
    ((TextView) titleBody1.findViewById(R.id.goals_ad_header)).setText(R.string.managing_your_goals_header);
    ((TextView) titleBody1.findViewById(R.id.goals_ad_body)).setText(R.string.managing_your_goals_body);
    ((GoalAdvertisementView) findCachedViewById(ViewIds.goal_goal_empty_view_ad_view_2)).bindData(new GoalAdvertisementViewData(R.drawable.ico_goal_overview_middle, R.string.automate_your_goal_image_header, R.string.automate_your_goal_image_body, null, null, null), null);
    View titleBody2 = findCachedViewById(ViewIds.goal_goal_empty_view_title_body_2);
    ((TextView) titleBody2.findViewById(R.id.goals_ad_header)).setText(R.string.set_up_your_goals_header);
    ((TextView) titleBody2.findViewById(R.id.goals_ad_body)).setText(R.string.set_up_your_goals_body);
    ((GoalAdvertisementView) findCachedViewById(ViewIds.goal_goal_empty_view_ad_view_3)).bindData(new GoalAdvertisementViewData(R.drawable.ico_goal_overview_bottom, R.string.start_a_goal_image_header, R.string.start_a_goal_image_body, Integer.valueOf(R.string.create_goal_cta), Integer.valueOf(R.color.white), Integer.valueOf(R.color.white)), new EmptyStateActionCallback(1, this));
  }

  public GoalsEmptyStateView(Context context) {
    // Mask 6 makes attrs null and defStyleAttr 0.
    this(context, null, 0, 6, null);
  }

  public GoalsEmptyStateView(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public HashMap viewCache;
  /**
   * Set only through setAddGoalClickListener, and null until then.
   */
  public Function0<Unit> addGoalClickListener;
}
