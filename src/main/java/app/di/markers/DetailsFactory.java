package app.di.markers;

import app.account.request.authorized.AddAuthorizedUser;
import app.account.request.authorized.GetAuthorizedUsers;
import app.analytics.AnalyticsManager;
import app.authorizeduser.add.AuthorizedUsersNavigator;
import app.authorizeduser.navigation.di.NavigatorProvider;
import app.authorizeduser.navigation.di.ScopeMarker;
import app.profile.overview.OfferActionHandler;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The authorized-user flow's sub-graph: one AuthorizedUsersNavigator for the whole flow, the
 * flow's interactor, and the application graph. AuthorizedUserActivity keeps it in App.userSession
 * from its start until the flow finishes, so every screen of the flow reaches the same navigator.
 */
public final class DetailsFactory {
    public final AppComponent appComponent;
    public final Provider<AuthorizedUsersNavigator> authorizedUserNavigatorProvider;

    @SuppressWarnings("unchecked")
    public DetailsFactory(AppComponent appComponent, ScopeMarker module) {
        this.appComponent = appComponent;
        this.authorizedUserNavigatorProvider = DoubleCheck.provider((Provider) new NavigatorProvider(module));
    }

    public AnalyticsManager analyticsManager() {
        return appComponent.applicationContextProvider.get();
    }

    public AuthorizedUsersNavigator authorizedUsersNavigator() {
        return authorizedUserNavigatorProvider.get();
    }

    public Gson gson() {
        return appComponent.gson.get();
    }

    /**
     * The authorized users' requests (list and add) with the customer and offer calls, over the
     * application graph's API, session and offer repository.
     */
    public OfferActionHandler authorizedUserInteractor() {
        AppComponent c = appComponent;
        return new OfferActionHandler(
                new GetAuthorizedUsers(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                c.createGetCustomerCall(),
                new AddAuthorizedUser(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                c.createDispositionLoader(),
                c.accountSummaryRepository.get(),
                c.gson.get(),
                analyticsManager());
    }
}
