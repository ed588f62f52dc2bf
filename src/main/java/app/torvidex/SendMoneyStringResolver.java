package app.torvidex;

import com.garvolia.phoenix.interac.SendMoneyActivity;

import ui.group.LabelProvider;

/**
 * Resolves string resource ids through the send-money activity, so labels follow its current
 * locale.
 */
public final class SendMoneyStringResolver implements LabelProvider {
    public final SendMoneyActivity activity;

    @Override
    public final String labelAt(int intResId) {
        return this.activity.getString(intResId);
    }

    public SendMoneyStringResolver(SendMoneyActivity sendMoneyActivity) {
        this.activity = sendMoneyActivity;
    }
}
