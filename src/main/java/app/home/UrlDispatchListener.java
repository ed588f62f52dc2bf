/*
 * Defers deep link handling until the presenter navigates. It then calls handleUrl directly, or,
 * when the local store says offers should be fetched, fetches offers first and hands the URL, the
 * travel flag and ignoreOffer to OfferResponseHandler.
 */
package app.home;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class UrlDispatchListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final MainPresenter presenter;
    public final String url;
    public final boolean travelDetected;
    public final boolean ignoreOffer;

    @Override
    public void onNavigate(PresenterHost host, boolean showAnimation, boolean earlyPresent) {
        // The host is only cast and checked for null; the stored fields decide what happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NavigationView) host, "<anonymous parameter 0>");
        MainPresenter presenter = this.presenter;
        String url = this.url;
        boolean travelDetected = this.travelDetected;
        boolean ignoreOffer = this.ignoreOffer;
        // The URL and flags are the values captured when the listener was built, while the offer
        // decision reads localStore at navigation time.
        if (!presenter.localStore.shouldFetchOffers()) {
            // travelDetected is passed as handleUrl's travelDetected, so true opens the travel notice and
            // ignores the URL.
            presenter.handleUrl(url, travelDetected);
        } else {
            // ignoreOffer goes only to OfferResponseHandler; the direct path never reads it.
            presenter.cmeOffersRepository.fetchOffers().subscribe(new OfferResponseHandler(presenter, ignoreOffer, url, travelDetected));
        }
    }

    public UrlDispatchListener(MainPresenter presenter, String url, boolean travelDetected, boolean ignoreOffer) {
        this.presenter = presenter;
        this.url = url;
        this.travelDetected = travelDetected;
        this.ignoreOffer = ignoreOffer;
    }
}
