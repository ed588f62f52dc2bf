/*
 * Builds the presenters of the three alert settings screens and stores each one in the matching
 * field on the screen. Every dependency comes from App.component. Each call builds new presenter
 * and call objects, while the component's providers supply the shared services.
 */
package notificationcategory

import app.di.markers.AppComponent
import com.garvolia.phoenix.App
import com.garvolia.phoenix.more.notificationprefsC86.NotificationCategoryPrefsCategoryActivity
import com.garvolia.phoenix.more.notificationprefsC86.notificationprefconfig.NotificationPrefsConfigActivity
import app.network.request.AccountDetailsRequest
import app.network.request.GetCustomerCall
import notificationconfig.NotificationPrefsConfigPresenter
import com.garvolia.phoenix.more.notificationprefsC86.NotificationPrefsAlertSettingsActivity
import ie.NotificationPrefsAlertSettingsPresenter
import ie.OptInApi

/**
 * Members injection of the alert settings screens, picked by the screen's class as an Android
 * injector map would: each gets a new presenter built over the application component's API
 * clients and session.
 */
object NotificationScreens {
    /**
     * Must run before the screen reads its presenter field. Calling it again replaces that
     * presenter with a new one.
     */
    fun inject(screen: Any) {
        // The component is read once per call and used for every dependency below.
        val c: AppComponent = App.component
        // There is no else branch, so a screen of any other class gets nothing.
        when (screen) {
            is NotificationCategoryPrefsCategoryActivity -> screen.notificationCategoryPrefsPresenter = NotificationCategoryPrefsPresenter(
                c.sessionManager.get(),
                GetCustomerCall(c.profileRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                AccountDetailsRequest(c.accountDetailsRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                AlertConfigurationsCall(c.offerRepository.get(), c.appConfig.get(), c.loggerProvider.get(), c.gson.get(), c.clockProvider.get()),
                AlertLevelPreferencesCall(c.offerRepository.get(), c.appConfig.get(), c.loggerProvider.get(), c.gson.get(), c.clockProvider.get()))
            is NotificationPrefsConfigActivity -> screen.notificationPrefsConfigPresenter = NotificationPrefsConfigPresenter()
            is NotificationPrefsAlertSettingsActivity -> screen.notificationPrefsAlertSettingsPresenter = NotificationPrefsAlertSettingsPresenter(
                OptInApi(c.profileRepository.get(), c.appConfig.get(), c.clockProvider.get(), c.loggerProvider.get(), c.gson.get()),
                UpdateAlertLevelPreferenceCall(c.offerRepository.get(), c.appConfig.get(), c.loggerProvider.get(), c.gson.get(), c.clockProvider.get()),
                c.sessionStore.get(),
                c.analyticsManagerProvider.get())
        }
    }
}
