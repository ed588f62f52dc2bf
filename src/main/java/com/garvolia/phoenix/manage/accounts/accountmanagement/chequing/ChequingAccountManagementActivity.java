/*
 * Hosts the chequing account management screen: createPresenter builds an AccountSummaryPresenter
 * from App.component providers, and _$_findCachedViewById remembers view lookups by id.
 * setupComponent only checks that App.component is set, and createPresenter reads it with no check
 * of its own.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.chequing;

import android.view.View;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.accountmanagement.list.AccountManageActivity;
import app.accountmanagement.list.AccountView;
import app.account.entitlements.AccountSummaryPresenter;
import app.account.entitlements.AccountEntitlements;
import app.mvp.lifecycle.Presenter;

import java.util.HashMap;

public final class ChequingAccountManagementActivity extends AccountManageActivity<AccountView, AccountSummaryPresenter> {
    /**
     * Lazily created map from boxed view id to View; it is a raw type, so reads are cast.
     */
    public HashMap viewCache10;

    @Override
    public void setupComponent() {
        // Fails fast when the activity component is not available yet.
        if (App.component == null) {
            throw null;
        }
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // AccountEntitlements combines an account-details request, a cards-summary call and the
        // component's entitlements call; the gson, logger, clock and config providers are asked
        // once for each of the two request objects.
        return new AccountSummaryPresenter(new AccountEntitlements(new app.network.request.AccountDetailsRequest(component.accountDetailsRepository.get(),
                component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                new app.api.uniqueid.CardsSummaryCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get(), component.appConfig.get()), component.createGetEntitlementsCall()),
                component.applicationContextProvider.get(),
                component.sessionManager.get(),
                component.networkMonitor.get(),
                component.httpClientProvider.get(),
                component.settingsStoreFactory.get(),
                component.dashboardPresenter.get(),
                component.networkConfig.get());
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if(this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View view = (View) this.viewCache10.get(Integer.valueOf(i));
        // On a miss the findViewById result is stored; a null result is stored too, but get
        // returns null for it, so that id is looked up again on every call.
        if(view == null) {
            view = findViewById(i);
            this.viewCache10.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
