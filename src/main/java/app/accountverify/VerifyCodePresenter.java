/*
 * Handles entry and submission of a one-time verification code. Each attach disables the submit
 * button, and the first attach also tracks a screen event chosen by the selected item's challenge
 * type. submitCode locks the view, maps the item's GenerateOTPRequest type to a ValidateOTPRequest
 * type and sends one of two validation calls, picked by whether apiSessionManager reports a valid
 * session. Either result is wrapped in a ViewAttachListener, queued with runOnView and ends in
 * handleResponse. handleResponse unlocks the view, then stores the id token and routes on success,
 * or shows the message that matches the failure.
 */
package app.accountverify;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.error.AuthBlocked;
import app.network.error.OtpCodeExpired;
import app.network.error.OtpCodeNotExists;
import app.network.error.OtpCodeNotMatched;
import app.network.request.OtpValidateCall;
import app.network.request.ValidateOtpCall;
import app.network.result.ApiResult;
import app.session.SessionManager;
import app.ui.common.ButtonState;
import app.util.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.ValidateOTPRequest;
import com.garvolia.phoenix.api.swagger.models.ValidateOtpResponse;

import java.util.ArrayList;
import java.util.HashMap;

public final class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    /**
     * When null, attach tracks no screen event and submitCode shows the unknown error without
     * sending a request.
     */
    public VerificationMethodItem selectedItem;
    public boolean isSubmitting;
    /**
     * submitCode ignores codes shorter than this. As an int field it starts at 0, so every code,
     * even an empty one, passes until it is set.
     */
    public int minCodeLength;
    public String lastCode;
    /**
     * The user and the double opt-in flag the code screen was opened with.
     */
    public String username;
    public boolean isDoubleOptIn;
    public final VerifyRouter navigator;
    public final VerificationRepository twoFAInteractor;
    public final AnalyticsManager analyticsManager;
    /**
     * Its isSessionValid result picks the validation call in submitCode, and on success it
     * receives the id token from the response.
     */
    public final SessionManager apiSessionManager;

    /**
     * All four dependencies are null-checked, so a missing one fails at construction.
     */
    public VerifyCodePresenter(VerifyRouter navigator,
                               VerificationRepository twoFAInteractor,
                               AnalyticsManager analyticsManager,
                               SessionManager apiSessionManager) {
        Intrinsics.checkNotNullParameter(navigator, "verifyAccountNavigator");
        Intrinsics.checkNotNullParameter(twoFAInteractor, "twoFAInteractor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.navigator = navigator;
        this.twoFAInteractor = twoFAInteractor;
        this.analyticsManager = analyticsManager;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Only the second and third constants by ordinal get a screen event; submitCode maps these to
     * SMS and voice. Ordinal 0, mapped there to email, and a null type track nothing. This is
     * limited to the first attach, so reattaching does not log the screen twice.
     */
    @Override
    public void attachView(VerifyCodeView host, boolean firstTime, boolean isStart) {
        GenerateOTPRequest.ChallengeTypeEnum type;
        VerifyCodeView view = (VerifyCodeView) host;
        Intrinsics.checkNotNullParameter(view, "view");
        if (firstTime) {
            VerificationMethodItem verificationMethodItem = this.selectedItem;
            if (verificationMethodItem != null) {
                type = verificationMethodItem.type;
            } else {
                type = null;
            }
            if (type != null) {
                switch (type.ordinal()) {
                    case 1: {
                        AnalyticsManager analyticsManager = this.analyticsManager;
                        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                        HashMap map = new HashMap<>();
                        map.put("cd.formName", "2fa");
                        map.put("cd.formStep", "enter sms code");
                        analyticsManager.trackScreen(new ScreenAppearAnalyticsData("android:2fa:enter sms code",
                                "android:2fa:enter sms code", "2fa", null, null, map, 24));
                        break;
                    }

                    case 2: {
                        AnalyticsManager analyticsManager = this.analyticsManager;
                        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                        HashMap map = new HashMap<>();
                        map.put("cd.formName", "2fa");
                        map.put("cd.formStep", "enter phone code");
                        analyticsManager.trackScreen(new ScreenAppearAnalyticsData("android:2fa:enter phone code",
                                "android:2fa:enter phone code", "2fa", null, null, map, 24));
                        break;
                    }

                    default:
                        break;
                }
            }
        }
        // Runs on every attach, so the button starts disabled each time. Within this class, only
        // handleResponse and the no-request path of submitCode set it back to NORMAL.
        view.setButtonState(ButtonState.DISABLED);
    }

    /**
     * Example: with minCodeLength 6, submitCode("12345") returns before touching the view. With
     * "123456" it locks the view, and it sends a request when selectedItem is set.
     */
    @SuppressLint({"CheckResult"})
    public final void submitCode(String code) {
        io.reactivex.disposables.Disposable disposable;
        Intrinsics.checkNotNullParameter(code, "code");
        if (code.length() < this.minCodeLength) {
            return;
        }
        // Input and button are locked before the request; handleResponse unlocks them, or the
        // no-request path at the end of this method does.
        VerifyCodeView verifyCodeView = (VerifyCodeView) getView();
        if (verifyCodeView != null) {
            verifyCodeView.setInputEnabled(false);
        }
        VerifyCodeView verifyCodeView2 = (VerifyCodeView) getView();
        if (verifyCodeView2 != null) {
            verifyCodeView2.setButtonState(ButtonState.LOADING);
        }
        VerificationMethodItem verificationMethodItem = this.selectedItem;
        if (verificationMethodItem != null) {
            // An invalid session sends ValidateOtpCall via execute(), whose result goes through
            // EmailCodeResultAction. A valid session sends OtpValidateCall via toSingle(), whose
            // result goes through PhoneCodeResultAction. Both actions call handleResponse, so the
            // outcome handling is identical.
            if (!this.apiSessionManager.isSessionValid()) {
                VerificationRepository verificationRepository = this.twoFAInteractor;
                // throw null raises a NullPointerException here, after the view has already been
                // locked.
                if (verificationRepository == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(verificationMethodItem, "item");
                Intrinsics.checkNotNullParameter(code, "code");
                ValidateOTPRequest.ChallengeTypeEnum challengeTypeEnum;
                // Maps by ordinal: 0 to email, 1 to SMS, 2 to voice. Any other ordinal throws
                // NoWhenBranchMatchedException after the view was locked, so input stays disabled
                // and the button stays loading.
                switch (verificationMethodItem.type.ordinal()) {
                    case 0:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGEEMAIL;
                        break;
                    case 1:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGESMS;
                        break;
                    case 2:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGEVOICE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Built from the repository's fields. Each emitted ApiResult is handed to
                // runOnView inside an EmailCodeResultAction, whose onAttach calls handleResponse.
                disposable = new ValidateOtpCall(verificationRepository.api, verificationRepository.gson, verificationRepository.commonParams,
                        verificationRepository.apiSessionManager, verificationRepository.networkInterceptor,
                        challengeTypeEnum, code,
                        verificationRepository.unauthorizedInterceptor).execute().subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object result) {
                        ApiResult response = (ApiResult) result;
                        VerifyCodePresenter.this.runOnView(new EmailCodeResultAction(VerifyCodePresenter.this, response));
                    }
                });
            } else {
                VerificationRepository verificationRepository2 = this.twoFAInteractor;
                if (verificationRepository2 == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(verificationMethodItem, "item");
                Intrinsics.checkNotNullParameter(code, "code");
                ValidateOTPRequest.ChallengeTypeEnum challengeTypeEnum;
                // Same ordinal mapping as the branch above; keep the two in step when adding
                // challenge types.
                switch (verificationMethodItem.type.ordinal()) {
                    case 0:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGEEMAIL;
                        break;
                    case 1:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGESMS;
                        break;
                    case 2:
                        challengeTypeEnum = ValidateOTPRequest.ChallengeTypeEnum.CHALLENGEVOICE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The argument order differs from ValidateOtpCall above, with networkInterceptor
                // second. The subscriber wraps each result in PhoneCodeResultAction.
                disposable = new OtpValidateCall(verificationRepository2.api, verificationRepository2.networkInterceptor,
                        verificationRepository2.gson, verificationRepository2.commonParams,
                        verificationRepository2.apiSessionManager, challengeTypeEnum,
                        code, verificationRepository2.unauthorizedInterceptor).toSingle().subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object result) {
                        ApiResult response = (ApiResult) result;
                        VerifyCodePresenter.this.runOnView(new PhoneCodeResultAction(VerifyCodePresenter.this, response));
                    }
                });
            }
            // With an item selected, both branches assign a subscription, and RxJava's subscribe
            // does not return null, so they return here. The fallback below is reached when
            // selectedItem is null.
            if (disposable != null) {
                return;
            }
        }
        // No request is sent on this path; input and button are restored and the unknown error is shown.
        VerifyCodeView verifyCodeView3 = (VerifyCodeView) getView();
        if (verifyCodeView3 != null) {
            verifyCodeView3.setInputEnabled(true);
            verifyCodeView3.setButtonState(ButtonState.NORMAL);
            verifyCodeView3.showUnknownError();
        }
    }

    /**
     * Shared completion for both validation paths. Every step re-reads getView() and skips when it
     * returns null, so a presenter without a view still stores the token and routes on success.
     * The unlock runs first for every outcome: input enabled, loaded state shown and button
     * NORMAL.
     */
    public static final void handleResponse(VerifyCodePresenter verifyCodePresenter, ApiResult apiResult) {
        VerifyCodeView verifyCodeView = (VerifyCodeView) verifyCodePresenter.getView();
        if (verifyCodeView != null) {
            verifyCodeView.setInputEnabled(true);
        }
        VerifyCodeView verifyCodeView2 = (VerifyCodeView) verifyCodePresenter.getView();
        if (verifyCodeView2 != null) {
            verifyCodeView2.showLoaded();
        }
        VerifyCodeView verifyCodeView3 = (VerifyCodeView) verifyCodePresenter.getView();
        if (verifyCodeView3 != null) {
            verifyCodeView3.setButtonState(ButtonState.NORMAL);
        }
        // A result that is neither Success nor Failure only unlocks the view.
        if (apiResult instanceof ApiResult.Success) {
            AnalyticsManager analyticsManager = verifyCodePresenter.analyticsManager;
            // formComplete is tracked with cd.formName set to 2fa before the token is stored.
            ArrayList list = AppUtils.checkedListOf(analyticsManager, "analyticsManager");
            AppUtils.addPair("cd.formName", "2fa", list);
            analyticsManager.trackEvent("formComplete", list);
            SessionManager sessionManager = verifyCodePresenter.apiSessionManager;
            ValidateOtpResponse validateOtpResponse = (ValidateOtpResponse) ((ApiResult.Success) apiResult).value;
            // A Success with a null body stores a null id token, and routing still goes ahead.
            sessionManager.setIdToken(validateOtpResponse != null ? validateOtpResponse.getIdToken() : null);
            // Mask 1 forces the first argument to its default, so this is InputCodeRoute(false).
            // Only the AuthBlocked failure below routes with true.
            verifyCodePresenter.navigator.route(new VerifyAccountRoute.InputCodeRoute(false, 1));
        } else if (apiResult instanceof ApiResult.Failure) {
            // Failures are tested in order by equality with the singleton errors. Expired shows
            // the expired message and logs 2fa expired. Not-exists and not-matched both show the
            // invalid-code message and log 2fa invalid code. Blocked routes, and any other error
            // shows the unknown error.
            if (Intrinsics.areEqual((Object) (ApiError) ((ApiResult.Failure) apiResult).error, (Object) OtpCodeExpired.INSTANCE)) {
                VerifyCodeView verifyCodeView4 = (VerifyCodeView) verifyCodePresenter.getView();
                if (verifyCodeView4 != null) {
                    verifyCodeView4.showExpired();
                }
                AnalyticsManager analyticsManager = verifyCodePresenter.analyticsManager;
                ArrayList list = AppUtils.checkedListOf(analyticsManager, "analyticsManager");
                AppUtils.addPair("cd.notificationMessage", "2fa expired", list);
                analyticsManager.trackEvent("notificationAlert", list);
            } else if (Intrinsics.areEqual((Object) (ApiError) ((ApiResult.Failure) apiResult).error, (Object) OtpCodeNotExists.INSTANCE)) {
                VerifyCodeView verifyCodeView5 = (VerifyCodeView) verifyCodePresenter.getView();
                if (verifyCodeView5 != null) {
                    verifyCodeView5.showInvalidCode();
                }
                AnalyticsManager analyticsManager = verifyCodePresenter.analyticsManager;
                ArrayList list = AppUtils.checkedListOf(analyticsManager, "analyticsManager");
                AppUtils.addPair("cd.notificationMessage", "2fa invalid code", list);
                analyticsManager.trackEvent("notificationAlert", list);
            } else if (Intrinsics.areEqual((Object) (ApiError) ((ApiResult.Failure) apiResult).error, (Object) OtpCodeNotMatched.INSTANCE)) {
                VerifyCodeView verifyCodeView6 = (VerifyCodeView) verifyCodePresenter.getView();
                if (verifyCodeView6 != null) {
                    verifyCodeView6.showInvalidCode();
                }
                AnalyticsManager analyticsManager = verifyCodePresenter.analyticsManager;
                ArrayList list = AppUtils.checkedListOf(analyticsManager, "analyticsManager");
                AppUtils.addPair("cd.notificationMessage", "2fa invalid code", list);
                analyticsManager.trackEvent("notificationAlert", list);
            } else if (Intrinsics.areEqual((Object) (ApiError) ((ApiResult.Failure) apiResult).error, (Object) AuthBlocked.INSTANCE)) {
                // No message is shown for a blocked account; the router gets InputCodeRoute(true)
                // and no analytics event is tracked.
                verifyCodePresenter.navigator.route(new VerifyAccountRoute.InputCodeRoute(true));
            } else {
                VerifyCodeView verifyCodeView7 = (VerifyCodeView) verifyCodePresenter.getView();
                if (verifyCodeView7 != null) {
                    verifyCodeView7.showUnknownError();
                }
            }
        }
    }
}
