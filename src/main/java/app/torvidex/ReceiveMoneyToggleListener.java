package app.torvidex;

import com.garvolia.phoenix.interac.ReceiveMoneyActivity;
import app.form.model.EnabledListener;

public final class ReceiveMoneyToggleListener implements EnabledListener {
    public final ReceiveMoneyActivity activity;

    public ReceiveMoneyToggleListener(ReceiveMoneyActivity receiveMoneyActivity) {
        this.activity = receiveMoneyActivity;
    }

    /**
     * Forwards the enabled state to the presenter's continue button. The activity's presenter must
     * be an TorviDexPresenter, or the cast throws.
     */
    @Override
    public final void onEnabledChanged(boolean z) {
        this.activity.presenterHolder.presenter.setContinueEnabled(z);
    }
}
