/*
 * Routes clicks from the profile settings screen to its presenter, picking the action from the id
 * given at construction: 0 loads edit items unless the UPDATE entitlement is blocked, and 1
 * reloads the profile settings.
 */
package com.garvolia.phoenix.profile;

import android.view.View;

import app.dashboard.model.EntitlementActionType;
import app.mobile.core.settings.ProfileSettingsPresenter;

import app.util2.d;

public final class ClickHandler implements View.OnClickListener {
   public final int id;
   /**
    * Cast to ProfileSettingsActivity on every click.
    */
   public final Object activity;

   @Override
   public final void onClick(View v) {
      // Only ids 0 and 1 lead to an action.
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         }
         ((ProfileSettingsPresenter) ((ProfileSettingsActivity) this.activity).presenterHolder.presenter).loadProfileSettings();
         return;
      }
      ProfileSettingsPresenter presenter = (ProfileSettingsPresenter) ((ProfileSettingsActivity) this.activity).presenterHolder.presenter;
      if (!app.util2.ExtensionsKt.isBlockedWithDefaults$default(presenter, EntitlementActionType.UPDATE, null, 2, null)) {
         presenter.loadEditItems();
      }
   }

   public ClickHandler(int id, Object activity) {
      this.id = id;
      this.activity = activity;
   }
}
