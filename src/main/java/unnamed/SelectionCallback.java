package unnamed;

import app.home.MainPresenter;
import app.home.NavigationView;
import app.torvidex.DeepLinkData;
import app.ui.common.NavigationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a card (kind 0) or account (kind 1) deep link found a matching product: the link's
 * action is kept in the local store for the cards and accounts screens to act on, and the
 * Accounts and Cards tab is opened.
 */
public final class SelectionCallback implements Function0<Unit> {
    public final int kind;
    public final MainPresenter presenter;
    public final DeepLinkData urlData;

    public SelectionCallback(int kind, MainPresenter presenter, DeepLinkData urlData) {
        this.kind = kind;
        this.presenter = presenter;
        this.urlData = urlData;
    }

    @Override
    public Unit invoke() {
        this.presenter.localStore.saveDeepLinkAction(this.urlData.action);
        NavigationView view = this.presenter.getView();
        if (view != null) {
            view.openItem(NavigationTab.ACCOUNTS_AND_CARDS);
        }
        return Unit.INSTANCE;
    }
}
