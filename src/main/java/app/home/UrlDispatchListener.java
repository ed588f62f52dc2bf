package app.home;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

/**
 * Defers URL handling until the view attaches, and fetches offers first when the local store asks
 * for it.
 */
public final class UrlDispatchListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final MainPresenter presenter;
    public final String url;
    public final boolean fromDeepLink;
    public final boolean clearTask;

    @Override
    public void onNavigate(PresenterHost host, boolean showAnimation, boolean earlyPresent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NavigationView) host, "<anonymous parameter 0>");
        MainPresenter presenter = this.presenter;
        String url = this.url;
        boolean fromDeepLink = this.fromDeepLink;
        boolean clearTask = this.clearTask;
        if (!presenter.localStore.shouldFetchOffers()) {
            // fromDeepLink is passed as handleUrl's travelDetected, so true opens the travel notice and
            // ignores the URL.
            presenter.handleUrl(url, fromDeepLink);
        } else {
            // clearTask goes only to OfferResponseHandler; the direct path never reads it.
            presenter.cmeOffersRepository.fetchOffers().subscribe(new OfferResponseHandler(presenter, clearTask, url, fromDeepLink));
        }
    }

    public UrlDispatchListener(MainPresenter presenter, String url, boolean fromDeepLink, boolean clearTask) {
        this.presenter = presenter;
        this.url = url;
        this.fromDeepLink = fromDeepLink;
        this.clearTask = clearTask;
    }
}
