/*
 * Presenter for the verify-account enrollment step. It supplies the anonymous-enroll channel and
 * the ENROLL verification type to VerificationPresenter, and it turns verification outcomes into
 * navigator routes. A success routes VerifyQuestions with the username and flag.
 * UserAlreadyExists, or a locked or suspended account, routes VerifyQuestions with an empty
 * username and one marker flag set. Any other error records an analytics alert and offers a retry
 * dialog backed by this presenter. onError shows the account error on an attached view.
 */
package app.enrollment;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;

import java.util.ArrayList;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.service.AuthService;
import app.api.service.EnrollmentApi;
import app.common.ui.ChannelType;
import app.errorstate.LoginFlow.VerificationType;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiError;
import app.network.error.EnrollErrors;
import app.verification.RetryAction;
import app.verification.VerificationPresenter;
import app.verification.VerificationView;
import app.session.SessionManager;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollPresenter extends VerificationPresenter<EnrollAccountView> implements EnrollResponsibilityChainProcessor.ChainHandler {
    public final AnalyticsManager analytics;
    public final EnrollmentNavigator navigator;

    public EnrollPresenter(EnrollmentNavigator enrollmentNavigator, AuthService authService, EnrollmentApi enrollmentApi, SessionManager sessionManager, SessionHeaderInterceptor sessionHeaderInterceptor, Gson gson, DeviceFingerprint deviceFingerprint, CommonParams commonParams, AnalyticsManager analyticsManager) {
        // The null checks follow the superclass constructor because super must come first.
        super(authService, enrollmentApi, sessionManager, sessionHeaderInterceptor, gson, deviceFingerprint, commonParams);
        Intrinsics.checkParameterIsNotNull(enrollmentNavigator, "navigator");
        Intrinsics.checkParameterIsNotNull(authService, "api");
        Intrinsics.checkParameterIsNotNull(enrollmentApi, "enrollApi");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(deviceFingerprint, "apiDeviceFingerprint");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.navigator = enrollmentNavigator;
        this.analytics = analyticsManager;
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.ANON_ENROLL;
    }

    @Override
    public VerificationType getVerificationType() {
        return VerificationType.ENROLL;
    }

    /**
     * The event name and message are fixed, so every call reports the same account-not-valid
     * alert. handleError uses this before it shows the retry dialog.
     */
    @Override
    public void resetState() {
        AnalyticsManager analyticsManager = this.analytics;
        ArrayList list = GeneratedOutlineSupport.a(analyticsManager, "analyticsManager");
        GeneratedOutlineSupport.a("cd.notificationMessage", "account not valid", list);
        analyticsManager.trackEvent("notificationAlert", list);
    }

    @Override
    public void onError() {
        // When no view is attached the error is dropped.
        EnrollAccountView enrollAccountView = (EnrollAccountView) getView();
        if (enrollAccountView != null) {
            enrollAccountView.showAccountError();
        }
    }

    /**
     * Left empty: this presenter takes no action here.
     */
    @Override
    public void onUnused() {
    }

    @Override
    public void attachView(EnrollAccountView enrollAccountView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(enrollAccountView, "view");
        super.attachView(enrollAccountView, z, z2);
        // The screen event is recorded only when z is true, after the superclass attach has run.
        if (z) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:enrollment:verify account", "android:enrollment:verify account", "enrollment", null, null, MapsKt.mapOf(new Pair("cd.formStep", "verify account"), new Pair("cd.formName", "enrollment")), 24));
        }
    }

    @Override
    public void onVerificationResult(String str, boolean z) {
        Intrinsics.checkParameterIsNotNull(str, "username");
        // The verification flag is passed through as the second argument; the third and fourth
        // flags are false.
        this.navigator.handleRoute(new EnrollmentEvent.VerifyQuestions(str, z, false, false, 12));
    }

    @Override
    public void handleError(ApiError apiError) {
        Intrinsics.checkParameterIsNotNull(apiError, "error");
        // The errors are compared with the shared instances. UserAlreadyExists sets the third
        // flag, and locked or suspended sets the fourth, each with an empty username.
        if (Intrinsics.areEqual(apiError, EnrollErrors.UserAlreadyExists.INSTANCE)) {
            this.navigator.handleRoute(new EnrollmentEvent.VerifyQuestions("", false, true, false, 8));
        } else if (Intrinsics.areEqual(apiError, EnrollErrors.AccountLocked.INSTANCE) || Intrinsics.areEqual(apiError, EnrollErrors.AccountSuspended.INSTANCE)) {
            this.navigator.handleRoute(new EnrollmentEvent.VerifyQuestions("", false, false, true));
        } else {
            // Any other error, including unknown ones, ends here: an alert is tracked, and the
            // retry dialog appears only if a view is attached.
            resetState();
            VerificationView verificationView = (VerificationView) getView();
            if (verificationView != null) {
                verificationView.showRetryDialog(new RetryAction(this));
            }
        }
    }

    /**
     * Left empty: this step does nothing when further verification is reported.
     */
    @Override
    public void onVerificationRequired() {
    }
}
