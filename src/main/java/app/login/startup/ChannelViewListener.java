/*
 * Updates the view on navigation to match the presenter's current channel name.
 */
package app.login.startup;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final ChannelPresenter presenter;

    @Override
    public void onNavigate(PresenterHost view, boolean newData, boolean isRestored) {
        ChannelView channelView = (ChannelView) view;
        // The cast to ChannelView happens before the null check, so a host of another type fails
        // with ClassCastException first.
        Intrinsics.checkNotNullParameter(channelView, "view");
        String channelName = this.presenter.channelName;
        // A null name hides the label and any other value shows it, with no check for an empty
        // string.
        if (channelName != null) {
            channelView.showChannelName(channelName);
        } else {
            channelView.hideChannelName();
        }
    }

    public ChannelViewListener(ChannelPresenter presenter) {
        this.presenter = presenter;
    }
}
