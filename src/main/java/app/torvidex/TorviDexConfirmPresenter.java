/*
 * Drives the registration confirmation screen on top of TwoFactorPresenter, which handles every
 * call first. onResult finishes the flow with 2 for request code 2, whatever the result code. On
 * the first attach only, attachView records the screen view with the contact type and shows a
 * heading built from the stored first and last names. contactValue must be set before that first
 * attach, because it decides the reported contact type.
 */
package app.torvidex;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import kotlin.text.StringsKt;

import java.util.HashMap;

/**
 * Presenter for the torvidex confirmation screen.
 */
public final class TorviDexConfirmPresenter extends TwoFactorPresenter<TorviDexConfirmView> {
    public String contactLabel;
    public String contactValue;
    public final LocalStore localStore;
    public String contactName;

    public final AnalyticsManager analyticsManager;
    public final TorviDexHolder torviDexAddConfirmInteractor;

    public TorviDexConfirmPresenter(LocalStore localStore, AnalyticsManager analyticsManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, TorviDexHolder torviDexAddConfirmInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.localStore = localStore;
        this.analyticsManager = analyticsManager;
        this.torviDexAddConfirmInteractor = torviDexAddConfirmInteractor;
    }

    @Override
    public void onResult(int resultCode, int requestCode) {
        super.onResult(resultCode, requestCode);
        // Only the request code is checked here, unlike the edit presenter, which also requires
        // result code 103.
        if (requestCode == 2) {
            TorviDexConfirmView view = getView();
            if (view != null) {
                view.finishFlow(2);
            }
        }
    }

    @Override
    public void attachView(TorviDexConfirmView view, boolean viewForTheFirstTime, boolean invokeLoad) {
        super.attachView(view, viewForTheFirstTime, invokeLoad);
        if (viewForTheFirstTime) {
            String str = this.contactValue;
            // a non-blank contact value is reported as an email contact
            boolean isEmail = str != null && !StringsKt.isBlank(str);
            AnalyticsManager analyticsManager = this.analyticsManager;
            HashMap<String, String> hashMap = new HashMap<>();
            // A null, empty or whitespace-only contactValue such as "  " is reported as phone.
            hashMap.put("cd.contacttype", isEmail ? "email" : "phone");
            analyticsManager.trackScreen(new ScreenAppearAnalyticsData("android:interac:auto deposit:confirm", "android:interac:torvidex:confirm", "interac", "torvidex", "torvidex", hashMap));
            // First and last name are joined with one space; for example, "First" and "Last" give
            // "First Last".
            view.showHeading(this.localStore.getFirstName() + " " + this.localStore.getLastName());
        }
    }
}
