/*
 * Gives the PIN screen its graph: the constructor wraps the application graph in Parent, which
 * re-exposes eleven of its providers under its own field names, and takes the card-flow provider
 * from the object App hands out for payments. activateCardCall and Parent's two call methods all
 * build calls on request from the same AppComponent.
 */
package app.main.core.di.component.activity;

import javax.inject.Provider;

import com.google.gson.Gson;

import app.analytics.AnalyticsManager;
import app.api.service.CardApi;
import app.api.uniqueid.ActivateCardCall;
import app.api.uniqueid.CardsSummaryCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.di.markers.AppComponent;
import app.main.core.accountsandcards.AccountsComponent;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.di.component.sub.AppComponentFactory;

/**
 * The PIN screen's graph: the application graph (parent) under the names the screen reads it by,
 * and the AccountsComponent of the running card flow (navigatorProvider), which the CVC screen
 * under the PIN screen reads the activated card from.
 */
public final class ActivitySubcomponent {
    public final Parent parent;
    public final Provider<AccountsComponent> navigatorProvider;

    public ActivitySubcomponent(AppComponent appComponent) {
        this.parent = new Parent(appComponent);
        // The object App.providePaymentService returns must be an AppComponentFactory or this cast
        // throws ClassCastException; appModule is read once here, so a later change to that field
        // is not seen by this graph.
        this.navigatorProvider = ((AppComponentFactory) App.providePaymentService()).appModule;
    }

    /** A fresh card activation call over the card API. */
    public ActivateCardCall activateCardCall() {
        AppComponent component = parent.component;
        // All five providers are asked on every call and a new ActivateCardCall is made each time;
        // the arguments go in the order offerRepository, gson, loggerProvider, clockProvider,
        // appConfig, which must match ActivateCardCall's constructor.
        return new ActivateCardCall(component.offerRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get(), component.appConfig.get());
    }

    /** The application graph's providers under the PIN screen's names. */
    public static final class Parent {
        /**
         * Kept next to the copied providers because the two call methods below use factory methods
         * of the component that have no field here.
         */
        public final AppComponent component;
        public final Provider<AnalyticsManager> analyticsManagerProvider;
        public final Provider<CardApi> configProvider;
        public final Provider<Gson> gsonProvider;
        public final Provider<SessionHeaderInterceptor> loggerProvider;
        public final Provider<app.common.ui.Cipher2> deviceIdProvider;
        public final Provider<app.session.SessionManager> clockProvider;
        public final Provider<app.network.interceptor.CommonParams> headersProvider;
        public final Provider<LocalStore> cardManagerProvider;
        public final Provider<TwoFactorInterceptor> schedulersProvider;
        public final Provider<SettingsStore> errorHandlerProvider;
        public final Provider<LogoutCoordinator> sessionProvider;

        /**
         * Each field holds the component's own Provider object, not a copy, so it hands out
         * exactly what the component's provider does, including any reuse of instances.
         */
        public Parent(AppComponent component) {
            this.component = component;
            this.analyticsManagerProvider = component.applicationContextProvider;
            this.configProvider = component.offerRepository;
            this.gsonProvider = component.gson;
            this.loggerProvider = component.loggerProvider;
            this.deviceIdProvider = component.deviceIdProvider;
            this.clockProvider = component.clockProvider;
            this.headersProvider = component.appConfig;
            this.cardManagerProvider = component.networkConfig;
            this.schedulersProvider = component.httpClientProvider;
            this.errorHandlerProvider = component.sessionStore;
            this.sessionProvider = component.dashboardPresenter;
        }

        /** A fresh card summary call. */
        public CardsSummaryCall cardsRepository() {
            return component.createReceiptFlow();
        }

        /** A fresh card insurance status call. */
        public GetCardInsuranceStatusCall accountsRepository() {
            return component.createCardInsuranceStatusCall();
        }
    }
}
