/*
 * Adapts VerifyPendingExternalAccountActivity to LabelProvider: each requested label id is
 * resolved by passing it straight to the activity's getString.
 */
package app.account.verify.external;

import com.garvolia.phoenix.manage.accounts.accountmanagement.verify.VerifyPendingExternalAccountActivity;

import ui.group.LabelProvider;

public final class VerifyAccountStringProvider implements LabelProvider {
    public final VerifyPendingExternalAccountActivity activity;

    public VerifyAccountStringProvider(VerifyPendingExternalAccountActivity verifyPendingExternalAccountActivity) {
        this.activity = verifyPendingExternalAccountActivity;
    }

    @Override
    public final String labelAt(int i) {
        return this.activity.getString(i);
    }
}
