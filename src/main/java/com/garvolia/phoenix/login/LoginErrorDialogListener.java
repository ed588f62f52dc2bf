/*
 * Handles the two buttons of the password-reset dialog that LoginActivity.showPasswordReset
 * builds, picking the action by index. Index 0 resets the fingerprint login when it is active and
 * records a try-again link click. Index 1 passes the current username input to the presenter's
 * restoreUsername. Any other index throws a NullPointerException.
 */
package com.garvolia.phoenix.login;

import android.content.DialogInterface;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.dashboard.model.CollectionUtils;
import app.login.LoginPresenter;

import com.garvolia.phoenix.ui.InputFieldWithCTA;

public final class LoginErrorDialogListener implements DialogInterface.OnClickListener {

  /** Fields */

  public final int index;
  /**
   * target must be a LoginActivity: it is stored as Object and cast on every click.
   */
  public final Object target;

  /** Constructor */

  public LoginErrorDialogListener(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  /** Overridden */

  @Override // DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int index = this.index;

    if (index != 0) {
      if (index != 1) {
        throw null;
      }

      LoginActivity activity = (LoginActivity) this.target;

      String arg = ((InputFieldWithCTA) activity.findCachedView(ViewIds.login_username_input_view)).getInputField().toString();
      LoginPresenter presenter = (LoginPresenter) activity.presenterHost.presenter;

      presenter.restoreUsername(arg, true);
      return;
    }

    LoginPresenter presenter = (LoginPresenter) ((LoginActivity) target).presenterHost.presenter;

    if (presenter.fingerprintLoginActive) {
      presenter.resetFingerprintLogin();
    }

    AnalyticsManager analytics = presenter.analyticsManager;
    // The click is recorded whether or not the fingerprint login was reset.
    analytics.trackStateWithPairs("linkClick",
        CollectionUtils.listOf(new kotlin.Pair[]{new kotlin.Pair("cd.linkName", "wrong credentials - try again")}));
  }
}
