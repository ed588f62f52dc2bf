/*
 * Shows the customer's email on the profile email screen and tracks that screen in analytics. The
 * public customer field is shared: EmailValidationCallback replaces its email after a successful
 * validation, and attachView reads it to display the address.
 */
package app.profile.email.validation;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.PresenterHost;
import app.presenter.BasePresenter;
import app.profile.information.ProfileInformationInteractor;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;

public final class EmailPresenter extends BasePresenter {
    /**
     * Nothing in this class sets it, so it may be null; every reader checks for that.
     */
    public CustomerJO customer;
    public final AnalyticsManager analytics;
    public final ProfileInformationInteractor profileInformationInteractor;

    public EmailPresenter(AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(profileInformationInteractor, "profileInformationInteractor");
        this.analytics = analyticsManager;
        this.profileInformationInteractor = profileInformationInteractor;
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean restoring, boolean restarted) {
        // The cast comes before the null check. A null host passes the cast and then fails
        // checkParameterIsNotNull, while a host of another type throws ClassCastException.
        EmailView view = (EmailView) presenterHost;
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (restoring) {
            String address;
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:email", "android:profile management:personal information:email", "profile management", "personal information", null, null, 48));
            CustomerJO customerJO = this.customer;
            EmailContactJO email;
            // A missing customer, email or address all end as null, which is shown as an empty
            // string; for example, customer null shows "".
            if (customerJO != null && (email = customerJO.getEmail()) != null) {
                address = email.getAddress();
            } else {
                address = null;
            }
            view.showEmailAddress(address == null ? "" : address);
        }
    }
}
