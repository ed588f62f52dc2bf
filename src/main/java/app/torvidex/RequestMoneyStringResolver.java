/*
 * Resolves string resource ids to text for LabelProvider users through the request-money
 * activity's getString.
 */
package app.torvidex;

import com.garvolia.phoenix.interac.RequestMoneyActivity;

import ui.group.LabelProvider;

public final class RequestMoneyStringResolver implements LabelProvider {
    public final RequestMoneyActivity activity;

    @Override
    public final String labelAt(int intResId) {
        return this.activity.getString(intResId);
    }

    public RequestMoneyStringResolver(RequestMoneyActivity requestMoneyActivity) {
        this.activity = requestMoneyActivity;
    }
}
