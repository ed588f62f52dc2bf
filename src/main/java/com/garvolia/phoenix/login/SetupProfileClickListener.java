/*
 * Handles clicks for the profile setup screen, choosing a branch by the id given at construction.
 * Id 0, bound to the image's edit button, asks the presenter to load the edit items. Id 1, bound
 * to the CTA, logs a linkClick analytics event with the link name "upload photo" and then calls
 * onEditClicked. The target is cast to SetupProfileActivity on every click, so it must be that
 * activity.
 */
package com.garvolia.phoenix.login;

import android.view.View;

import app.analytics.AnalyticsManager;
import app.login.ProfileEditPresenter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SetupProfileClickListener implements View.OnClickListener {

  /**
   * Selects the onClick branch: 0 for the edit button, 1 for the CTA.
   */
  public final int id;
  public final Object target;

  @Override
  public final void onClick(View v) {
    switch(id) {
      case 0:
        ((ProfileEditPresenter)((SetupProfileActivity)this.target).mvpDelegate.presenter).loadEditItems();
        return;
      case 1:
        ProfileEditPresenter presenter = (ProfileEditPresenter)((SetupProfileActivity)this.target).mvpDelegate.presenter;
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        ArrayList list = new ArrayList();
        list.add(new Pair("cd.linkName", "upload photo"));
        analyticsManager.trackEvent("linkClick", list);
        presenter.onEditClicked();
        return;
      default:
        // Any id other than 0 or 1 throws a NullPointerException.
        throw null;
    }
  }

  public SetupProfileClickListener(int id, Object target) {
    this.id = (int)id;
    this.target = (Object)target;
  }
}
