/*
 * Lets a receive-money screen serve as a label provider: each requested index is treated as a
 * string resource id and resolved by the screen.
 */
package app.torvidex;

import ui.group.LabelProvider;
import com.garvolia.phoenix.interac.ReceiveMoneyActivity;

public final class ActivityStringResolver implements LabelProvider {
    public final ReceiveMoneyActivity activity;

    @Override
    public final String labelAt(int i) {
        return this.activity.getString(i);
    }

    public ActivityStringResolver(ReceiveMoneyActivity receiveMoneyActivity) {
        this.activity = receiveMoneyActivity;
    }
}
