/*
 * Bridges an EnabledListener callback to the verification screen's button. When the enabled flag
 * changes, it looks up the presenter held by the activity's presenterHost and sets the view's
 * account button to NORMAL for true or DISABLED for false. Nothing happens if no view is attached.
 */
package app.account.verify.external;

import com.garvolia.phoenix.manage.accounts.accountmanagement.verify.VerifyPendingExternalAccountActivity;

import app.ui.common.ButtonState;
import app.form.model.EnabledListener;

public final class VerifyExternalAccountToggleListener implements EnabledListener {
    public final VerifyPendingExternalAccountActivity activity;

    public VerifyExternalAccountToggleListener(VerifyPendingExternalAccountActivity verifyPendingExternalAccountActivity) {
        this.activity = verifyPendingExternalAccountActivity;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        VerifyExternalAccountView verifyExternalAccountView = (VerifyExternalAccountView) ((VerifyExternalAccountPresenter) this.activity.presenterHost.presenter).getView();
        if (verifyExternalAccountView != null) {
            verifyExternalAccountView.setAccountStatus(z ? ButtonState.NORMAL : ButtonState.DISABLED);
        }
    }
}
