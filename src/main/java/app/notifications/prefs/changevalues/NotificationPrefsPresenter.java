/*
 * Drives the screen that edits the values of one alert preference. Callers fill its state before
 * using it: the category, the account customer id, the preference itself, the account role, the
 * days map and the credit limit. saveOptIn writes the opt-in choice into the held preference,
 * sends it through the interactor's shared update request, and routes the response to the view.
 * The outcome is a success message, a double opt-in alert with the saved email, one automatic
 * retry with opt-in off, or the error. Every view call is skipped when no view is attached.
 */
package app.notifications.prefs.changevalues;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.api.alerts.request.UpdateAlertRequest;
import app.common.ui.ResourceProvider;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.notifications.prefs.NotificationPrefsInteractor;
import app.presenter.BaseView;
import app.profile.UserRole;
import app.profile.edit.base.BaseProfileEditPresenter;
import app.profile.information.ProfileInformationInteractor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;
import com.garvolia.phoenix.api.swagger.models.ErrorResponse;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;

public final class NotificationPrefsPresenter extends BaseProfileEditPresenter<NotificationPrefsView> {
    public AlertPreferenceJO.CategoryCodeEnum categoryCode;
    public String accountCustomerId;
    public HashMap<String, Integer> valueIndexes;
    /**
     * This must be set before saveOptIn, which both changes and sends this object.
     */
    public AlertPreferenceJO alertPreference;

    public BigDecimal decimalValue;
    public UserRole accountRole;
    public final AnalyticsManager analyticsManager;
    public final NotificationPrefsInteractor notificationPrefsInteractor;
    public final ResourceProvider resourceProvider;

    /**
     * A null role counts as not an authorized user.
     */
    public final boolean isAuthorizedUser() {
        UserRole userRole = this.accountRole;
        return userRole == UserRole.AUTHORIZED_USER;
    }


    public NotificationPrefsPresenter(ProfileInformationInteractor profileInformationInteractor, Gson gson,
                                      SessionManager apiSessionManager, TwoFactorInterceptor twoFactorInterceptor,
                                      SettingsStore preferencesStore, LogoutCoordinator sessionInteractor,
                                      AnalyticsManager analyticsManager, NotificationPrefsInteractor notificationPrefsInteractor,
                                      ResourceProvider resourceProvider) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore,
            twoFactorInterceptor, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.notificationPrefsInteractor = notificationPrefsInteractor;
        this.resourceProvider = resourceProvider;
    }



    @Override
    public void attachView(NotificationPrefsView baseView, boolean z, boolean z2) {
        NotificationPrefsView notificationPrefsView = (NotificationPrefsView) baseView;
        super.attachView(notificationPrefsView, z, z2);
        // The refresh indicator is shown only after the base class has attached the view.
        if (z) {
            notificationPrefsView.showRefresh();
        }
    }

    @SuppressLint("CheckResult")
    public final void saveOptIn(final Boolean bool) {
        // A null argument leaves the opt-in flag as it is and resends the preference unchanged.
        if (bool != null) {
            AlertPreferenceJO alertPreferenceJO = this.alertPreference;
            alertPreferenceJO.setOptedIn(bool);
        }
        NotificationPrefsInteractor notificationPrefsInteractor = this.notificationPrefsInteractor;
        String str = this.accountCustomerId;
        AlertPreferenceJO alertPreferenceJO2 = this.alertPreference;
        UpdateAlertRequest putAlertCommand = notificationPrefsInteractor.putAlertCommand;
        // The update request is shared through the interactor, so its inputs are set again on
        // every call, before execute.
        putAlertCommand.setAccountCustomerId(str);
        putAlertCommand.setAlertPreferenceJO(alertPreferenceJO2);
        putAlertCommand.suppressUnauthorized = true;
        // The returned Disposable is not kept, which is why the CheckResult lint check is
        // suppressed.
        putAlertCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiResult.Success) {
                    NotificationPrefsView notificationPrefsView = (NotificationPrefsView) NotificationPrefsPresenter.this.getView();
                    if (notificationPrefsView != null) {
                        notificationPrefsView.showMessage(3);
                    }
                } else if (apiResult instanceof ApiResult.Failure) {
                    Object error = ((ApiResult.Failure) apiResult).error;
                    if (error instanceof ApiError.ApiErrorMessage) {
                        NotificationPrefsPresenter presenter = NotificationPrefsPresenter.this;
                        ApiError.ApiErrorMessage errorMessage = (ApiError.ApiErrorMessage) error;
                        // The failure body is read as JSON into ErrorResponse to get its error
                        // code.
                        ErrorResponse errorResponse = presenter.gson.fromJson(errorMessage.body, ErrorResponse.class);
                        String errorCode = errorResponse.getError();
                        // any other API error resubmits the preference once with opt-in turned off
                        if (errorCode == null || !errorCode.equals("DOUBLE_OPT_IN_REQUIRED")) {
                            // Example: saveOptIn(true) fails with some other code, so
                            // saveOptIn(false) runs. If that also fails with such a code, bool is
                            // FALSE and the error shows, so there is at most one retry. A null
                            // bool also retries.
                            if (Boolean.FALSE.equals(bool)) {
                                NotificationPrefsView notificationPrefsView4 = presenter.getView();
                                if (notificationPrefsView4 != null) {
                                    notificationPrefsView4.showError();
                                }
                            } else {
                                presenter.saveOptIn(false);
                            }
                        } else {
                            // A double opt-in response stops here without a retry and shows the
                            // alert with the email saved in the settings store.
                            NotificationPrefsView notificationPrefsView2 = (NotificationPrefsView) presenter.getView();
                            if (notificationPrefsView2 != null) {
                                notificationPrefsView2.showAlertMessage(presenter.preferencesStore.getSavedEmail());
                            }
                        }
                    } else {
                        // A failure whose error is not an API message shows the error with no
                        // retry.
                        NotificationPrefsView notificationPrefsView3 = (NotificationPrefsView) NotificationPrefsPresenter.this.getView();
                        if (notificationPrefsView3 != null) {
                            notificationPrefsView3.showError();
                        }
                    }
                }
            }
        });
    }

    /** The upper bound of the balance amount (the screen's credit limit). */
    public BigDecimal getCreditLimit() {
        // This is null until setCreditLimit is called.
        return decimalValue;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.decimalValue = creditLimit;
    }

    /** The days picker's labels with their day counts, in display order. */
    public HashMap<String, Integer> getDaysMap() {
        // Returns the stored map itself, not a copy, and is null until setDaysMap is called.
        return valueIndexes;
    }

    public void setDaysMap(HashMap<String, Integer> daysMap) {
        this.valueIndexes = daysMap;
    }
}
