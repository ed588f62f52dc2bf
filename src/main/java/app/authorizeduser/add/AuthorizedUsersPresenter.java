/*
 * Presenter for the screen that hosts the authorized-users flow. When its view is attached with
 * the first flag set, it shows loading and fetches the account's authorized users through the
 * offer action handler. When the result arrives it hides loading. A success is handed to the
 * navigator as a StartRoute, and anything else shows an error. accountId and
 * shouldBlockFromAddingUser are read only when the load runs or the result arrives, so they must
 * be set by then. A FinishRoute arriving as navigation state closes the view.
 */
package app.authorizeduser.add;

import app.authorizeduser.add.AuthorizedUsersRoute.FinishRoute;
import app.authorizeduser.add.AuthorizedUsersRoute.StartRoute;
import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.profile.overview.AuthorizedUsersMapper;
import app.profile.overview.OfferActionHandler;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedUsersPresenter extends MviPresenter<AuthorizedUsersView, AuthorizedUsersRoute> {

    public final OfferActionHandler interactor;
    public String accountId;
    public boolean shouldBlockFromAddingUser;
    public final AuthorizedUsersNavigator navigator;

    public AuthorizedUsersPresenter(AuthorizedUsersNavigator authorizedUsersNavigator, OfferActionHandler offerActionHandler, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);

        navigator = authorizedUsersNavigator;
        interactor = offerActionHandler;
    }

    @Override
    public void onNavigationState(AuthorizedUsersRoute authorizedUsersRoute) {
        // Only FinishRoute is acted on, and since it defines no equals this matches only
        // FinishRoute.INSTANCE.
        if (Intrinsics.areEqual(authorizedUsersRoute, FinishRoute.INSTANCE)) {
            AuthorizedUsersView authorizedUsersView = getView();
            if (authorizedUsersView != null) {
                authorizedUsersView.finishScreen();
            }
        }
    }

    @Override
    public void attachView(AuthorizedUsersView authorizedUsersView, boolean isSameViewAttachedAgain, boolean viewStarting) {
        super.attachView(authorizedUsersView, isSameViewAttachedAgain, viewStarting);

        if (isSameViewAttachedAgain) {
            loadAuthorizedUsers();
        }
    }

    public final void loadAuthorizedUsers() {
        AuthorizedUsersView authorizedUsersView = getView();
        if (authorizedUsersView != null) {
            authorizedUsersView.showLoading();
        }
        OfferActionHandler offerActionHandler = interactor;
        String accountId = this.accountId;
        // The command lives on the handler, so each load overwrites its account id before building
        // the request.
        offerActionHandler.getAuthorizedUsersCommand.accountId = accountId;
        // The consumer below casts each emitted item to ApiResult.
        io.reactivex.Single map = offerActionHandler.getAuthorizedUsersCommand.toSingle().flatMap(new AuthorizedUsersMapper(offerActionHandler));

        map.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult apiResult2 = (ApiResult) o;
                AuthorizedUsersView authorizedUsersView = AuthorizedUsersPresenter.this.getView();
                if (authorizedUsersView != null) {
                    // Loading is hidden before either branch, so the spinner never stays up once a
                    // result arrives.
                    authorizedUsersView.hideLoading();
                }
                if (apiResult2 instanceof ApiResult.Success) {
                    // The success data is the users payload as a JSON string; if it is null the
                    // navigator opens the add screen instead of the list.
                    String users = (String) ((ApiResult.Success) apiResult2).data;
                    AuthorizedUsersNavigator authorizedUsersNavigator = navigator;
                    String accountId = AuthorizedUsersPresenter.this.accountId;
                    // The flag is read when the result arrives, not when the load started.
                    boolean b = shouldBlockFromAddingUser;
                    authorizedUsersNavigator.navigate(new StartRoute(accountId, users, b));
                } else {
                    AuthorizedUsersView authorizedUsersView2 = AuthorizedUsersPresenter.this.getView();
                    if (authorizedUsersView2 != null) {
                        authorizedUsersView2.showError();
                    }
                }
            }
        });
    }

}
