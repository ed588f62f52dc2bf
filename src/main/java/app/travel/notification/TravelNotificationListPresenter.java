/*
 * Drives the travel notification entry screen. On an attach with z true, or on a ReloadRoute, it
 * shows progress and fetches the country list and the stored notification in parallel. It zips
 * both results to either show an error or show the countries and send a StartRoute to the
 * navigator. An UpdateSuccessRoute only switches the view to its empty state.
 */
package app.travel.notification;

import android.annotation.SuppressLint;

import app.account.cache.CountryRepository;
import app.mvp.lifecycle.PresenterHost;
import app.mvp.view.MviPresenter;
import app.mvp.view.MviView;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.util.List;

public final class TravelNotificationListPresenter extends MviPresenter<TravelNotificationListView, TravelNotificationRoute> {
    public final CountryRepository countryListRepository;
    public final TravelNotificationNavigator travelNotificationNavigator;
    public final TravelNotificationInteractor travelNotificationInteractor;
    /**
     * Second StartRoute flag; when true, the navigator opens the smart notification screen even if
     * details exist. Nothing in this class changes it from false.
     */
    public boolean travelDetected;

    public TravelNotificationListPresenter(TravelNotificationInteractor travelNotificationInteractor, CountryRepository countryListRepository, TravelNotificationNavigator travelNotificationNavigator, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, SettingsStore preferencesStore) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationInteractor, "travelNotificationInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryListRepository, "countryListRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationNavigator, "travelNotificationNavigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.travelNotificationInteractor = travelNotificationInteractor;
        this.countryListRepository = countryListRepository;
        this.travelNotificationNavigator = travelNotificationNavigator;
    }

    @Override
    public void attachView(BaseView view, boolean z, boolean z2) {
        // Both base overloads cast to TravelNotificationListView and delegate, so any other view
        // type fails with ClassCastException.
        attachView((TravelNotificationListView) view, z, z2);
    }

    @Override
    public void attachView(PresenterHost view, boolean z, boolean z2) {
        attachView((TravelNotificationListView) view, z, z2);
    }

    public void attachView(TravelNotificationListView travelNotificationListView, boolean z, boolean z2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationListView, "view");
        // The navigator is given to the view before the base attach runs, so it is already in
        // place during that call.
        travelNotificationListView.setNavigator(this.travelNotificationNavigator);
        super.attachView(travelNotificationListView, z, z2);
        if (z) {
            loadTravelNotificationDetails();
        }
    }

    @Override
    public void onRoute(Object obj) {
        TravelNotificationRoute travelNotificationRoute = (TravelNotificationRoute) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelNotificationRoute, "route");
        // The withDetails flag is ignored here; every UpdateSuccessRoute shows the empty state.
        if (travelNotificationRoute instanceof TravelNotificationRoute.UpdateSuccessRoute) {
            TravelNotificationListView travelNotificationListView = (TravelNotificationListView) getView();
            if (travelNotificationListView != null) {
                travelNotificationListView.showEmptyState();
            }
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.ReloadRoute) {
            // The navigator emits ReloadRoute on its state events for a WithDetailsRoute with
            // isDeleted true; here it repeats the full load.
            loadTravelNotificationDetails();
        }
    }

    /**
     * Lint's CheckResult warning is suppressed because the Disposable returned by subscribe is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public final void loadTravelNotificationDetails() {
        TravelNotificationListView travelNotificationListView = (TravelNotificationListView) getView();
        if (travelNotificationListView != null) {
            // Progress is hidden only once the country list is non-empty; an empty list calls
            // showError without hideProgress.
            travelNotificationListView.showProgress();
        }
        io.reactivex.Single countries = this.countryListRepository.fetchCountries(CountryRepository.CountryRequestType.TRAVEL_NOTIFICATION);
        TravelNotificationInteractor interactor = this.travelNotificationInteractor;
        // StoreTravelNotificationMapper caches a successful body on the interactor before zip sees
        // the result, so the cache is filled by the time routing happens.
        io.reactivex.Single travel = interactor.getTravelNotificationCommand.execute().flatMap(new StoreTravelNotificationMapper(interactor));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(travel, "getTravelNotificationCom\u2026tionResponse(response)) }");
        // Waits for both the country list and the stored travel notification before routing.
        io.reactivex.Single.zip(countries, travel, new io.reactivex.functions.BiFunction() {
            @Override
            public Object apply(Object o, Object o1) {
                List countryResponse = (List) o;
                ApiResult travelResponse = (ApiResult) o1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryResponse, "countryResponse");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelResponse, "travelResponse");
                TravelNotificationListPresenter presenter = TravelNotificationListPresenter.this;
                // An empty country list is treated as an error whatever the notification result
                // was.
                if (countryResponse.isEmpty()) {
                    TravelNotificationListView listView = (TravelNotificationListView) presenter.getView();
                    if (listView != null) {
                        listView.showError();
                    }
                } else {
                    TravelNotificationListView listView = (TravelNotificationListView) presenter.getView();
                    if (listView != null) {
                        listView.hideProgress();
                    }
                    if (travelResponse instanceof ApiResult.Success) {
                        // A Success with a null body means no notification on file. hasDetails
                        // false leads to StartRoute(false, travelDetected), and with
                        // travelDetected false that opens the blank TravelNotificationFragment.
                        boolean hasDetails = ((ApiResult.Success) travelResponse).value != null;
                        TravelNotificationListView resultView = (TravelNotificationListView) presenter.getView();
                        if (resultView != null) {
                            // Countries are shown before routing, and only in the Success branch.
                            resultView.showCountries(countryResponse);
                        }
                        presenter.travelNotificationNavigator.handleRoute(new TravelNotificationRoute.StartRoute(hasDetails, presenter.travelDetected));
                    } else if (travelResponse instanceof ApiResult.Failure) {
                        TravelNotificationListView resultView = (TravelNotificationListView) presenter.getView();
                        if (resultView != null) {
                            resultView.showError();
                        }
                    }
                }
                // The zipped value is Unit; all effects happen inside this function.
                return kotlin.Unit.INSTANCE;
            }
        }).subscribe();
    }
}
