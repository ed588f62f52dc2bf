package com.garvolia.phoenix.manage.accounts.accountmanagement.chequing;

import android.view.View;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.accountmanagement.list.AccountManageActivity;
import app.accountmanagement.list.AccountView;
import app.account.entitlements.AccountSummaryPresenter;
import app.core.shared.manage.accounts.management.chequing.ChequingAccountInteractor;
import app.mvp.lifecycle.Presenter;

import java.util.HashMap;

/**
 * Chequing screen pairing AccountManageActivity with AccountSummaryPresenter, whose interactor
 * reads the chequing, accounts and entitlements repositories.
 */
public final class ChequingAccountManagementActivity extends AccountManageActivity<AccountView, AccountSummaryPresenter> {
    public HashMap viewCache10;

    @Override
    public void setupComponent() {
        // Fails fast when the activity component is not available yet.
        if ((AppComponent.ActivityComponent) App.getComponent() == null) {
            throw null;
        }
    }

    @Override
    public Presenter createPresenter() {
        AppComponent.ActivityComponent component = (AppComponent.ActivityComponent) App.component;
        // Every call builds a new ChequingAccountInteractor, so no interactor is shared between
        // presenter instances.
        return new AccountSummaryPresenter(new ChequingAccountInteractor(component.chequingAccountsRepository(),
                component.appComponent.accountsRepository(), component.appComponent.entitlementsRepository()),
                component.appComponent.sessionManagerProvider.get(),
                component.appComponent.analyticsTrackerProvider.get(),
                component.appComponent.featureTogglesProvider.get(),
                component.appComponent.schedulersProvider.get(),
                AppComponent.createResourceProvider(component.appComponent),
                component.appComponent.errorHandlerProvider.get(),
                component.appComponent.navigationProvider.get());
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup, so an activity that never looks up a view
        // allocates none.
        if(this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View view = (View) this.viewCache10.get(Integer.valueOf(i));
        // A stored null looks the same as a miss here, so an id with no view calls findViewById
        // again each time.
        if(view == null) {
            view = findViewById(i);
            this.viewCache10.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
