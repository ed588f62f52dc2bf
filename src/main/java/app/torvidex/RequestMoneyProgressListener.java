/*
 * Forwards each enabled-state change of the request-money form to
 * MoneyRequestPresenter.setRequestAllowed, which decides whether a request may be sent.
 */
package app.torvidex;

import com.garvolia.phoenix.interac.RequestMoneyActivity;

import app.form.model.EnabledListener;

public final class RequestMoneyProgressListener implements EnabledListener {
    public final RequestMoneyActivity activity;

    public RequestMoneyProgressListener(RequestMoneyActivity requestMoneyActivity) {
        this.activity = requestMoneyActivity;
    }

    /**
     * The presenter is cast unchecked, so a holder with another presenter type fails here.
     */
    @Override
    public final void onEnabledChanged(boolean isEnabled) {
        ((MoneyRequestPresenter) this.activity.presenterHolder.presenter).setRequestAllowed(isEnabled);
    }
}
