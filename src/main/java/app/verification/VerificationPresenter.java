/*
 * Loads the card and personal verification questions and hands them to the screen. The first new
 * attach builds a LoginFlow from the injected services and the subclass's channel and verification
 * type, then loads. The reply either stores both questions and binds them through withView, or
 * goes to handleError. handleError resets the subclass state and offers a RetryAction, which
 * reloads through the same LoginFlow. Subclasses supply the types and react to submit, result and
 * reset through the abstract hooks.
 */
package app.verification;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.api.service.AuthService;
import app.api.service.EnrollmentApi;
import app.common.ui.ChannelType;
import app.errorstate.LoginFlow;
import app.network.error.ApiError;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.session.SessionManager;
import app.ui.common.ButtonState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.VerificationErrors;

public abstract class VerificationPresenter<V extends VerificationView> extends BasePresenter<V> {

    /**
     * Null until attachView runs with isNew true; loadVerificationQuestions throws if called
     * before that.
     */
    public LoginFlow accountVerificationStrategy;
    public final AuthService api;
    public final EnrollmentApi enrollApi;
    public final SessionManager sessionManager;
    public final SessionHeaderInterceptor networkInterceptor;
    public final Gson gson;
    public final CommonParams commonParams;
    /**
     * The last questions loaded; assigned only when both came back non-null.
     */
    public VerificationQuestions.CardQuestionEnum cardQuestion;
    public VerificationQuestions.PersonalQuestionEnum personalQuestion;


    public VerificationPresenter(AuthService api,
                                 EnrollmentApi enrollApi,
                                 SessionManager sessionManager,
                                 SessionHeaderInterceptor networkInterceptor,
                                 Gson gson,
                                 DeviceFingerprint apiDeviceFingerprint,
                                 CommonParams commonParams) {
        super();

        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(enrollApi, "enrollApi");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(apiDeviceFingerprint, "apiDeviceFingerprint");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");

        this.api = api;
        this.enrollApi = enrollApi;
        this.sessionManager = sessionManager;
        this.networkInterceptor = networkInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
    }


    @SuppressLint("CheckResult")
    public void loadVerificationQuestions() {
        V view = getView();
        if (view != null) {
            view.setLoadState(ButtonState.LOADING);
        }

        LoginFlow accountVerificationStrategy = this.accountVerificationStrategy;
        if (accountVerificationStrategy != null) {
            accountVerificationStrategy.loadVerificationQuestions().subscribe(new Consumer() {
                @Override
                public void accept(Object res) {
                    ApiResult apiResult = (ApiResult) res;
                    V view = getView();
                    if (view != null) {
                        view.setLoadState(ButtonState.NORMAL);
                    }
                    if (apiResult instanceof ApiResult.Success) {
                        VerificationQuestions result = (VerificationQuestions) ((ApiResult.Success) apiResult).value;
                        if ((result != null ? result.getCardQuestion() : null) != null && result.getPersonalQuestion() != null) {
                            cardQuestion = result.getCardQuestion();
                            Intrinsics.checkExpressionValueIsNotNull(cardQuestion, "result.cardQuestion");
                            personalQuestion = result.getPersonalQuestion();
                            Intrinsics.checkExpressionValueIsNotNull(personalQuestion, "result.personalQuestion");
                            // Both fields are assigned before withView, so the questions are
                            // stored by the time the binder is handed over.
                            withView(new QuestionsBinder(new OwnerListener(VerificationPresenter.this)));
                        } else {
                            handleError(VerificationErrors.MISSING_QUESTIONS);
                        }
                    } else {
                        handleError(VerificationErrors.LOAD_FAILED);
                    }

                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountVerificationStrategy");
            throw null;
        }
    }


    @Override
    public void attachView(final V view, boolean isNew, boolean isRestored) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (isNew) {
            final ChannelType channelType = getChannelType();
            LoginFlow.VerificationType verificationType = getVerificationType();
            accountVerificationStrategy = new LoginFlow(api, enrollApi, sessionManager, networkInterceptor, gson, commonParams, verificationType, channelType);
            loadVerificationQuestions();
        }
    }

    /**
     * getChannelType and getVerificationType are read once per new attach to build the LoginFlow.
     */
    public abstract ChannelType getChannelType();
    public abstract LoginFlow.VerificationType getVerificationType();
    /**
     * resetState runs before each retry dialog and after refused answers; onVerificationRequired
     * runs before answers are sent; onVerificationResult receives the recovered username.
     */
    public abstract void resetState();
    public abstract void onVerificationRequired();
    public abstract void onVerificationResult(String result, boolean canContinue);


    /**
     * Resets the subclass state even when no screen is attached; the retry dialog is shown only
     * when one is.
     */
    public void handleError(final ApiError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        resetState();
        V view = getView();
        if (view != null) {
            view.showRetryDialog(new RetryAction(this));
        }
    }

    /**
     * The answers are about to be sent: the subclass marks the step.
     */
    public void onSubmitAnswers() {
        onVerificationRequired();
    }

    /**
     * The username-recovery answers matched; the name found goes to the subclass.
     */
    public void onUsernameVerified(String username, boolean canContinue) {
        onVerificationResult(username, canContinue);
    }

    /**
     * The answers were refused (not a business error): the subclass resets before the retry.
     */
    public void onVerifyFailed() {
        resetState();
    }
}
