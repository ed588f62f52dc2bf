/*
 * Drives the terms step of enrollment. It loads the terms documents and eStatement eligibility
 * together, shows the set that fits the customer, sends the acceptance, and can start the login
 * with the stored username and password. On first attach it registers itself weakly as the chain
 * processor's handler, and onPathChanged then routes Retry. A failed load sets termsLoadFailed and
 * shows a load error, while a shown load clears it.
 */
package app.enrollment;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.presenter.BasePresenter;
import app.network.request.AcceptTermsCall;
import app.network.request.LoginCall;
import app.network.content.requests.TermsRequest;
import app.network.result.ApiResult;
import app.flags.FlagSource;
import app.ui.common.ButtonState;
import estatement.enrollment.terms.EnrollmentTermsRepository;
import estatement.enrollment.terms.EnrollmentTermsWrapper;
import estatement.enrollment.terms.TermsCombiner;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.EnrollTerms;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import java.lang.ref.WeakReference;
import java.util.List;

public final class TermsPresenter extends BasePresenter<TermsView> implements EnrollResponsibilityChainProcessor.ChainHandler {
    /**
     * Holds the last loaded wrapper; it stays null until a load succeeds and is not cleared by a
     * later failure.
     */
    public EnrollmentTermsWrapper termsWrapper;
    /**
     * True after a failed or empty load, false after a shown one.
     */
    public boolean termsLoadFailed;
    /**
     * Read for the check-email message by submitTermsAcceptance and EmailCheckAction.
     */
    public String email;
    /**
     * Must be set before submitLogin runs, or it throws.
     */
    public String username;
    public final AnalyticsManager analyticsManager;
    public final EnrollmentNavigator enrollmentNavigator;
    public final FlagSource featureToggleConfig;
    public final EnrollResponsibilityChainProcessor chainProcessor;
    public final EnrollmentTermsRepository termsInteractor;

    public TermsPresenter(EnrollmentTermsRepository enrollmentTermsRepository, EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor, EnrollmentNavigator enrollmentNavigator2, AnalyticsManager analyticsManager2, FlagSource flagSource) {
        Intrinsics.checkParameterIsNotNull(enrollmentTermsRepository, "termsAndConditionsInteractor");
        Intrinsics.checkParameterIsNotNull(enrollResponsibilityChainProcessor, "enrollResponsibilityChainProcessor");
        Intrinsics.checkParameterIsNotNull(enrollmentNavigator2, "enrollmentNavigator");
        Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(flagSource, "featureToggleConfig");
        this.termsInteractor = enrollmentTermsRepository;
        this.chainProcessor = enrollResponsibilityChainProcessor;
        this.enrollmentNavigator = enrollmentNavigator2;
        this.analyticsManager = analyticsManager2;
        this.featureToggleConfig = flagSource;
    }

    /**
     * Zips three calls: eStatement eligibility, the shared terms request set to
     * E_STMT_AND_DGTL_ENROLL, and a new request set to ENROLL_TO_DGTL. TermsCombiner builds one
     * result once all three have emitted.
     */
    @SuppressLint({"CheckResult"})
    public final void loadTerms() {
        TermsView termsView = (TermsView) getView();
        if (termsView != null) {
            termsView.showLoading();
        }
        EnrollmentTermsRepository enrollmentTermsRepository = this.termsInteractor;
        // The repository's shared request object is changed in place, so its terms type stays
        // E_STMT_AND_DGTL_ENROLL after this call.
        TermsRequest termsRequest = enrollmentTermsRepository.termsAndConditionsCommand;
        String value = ConsentJO.CodeEnum.E_STMT_AND_DGTL_ENROLL.getValue();
        Intrinsics.checkExpressionValueIsNotNull(value, "ConsentJO.CodeEnum.E_STMT_AND_DGTL_ENROLL.value");
        termsRequest.setTermsType(value);
        // A separate request is built from the repository's parts, so both terms types can be
        // fetched at once; one request object holds only one type.
        TermsRequest enrollTermsRequest = new TermsRequest(enrollmentTermsRepository.api, enrollmentTermsRepository.gson, enrollmentTermsRepository.networkInterceptor, enrollmentTermsRepository.apiSessionManager);
        String value2 = ConsentJO.CodeEnum.ENROLL_TO_DGTL.getValue();
        Intrinsics.checkExpressionValueIsNotNull(value2, "ConsentJO.CodeEnum.ENROLL_TO_DGTL.value");
        enrollTermsRequest.setTermsType(value2);
        Single zipped = Single.zip(enrollmentTermsRepository.customerEstatementEligibilityCommand.toSingle(), termsRequest.toSingle(), enrollTermsRequest.toSingle(), new TermsCombiner(enrollmentTermsRepository));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(\n            \u2026)\n            }\n        )");
        zipped.subscribe(new Consumer<ApiResult<?, ? extends EnrollmentTermsWrapper>>() {

            @Override
            public void accept(ApiResult<?, ? extends EnrollmentTermsWrapper> apiResult) {
                ApiResult<?, ? extends EnrollmentTermsWrapper> apiResult2 = apiResult;
                if (apiResult2 instanceof ApiResult.Failure) {
                    // A failure is handed to whenViewAttached, whose EnrollListener marks the load
                    // failed.
                    TermsPresenter.this.whenViewAttached(new EnrollListener(TermsPresenter.this));
                } else if (apiResult2 instanceof ApiResult.Success) {
                    EnrollmentTermsWrapper enrollmentTermsWrapper = (EnrollmentTermsWrapper) ((ApiResult.Success) apiResult2).value;
                    if (enrollmentTermsWrapper != null) {
                        TermsPresenter termsPresenter = TermsPresenter.this;
                        termsPresenter.termsWrapper = enrollmentTermsWrapper;
                        TermsModel termsModel = enrollmentTermsWrapper.withoutEstamentEligibility;
                        // Eligible customers see withEstamentEligibility and others see
                        // withoutEstamentEligibility; the flag is read again for the view, and a
                        // null flag throws at either check.
                        Boolean isIsEligibleForPCMCEstatement = enrollmentTermsWrapper.customerEstatementStatus.isIsEligibleForPCMCEstatement();
                        Intrinsics.checkExpressionValueIsNotNull(isIsEligibleForPCMCEstatement, "termsAndConditionsWrappe\u2026EligibleForPCMCEstatement");
                        if (isIsEligibleForPCMCEstatement.booleanValue()) {
                            termsModel = enrollmentTermsWrapper.withEstamentEligibility;
                        }
                        termsPresenter.termsLoadFailed = false;
                        TermsView termsView = (TermsView) termsPresenter.getView();
                        if (termsView != null) {
                            Boolean isIsEligibleForPCMCEstatement2 = enrollmentTermsWrapper.customerEstatementStatus.isIsEligibleForPCMCEstatement();
                            Intrinsics.checkExpressionValueIsNotNull(isIsEligibleForPCMCEstatement2, "termsAndConditionsWrappe\u2026EligibleForPCMCEstatement");
                            termsView.showTerms(termsModel, isIsEligibleForPCMCEstatement2.booleanValue());
                        }
                    } else {
                        // A success with no wrapper counts as a failed load but, unlike a failure,
                        // is shown at once rather than through whenViewAttached.
                        TermsPresenter.this.markTermsFailed();
                    }
                }
            }
        });
    }

    /**
     * Puts the stored password and username on the chain processor's login call and subscribes a
     * LoginResultObserver built with the username; it throws if the username or the password was
     * never set.
     */
    public final void submitLogin() {
        EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor = this.chainProcessor;
        String str = this.username;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        } else if (enrollResponsibilityChainProcessor != null) {
            Intrinsics.checkParameterIsNotNull(str, "username");
            LoginCall loginCall = enrollResponsibilityChainProcessor.loginCommand;
            char[] cArr = enrollResponsibilityChainProcessor.password;
            if (cArr != null) {
                loginCall.setPassword(cArr);
                Intrinsics.checkParameterIsNotNull(str, "username");
                loginCall.authentication.setUsername(str);
                loginCall.toSingle().subscribe(new LoginResultObserver(enrollResponsibilityChainProcessor, str));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        } else {
            throw null;
        }
    }

    /**
     * Runs only when the first flag is set. It records the terms screen event, starts a load, and
     * registers this presenter as chain handler through a WeakReference, so the processor does not
     * keep it from being collected.
     */
    @Override
    public void onViewAttached(TermsView termsView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(termsView, "view");
        if (z) {
            AnalyticsManager analyticsManager2 = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
            analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:enrollment:terms and conditions", "android:enrollment:terms and conditions", "enrollment", null, null, CollectionUtils.toMap(new Pair("cd.formStep", "terms and conditions")), 24));
            loadTerms();
            EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor = this.chainProcessor;
            if (enrollResponsibilityChainProcessor != null) {
                Intrinsics.checkParameterIsNotNull(this, "chainHandler");
                enrollResponsibilityChainProcessor.chainHandler = new WeakReference<>(this);
            } else {
                throw null;
            }
        }
    }

    @Override
    public void onError() {
        // An error opens the generic error dialog.
        TermsView termsView = (TermsView) getView();
        if (termsView != null) {
            termsView.showErrorDialog();
        }
    }

    /**
     * The flag is set before the view lookup, so it holds even when no view is attached to show
     * the error.
     */
    public final void markTermsFailed() {
        this.termsLoadFailed = true;
        TermsView termsView = (TermsView) getView();
        if (termsView != null) {
            termsView.showLoadError();
        }
    }

    /**
     * As chain handler, a path change is routed as Retry, which makes the navigator act on the
     * stored path.
     */
    @Override
    public void onPathChanged() {
        this.enrollmentNavigator.handleRoute(EnrollmentEvent.Retry.INSTANCE);
    }

    /**
     * Accepts the enrollment terms; the first optional box is the eStatement consent. Once the
     * server has them, the user is asked to verify the email (request 78), and then signed in.
     */
    public final void submitTermsAcceptance(List<Boolean> optionalCheckboxesAcceptance) {
        TermsView termsView = (TermsView) getView();
        if (termsView != null) {
            termsView.setProgressMode(ButtonState.LOADING);
        }
        // Terms are always sent as accepted. The consent is true only when the list has a first
        // entry equal to TRUE, so an empty list, or a null or false first entry, sends false.
        EnrollTerms enrollTerms = new EnrollTerms();
        enrollTerms.setTermsAccepted(Boolean.TRUE);
        enrollTerms.setFentetixConsent(!optionalCheckboxesAcceptance.isEmpty() && Boolean.TRUE.equals(optionalCheckboxesAcceptance.get(0)));
        AcceptTermsCall acceptTermsCall = this.chainProcessor.termsAndConditionsCommand;
        // The processor's shared call object has this request set in place before it is
        // subscribed.
        acceptTermsCall.request = enrollTerms;
        acceptTermsCall.toSingle().subscribe(new Consumer<ApiResult<?, ?>>() {

            @Override
            public void accept(ApiResult<?, ?> apiResult) {
                // With no view attached, the result is dropped, and neither the button reset nor
                // the message happens.
                TermsView view = getView();
                if (view == null) {
                    return;
                }
                view.setProgressMode(ButtonState.NORMAL);
                if (apiResult instanceof ApiResult.Success) {
                    // A success shows the check-email message with the stored email; any other
                    // result opens the error dialog.
                    view.showMessage(email, 78);
                } else {
                    view.showErrorDialog();
                }
            }
        });
    }

    /**
     * Leaving the terms ends the enrollment.
     */
    public final void onCloseClicked() {
        // finish() emits Back with the back stack cleared.
        this.enrollmentNavigator.finish();
    }
}
