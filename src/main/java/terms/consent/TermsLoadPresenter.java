/*
 * Loads the terms for one consent type into a TermsLoadView. Attaching with the first flag true
 * calls loadTerms, which shows loading and fetches through the repository. A success with data
 * stores the model and shows it. A success without data, or with no view attached, calls
 * showError. A failure adds a RetryAttachListener that calls showError when it fires.
 * termsAndConditionsType must be set before any load, and analyticsManager is also read by
 * ShowPdfAction.
 */
package terms.consent;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import io.reactivex.functions.Consumer;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import estatement.enrollment.terms.EnrollmentTermsRepository;

public final class TermsLoadPresenter extends TwoFactorPresenter {

    public final AnalyticsManager analyticsManager;

    public final EnrollmentTermsRepository termsAndConditionsInteractor;

    /**
     * Must be set before loadTerms; null there throws UninitializedPropertyAccessException.
     */
    public ConsentJO.CodeEnum termsAndConditionsType;

    /**
     * Set by showError and cleared by a fetch that succeeds with data.
     */
    public boolean hasError;

    public TermsModel termsModel;

    public TermsLoadPresenter(AnalyticsManager analyticsManager,
                              EnrollmentTermsRepository termsAndConditionsInteractor, TwoFactorInterceptor twoFAInterceptor,
                              SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(termsAndConditionsInteractor, "termsAndConditionsInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.termsAndConditionsInteractor = termsAndConditionsInteractor;
    }

    @SuppressLint({"CheckResult"})
    public final void loadTerms() {
        TermsLoadView view = (TermsLoadView) getView();
        if (view != null) {
            view.showLoading();
        }
        EnrollmentTermsRepository enrollmentTermsRepository = this.termsAndConditionsInteractor;
        ConsentJO.CodeEnum codeEnum = this.termsAndConditionsType;
        if (codeEnum != null) {
            String value = codeEnum.getValue();
            Intrinsics.checkExpressionValueIsNotNull(value, "termsAndConditionsType.value");
            // The enum's string value selects which terms the repository fetches.
            enrollmentTermsRepository.fetchTerms(value).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    ApiResult result = (ApiResult) o;
                    // On failure nothing is shown immediately: showError runs only when the added
                    // listener is invoked. Results that are neither Failure nor Success are
                    // ignored.
                    if (result instanceof ApiResult.Failure) {
                        TermsLoadPresenter.this.addAttachListener(new RetryAttachListener(TermsLoadPresenter.this));
                    } else if (result instanceof ApiResult.Success) {
                        TermsModel data = (TermsModel) ((ApiResult.Success) result).data;
                        if (data != null) {
                            TermsLoadPresenter presenter = TermsLoadPresenter.this;
                            // The flag is cleared and the model stored before the view check. With
                            // no view attached, the code falls through to showError, so hasError
                            // ends true while termsModel still holds the new terms.
                            presenter.hasError = false;
                            presenter.termsModel = data;
                            TermsLoadView loadView = (TermsLoadView) presenter.getView();
                            Unit shown;
                            if (loadView != null) {
                                loadView.showTerms(data);
                                shown = Unit.INSTANCE;
                            } else {
                                shown = null;
                            }
                            if (shown != null) {
                                return;
                            }
                        }
                        TermsLoadPresenter.this.showError();
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsType");
            throw null;
        }
    }

    @Override
    public void attachView(BaseView baseView, boolean b, boolean b2) {
        TermsLoadView view = (TermsLoadView) baseView;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, b, b2);
        // Only an attach whose first flag is true starts a fetch.
        if (b) {
            loadTerms();
        }
    }

    public final void showError() {
        // The flag is set even without a view, so the error state is recorded.
        this.hasError = true;
        TermsLoadView view = (TermsLoadView) getView();
        if (view != null) {
            view.showLoadError();
        }
    }

    @Override
    public void attachView(PresenterHost hostProvider, boolean b, boolean b2) {
        TermsLoadView view = (TermsLoadView) hostProvider;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, b, b2);
        // Same steps as the BaseView overload above.
        if (b) {
            loadTerms();
        }
    }
}
