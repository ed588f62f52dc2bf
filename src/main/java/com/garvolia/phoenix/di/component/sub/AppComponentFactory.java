package com.garvolia.phoenix.di.component.sub;

import javax.inject.Provider;

import app.di.markers.AppComponent;
import app.main.core.accountsandcards.AccountsComponent;
import app.main.core.accountsandcards.AccountsFactory;
import dagger.internal.DoubleCheck;

import android.app.Activity;

/**
 * The card activation and PIN graph while a CVC confirmation flow runs: the application graph
 * (appComponent) and one AccountsComponent (appModule) that the flow's screens share, so the card
 * info that one screen stores in it is read by the screen under it. App.providePaymentService
 * builds it and ConfirmExpiryCvcActivity clears it when it finishes.
 */
public final class AppComponentFactory {
    public final AppComponent appComponent;
    public final Provider<AccountsComponent> appModule;

    public AppComponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.appModule = DoubleCheck.provider((Provider) AccountsFactory.InstanceHolder.INSTANCE);
    }

    /** The CVC screen has no injected fields of its own; its presenter comes from createPresenter. */
    public void injectPaymentService(Activity activity) {
    }
}
