/*
 * Presenter for the add-EFT account form. The three focus listeners call its update methods, and
 * each one maps a boolean to one of two view states, doing nothing when no view is attached. When
 * attachView runs with z true it records a screen-appear analytics event and fills the
 * institution, branch and account fields with 'x' placeholders. FormFieldsListener writes
 * linkingInProgress and pendingAccount during navigation.
 */
package app.eft.ui;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import estatement.enrollment.terms.EnrollmentTermsRepository;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;

public final class AddEftAccountPresenter extends TwoFactorPresenter<AddEftAccountView> {
    public final AnalyticsManager analyticsHelper;
    /**
     * Set to true by FormFieldsListener when its transit number is null.
     */
    public boolean linkingInProgress;
    /**
     * Receives FormFieldsListener's institution number whenever that value is non-null.
     */
    public String pendingAccount;
    public final EnrollmentTermsRepository termsInteractor;

    /**
     * true shows showInstitutionInvalid and false shows showAccountError.
     * InstitutionNumberFocusListener passes false on focus gain and true when the field loses
     * focus while still containing 'x'.
     */
    public final void updateAccountError(boolean z) {
        if (z) {
            AddEftAccountView view = getView();
            if (view != null) {
                view.showInstitutionInvalid();
            }
        } else {
            AddEftAccountView view = getView();
            if (view != null) {
                view.showAccountError();
            }
        }
    }

    /**
     * BranchNumberFocusListener passes false on focus gain (showBranchInvalid) and true when the
     * field loses focus with 'x' still in it (showBranchValid).
     */
    public final void updateBranchError(boolean z) {
        if (z) {
            AddEftAccountView view = getView();
            if (view != null) {
                view.showBranchValid();
            }
        } else {
            AddEftAccountView view = getView();
            if (view != null) {
                view.showBranchInvalid();
            }
        }
    }

    /**
     * AccountNumberFocusListener passes false on focus gain (showInstitutionError) and true when a
     * masked field loses focus (showInstitutionValid).
     */
    public final void updateInstitutionError(boolean z) {
        AddEftAccountView view;
        if (z) {
            AddEftAccountView validView = getView();
            if (validView != null) {
                validView.showInstitutionValid();
            }
        } else if (!z && (view = getView()) != null) {
            view.showInstitutionError();
        }
    }

    /**
     * The view is fetched once here, so when it is null neither message is shown.
     */
    public final void updateTermsVisibility(boolean z) {
        AddEftAccountView view = getView();
        if (view != null) {
            if (z) {
                view.showTermsError();
            } else {
                view.showBranchError();
            }
        }
    }

    /**
     * The analytics and terms collaborators are kept here; the other three are passed on to
     * TwoFactorPresenter.
     */
    public AddEftAccountPresenter(AnalyticsManager analyticsManager, EnrollmentTermsRepository enrollmentTermsRepository, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        this.analyticsHelper = analyticsManager;
        this.termsInteractor = enrollmentTermsRepository;
    }

    @Override
    public void attachView(AddEftAccountView addEftAccountView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(addEftAccountView, "view");
        super.attachView(addEftAccountView, z, z2);
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsHelper;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            // The null and 32 are passed as given; the screen events in the other EFT presenters
            // and the result observer use the same pair.
            analyticsManager.trackScreenData(new ScreenAppearAnalyticsData("android:card management:add eft:linking account", "android:card management:add eft:linking account", "card management", "add eft", "add eft", null, 32));
            // placeholders shown until the user enters the real numbers
            addEftAccountView.setInstitutionText("xxx");
            // The placeholder lengths (three, five and seven 'x') must match the exact strings the
            // focus listeners compare against. If they differ, an untouched field is treated as
            // partly masked.
            addEftAccountView.setBranchText("xxxxx");
            addEftAccountView.setAccountText("xxxxxxx");
        }
    }
}
