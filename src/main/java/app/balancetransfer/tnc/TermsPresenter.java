/*
 * Fetches the terms text of the type in termsType and shows it, or shows a load error. When
 * attachView is called with its first flag true, it logs the screen and calls loadTerms, which
 * shows loading and subscribes a ResponseConsumer to the repository's fetch. Terms in a success
 * clear loadFailed and go to the view, while a failure installs TermsDialogListener so the error
 * appears when that listener runs. A success without terms, or one with no view, calls
 * onLoadFailed at once. termsType must be set before the first such attach.
 */
package app.balancetransfer.tnc;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.secure.prefs.SettingsStore;
import app.errorstate.ErrorStates.ErrorState;
import estatement.enrollment.terms.EnrollmentTermsRepository;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TermsPresenter extends TwoFactorPresenter<TermsView> {
    public ErrorState blockReason;
    public final AnalyticsManager analytics;
    public boolean initialLoad = true;
    /**
     * Set by onLoadFailed and cleared when terms arrive.
     */
    public boolean loadFailed;
    public final EnrollmentTermsRepository termsInteractor;
    /**
     * Must be set before loadTerms, which throws UninitializedPropertyAccessException while it is
     * null.
     */
    public ConsentJO.CodeEnum termsType;
    public String termsVersion;

    /* Shows the loaded terms; a failed call, missing terms or a missing view end in the load error state. */
    public static final class ResponseConsumer implements Consumer {
        public final TermsPresenter presenter;

        public ResponseConsumer(TermsPresenter termsPresenter) {
            this.presenter = termsPresenter;
        }

        @Override // io.reactivex.functions.Consumer
        public void accept(Object o) {
            ApiResult result = (ApiResult) o;
            if (result instanceof ApiResult.Failure) {
                // The failure is not shown here; the listener defers onLoadFailed until its
                // onNavigate runs.
                this.presenter.setNavigationListener(new TermsDialogListener(this));
            } else if (result instanceof ApiResult.Success) {
                TermsModel terms = (TermsModel) ((ApiResult.Success) result).value;
                // Null terms, or terms with no view to show them, fall through to onLoadFailed.
                if (terms != null) {
                    this.presenter.loadFailed = false;
                    TermsPresenter termsPresenter = this.presenter;
                    TermsView view = (TermsView) termsPresenter.getView();
                    if (view != null) {
                        view.showTerms(terms);
                        return;
                    }
                }
                this.presenter.onLoadFailed();
            }
        }
    }

    public TermsPresenter(AnalyticsManager analyticsManager, EnrollmentTermsRepository enrollmentTermsRepository, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(enrollmentTermsRepository, "termsAndConditionsInteractor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.analytics = analyticsManager;
        this.termsInteractor = enrollmentTermsRepository;
    }

    @SuppressLint({"CheckResult"})
    public final void loadTerms() {
        TermsView view = getView();
        if (view != null) {
            // Loading is shown before the request, when a view is attached.
            view.showLoading();
        }
        EnrollmentTermsRepository enrollmentTermsRepository = this.termsInteractor;
        ConsentJO.CodeEnum codeEnum = this.termsType;
        if (codeEnum != null) {
            String value = codeEnum.getValue();
            Intrinsics.checkExpressionValueIsNotNull(value, "termsAndConditionsType.value");
            // The repository receives the enum's string value; each call starts a new
            // subscription, which is not kept.
            enrollmentTermsRepository.fetchTerms(value).subscribe(new ResponseConsumer(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsType");
        throw null;
    }

    public final void onLoadFailed() {
        // The flag is set before the view check, so the failure is recorded even when no view is
        // attached.
        this.loadFailed = true;
        TermsView view = getView();
        if (view != null) {
            view.showLoadError();
        }
    }

    @Override
    public void attachView(TermsView termsView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(termsView, "view");
        super.attachView(termsView, z, z2);
        // Only this flag triggers logging and loading; an attach with it false neither logs nor
        // reloads.
        if (z) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:balance transfer:terms and conditions",
                    "android:card management:balance transfer:terms and conditions", "card management",
                    "balance transfer", "balance transfer", null, 32));
            loadTerms();
        }
    }

    /** The account the transfer is for and whether it is blocked, as the terms screen's launch extras give them; passed on with the consent. */
    public String accountId;
    public boolean isBlocked;
}
