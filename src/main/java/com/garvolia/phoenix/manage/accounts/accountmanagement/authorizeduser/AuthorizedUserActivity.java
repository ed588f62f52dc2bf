package com.garvolia.phoenix.manage.accounts.accountmanagement.authorizeduser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.authorizeduser.add.AuthorizedUsersNavigator;
import app.authorizeduser.add.AuthorizedUsersPresenter;
import app.authorizeduser.add.AuthorizedUsersRoute;
import app.authorizeduser.add.AuthorizedUsersView;
import app.authorizeduser.navigation.di.ScopeMarker;
import app.di.markers.AppComponent;
import app.di.markers.DetailsFactory;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;

/**
 * Hosts the authorized-user flow of a credit account (started from its account management): the
 * list of the account's authorized users or the intro, the disclosure and the add form, as
 * AuthorizedUsersNavigator routes them. The flow's sub-graph (DetailsFactory) stays in
 * App.userSession from the start of this screen until it finishes, so all the flow's screens share
 * one navigator.
 */
public final class AuthorizedUserActivity extends MviActivity<AuthorizedUsersView, AuthorizedUsersPresenter, AuthorizedUsersRoute> implements AuthorizedUsersView {
    public static final Companion companion = new Companion();

    public AuthorizedUsersNavigator navigator;

    public static final class Companion {
        /** The flow for the account; isBlocked stops adding users, offer is shown on the add form. */
        public Intent createIntent(Context context, String accountId, boolean isBlocked, OfferJO offer) {
            Intent intent = new Intent(context, AuthorizedUserActivity.class);
            intent.putExtra("intent_extra_account_id", accountId);
            intent.putExtra("intent_extra_key_is_blocked", isBlocked);
            intent.putExtra("intent_extra_key_offer", offer);
            return intent;
        }

        /** createIntent with defaults: bit 8 of mask goes without an offer. */
        public static Intent createIntent$default(Companion companion, Context context, String accountId, boolean isBlocked, OfferJO offer, int mask) {
            return companion.createIntent(context, accountId, isBlocked, (mask & 8) != 0 ? null : offer);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_user;
    }

    @Override
    public int getLayoutResId() {
        return R.id.content_frame;
    }

    @Override
    public Navigator<AuthorizedUsersRoute> getNavigator() {
        return navigator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The sub-graph and its navigator come first: the presenter is built during super.onCreate.
        if (App.userSession == null) {
            App.userSession = new DetailsFactory(App.component, new ScopeMarker());
        }
        this.navigator = ((DetailsFactory) App.userSession).authorizedUsersNavigator();
        this.navigator.offer = (OfferJO) getIntent().getSerializableExtra("intent_extra_key_offer");
        super.onCreate(savedInstanceState);
        findViewById(R.id.buttonTryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDefault();
                presenterHolder.presenter.loadAuthorizedUsers();
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        DetailsFactory factory = (DetailsFactory) App.userSession;
        AppComponent appComponent = factory.appComponent;
        AuthorizedUsersPresenter presenter = new AuthorizedUsersPresenter(factory.authorizedUsersNavigator(),
                factory.authorizedUserInteractor(), appComponent.httpClientProvider.get(),
                appComponent.sessionStore.get(), appComponent.dashboardPresenter.get());
        presenter.accountId = getIntent().getStringExtra("intent_extra_account_id");
        presenter.shouldBlockFromAddingUser = getIntent().getBooleanExtra("intent_extra_key_is_blocked", false);
        return presenter;
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) findViewById(R.id.loadingSpinner)).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) findViewById(R.id.loadingSpinner)).hide();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void showError() {
        findViewById(R.id.errorView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDefault() {
        findViewById(R.id.errorView).setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // The flow ends here: its screens are not reached again without a new sub-graph.
        App.userSession = null;
        super.finish();
    }
}
