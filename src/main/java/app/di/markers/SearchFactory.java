package app.di.markers;

import app.api.alerts.request.CreateAlertRequest;
import app.api.alerts.request.DeleteAlertRequest;
import app.api.alerts.request.GetAlertsRequest;
import app.api.alerts.request.UpdateAlertRequest;
import app.api.uniqueid.CardsSummaryCall;
import app.network.request.AccountDetailsRequest;
import app.notification.settings.NotificationSettingsPresenter;
import app.notifications.model.NotificationSettingsConstants;
import app.notifications.prefs.NotificationPrefsInteractor;

/**
 * The notification-settings sub-graph (NotificationSettingsConstants) over the application graph:
 * the settings screen's presenter and the alert requests its screens share. NotificationPrefsActivityRadio
 * keeps it in App.notificationBroker while it is open; the screen that edits one alert's values builds
 * its presenter from the same graph (appComponent).
 */
public final class SearchFactory {
    public final AppComponent appComponent;
    public final NotificationSettingsConstants constants;

    public SearchFactory(AppComponent appComponent, NotificationSettingsConstants constants) {
        this.appComponent = appComponent;
        this.constants = constants;
    }

    /** The screen has no injected fields of its own; its presenter comes from createNotificationSettingsPresenter. */
    public void inject(Object screen) {
    }

    /** A fresh interactor with its own alert, entitlement, customer, card and account-details requests. */
    public NotificationPrefsInteractor createSearchUseCase() {
        AppComponent c = appComponent;
        return new NotificationPrefsInteractor(
                new GetAlertsRequest(c.offerRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                new DeleteAlertRequest(c.offerRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                new CreateAlertRequest(c.offerRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get(),
                        c.crashReporter.get()),
                new UpdateAlertRequest(c.offerRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get(),
                        c.crashReporter.get()),
                c.createGetEntitlementsCall(),
                c.createGetCustomerCall(),
                new CardsSummaryCall(c.offerRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                c.userRepository.get(),
                new AccountDetailsRequest(c.accountDetailsRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(),
                        c.appConfig.get()));
    }

    public NotificationSettingsPresenter createNotificationSettingsPresenter() {
        AppComponent c = appComponent;
        return new NotificationSettingsPresenter(c.httpClientProvider.get(), c.applicationContextProvider.get(), c.sessionStore.get(),
                c.featureFlags.get(), c.userRepository.get(), createSearchUseCase(), c.sessionManager.get(), c.gson.get(),
                c.dashboardPresenter.get());
    }
}
