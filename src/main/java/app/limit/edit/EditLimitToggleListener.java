/*
 * Forwards every enabled-state change straight to EditLimitView.setCtaEnabled for the stored view,
 * so the call to action follows the observed enabled flag.
 */
package app.limit.edit;

import app.form.model.EnabledListener;

import com.garvolia.phoenix.ui.changelimit.edit.EditLimitView;

public final class EditLimitToggleListener implements EnabledListener {
   public final EditLimitView view;

   @Override
   public final void onEnabledChanged(boolean enabled) {
      EditLimitView.setCtaEnabled(this.view, enabled);
   }

   public EditLimitToggleListener(EditLimitView view) {
      this.view = view;
   }
}
