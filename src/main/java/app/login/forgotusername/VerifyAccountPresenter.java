/*
 * Adapts the shared verification presenter for username recovery. It fixes the channel and the
 * verification type, and logs analytics at form start, on invalid input and on a new attachment.
 * It turns a verification result into a VerifyAccount route, registered through
 * VerifyAccountListener with whenAttached rather than sent to the router directly.
 */
package app.login.forgotusername;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.service.AuthService;
import app.api.service.EnrollmentApi;
import app.common.ui.ChannelType;
import app.errorstate.LoginFlow;
import app.verification.VerificationPresenter;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import java.util.HashMap;

public final class VerifyAccountPresenter extends VerificationPresenter<VerifyAccountView> {
    public final UsernameRecoveryRouter navigator;
    public final AnalyticsManager analyticsManager;

    public VerifyAccountPresenter(UsernameRecoveryRouter navigator, AnalyticsManager analyticsManager, AuthService api,
            EnrollmentApi enrollApi, SessionManager sessionManager, SessionHeaderInterceptor networkInterceptor,
            Gson gson, DeviceFingerprint apiDeviceFingerprint, CommonParams commonParams) {
        super(api, enrollApi, sessionManager, networkInterceptor, gson, apiDeviceFingerprint, commonParams);
        this.navigator = navigator;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public ChannelType getChannelType() {
        // Tells the base verification flow to use the anonymous recover-username channel.
        return ChannelType.ANON_RECOVER_USERNAME;
    }

    @Override
    public LoginFlow.VerificationType getVerificationType() {
        return LoginFlow.VerificationType.USERNAME;
    }

    @Override
    public void onVerificationRequired() {
        AnalyticsManager analytics = this.analyticsManager;
        AppUtils.trackEvent("formStart", AppUtils.buildFormParams(analytics, "analyticsManager", "cd.formName", "forgot username"), analytics);
    }

    @Override
    public void resetState() {
        AnalyticsManager analytics = this.analyticsManager;
        // Logs an "invalid username info" notification event and changes no presenter state here.
        AppUtils.trackEvent("notificationAlert", AppUtils.buildFormParams(analytics, "analyticsManager", "cd.notificationMessage", "invalid username info"), analytics);
    }

    @Override
    public void attachView(VerifyAccountView view, boolean isNew, boolean orientationChange) {
        // The base class attaches first, and the screen event is logged only for a new attachment.
        super.attachView(view, isNew, orientationChange);
        if (isNew) {
            AnalyticsManager analytics = this.analyticsManager;
            HashMap data = new HashMap<>();
            data.put("cd.formName", "forgot username");
            data.put("cd.formStep", "verify account");
            analytics.trackState(new ScreenAppearAnalyticsData("android:login:forgot username", "android:login:forgot username", "login", null, null, data, 24));
        }
    }

    @Override
    public void onVerificationResult(String username, boolean retry) {
        // found depends only on the text. "jdoe" gives true and leads to ShowUsernameFragment,
        // while "" or "   " gives false and leads the router to AccountErrorFragment.
        boolean usernameProvided = !StringsKt.isBlank(username);
        whenAttached(new VerifyAccountListener(this, username, usernameProvided));
    }
}
