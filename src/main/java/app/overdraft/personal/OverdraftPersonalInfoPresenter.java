/*
 * Holds the state of the overdraft personal-information form and drives its screen. loadProfile
 * fetches the customer and shows the employment details and income totals, while the field
 * listeners write incomes, consent and frequency into the public fields. onCtaClick bundles these
 * into OverdraftPersonalInfoData for the next screen, and the submit button follows isComplete. A
 * step change, including a confirmation answer routed through handleError, closes the screen once
 * step 2 is reached.
 */
package app.overdraft.personal;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.overdraft.mode.OverdraftEditMode;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO;

import java.math.BigDecimal;

public final class OverdraftPersonalInfoPresenter extends TwoFactorPresenter<OverdraftPersonalInfoView> {
    /**
     * Read only by isComplete, which needs it to be true before submit can be enabled.
     */
    public boolean isLoading;
    /**
     * ADD sends the data to showIncomeDetails; any other mode, including null, sends it to
     * showEmploymentDetails.
     */
    public OverdraftEditMode overdraftConfig;
    public String selectedLabel;
    public boolean consentGiven;
    public Integer employmentYears;
    public Integer employmentMonths;
    public int employmentStatus;
    /**
     * loadProfile never sets this to null: a customer without employment details gets an empty
     * EmploymentDetailJO, so the income getters can still be called.
     */
    public EmploymentDetailJO employmentDetail;
    /**
     * Positive or null when written by setPersonalIncome, because zero and negative input are
     * stored as null.
     */
    public BigDecimal personalIncome;
    /**
     * Written by HouseholdIncomeListener with no range check.
     */
    public BigDecimal householdIncome;
    /**
     * Set by OtherIncomeFrequencyListener, which stores null when no personal income is present.
     */
    public OverdraftRequestJO.OtherIncomeFrequencyEnum otherIncomeFrequency;
    public final AnalyticsManager analytics;
    public final ProfileInformationHolder interactor;

    public OverdraftPersonalInfoPresenter(ProfileInformationHolder interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.interactor = interactor;
        this.analytics = analyticsManager;
    }

    // A personal income requires an other-income frequency before submitting
    public final boolean isComplete() {
        // With loading true, an income of 2000 and no frequency, this gives false. A null income
        // gives true whatever the frequency, and loading false always gives false.
        return this.isLoading && (this.personalIncome == null || this.otherIncomeFrequency != null);
    }

    @SuppressLint({"CheckResult"})
    public final void loadProfile() {
        // The view may be detached, so every view call in this method and its callback is guarded
        // by a null check.
        OverdraftPersonalInfoView view = this.getView();
        if (view != null) {
            view.hideContent();
            view.hideError();
            view.showLoading();
        }

        // Only a success consumer is subscribed. The callback runs later and fetches the view
        // again instead of reusing the one above.
        this.interactor.command.toSingle().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult result = (ApiResult) o;
                // Failure and a Success without a customer both end in the error state. A result
                // of any other type changes nothing, which leaves the loading indicator shown.
                if (result instanceof ApiResult.Failure) {
                    OverdraftPersonalInfoView view = OverdraftPersonalInfoPresenter.this.getView();
                    if (view != null) {
                        view.hideLoading();
                        view.hideContent();
                        view.showError();
                    }

                } else if (result instanceof ApiResult.Success) {
                    CustomerJO customer = (CustomerJO) ((ApiResult.Success) result).value;
                    if (customer != null) {
                        OverdraftPersonalInfoPresenter presenter = OverdraftPersonalInfoPresenter.this;
                        EmploymentDetailJO detail = customer.getEmploymentDetail();
                        presenter.employmentDetail = detail == null ? new EmploymentDetailJO() : detail;
                        OverdraftPersonalInfoView view = presenter.getView();
                        if (view != null) {
                            // The title comes from employmentStatus as it stands when the response
                            // arrives.
                            view.showTitle(e.f.a.b.e.s.d.a(Integer.valueOf(presenter.employmentStatus), false));
                            BigDecimal personalAnnualIncome = presenter.employmentDetail.getPersonalAnnualIncome();
                            view.showIncomeTotals(personalAnnualIncome, presenter.employmentDetail.getTotalAnnualHouseholdIncome());
                            // The view is fetched again before loading is swapped for the summary,
                            // so the summary is shown only while a view is still attached.
                            OverdraftPersonalInfoView currentView = presenter.getView();
                            if (currentView != null) {
                                currentView.hideLoading();
                                currentView.hideError();
                                currentView.showOverdraftSummary();
                            }
                        }

                        presenter.setSubmitEnabled(presenter.isComplete());
                    } else {
                        OverdraftPersonalInfoView view = OverdraftPersonalInfoPresenter.this.getView();
                        if (view != null) {
                            view.hideLoading();
                            view.hideContent();
                            view.showError();
                        }
                    }

                }
            }
        });
    }

    /**
     * true maps to NORMAL and false to DISABLED; with no view attached, the call is dropped.
     */
    public final void setSubmitEnabled(boolean enabled) {
        OverdraftPersonalInfoView view = this.getView();
        if (view != null) {
            view.setButtonState(enabled ? ButtonState.NORMAL : ButtonState.DISABLED);
        }

    }

    @Override
    public void onAttach(OverdraftPersonalInfoView view, boolean viewIsBeingRecreated, boolean isDueToOrientationChange) {
        super.onAttach(view, viewIsBeingRecreated, isDueToOrientationChange);
        // Profile loading and the screen-appear event happen only when viewIsBeingRecreated is
        // true; other attaches run just the base class logic.
        if (viewIsBeingRecreated) {
            loadProfile();
            this.analytics.trackState(new ScreenAppearAnalyticsData("android:overdraft:additional information",
                    "android:overdraft:additional information", "overdraft", null, null, null, 24));
        }
    }

    public final void setPersonalIncome(BigDecimal income) {
        // Zero or negative amounts count as no personal income
        BigDecimal positiveIncome = null;
        if (income != null) {
            positiveIncome = income.compareTo(BigDecimal.ZERO) > 0 ? income : null;
        }

        // The hint toggles only when the income moves between absent and present. Going from null
        // to 1200 shows it, 1200 to 1500 calls nothing, and 1500 to -5 hides it.
        boolean presenceChanged = (this.personalIncome == null) != (positiveIncome == null);

        // Stored before the hint calls; the frequency and the button state are left as they are.
        this.personalIncome = positiveIncome;
        if (presenceChanged) {
            if (positiveIncome != null) {
                OverdraftPersonalInfoView view = this.getView();
                if (view != null) {
                    view.showAmountHint();
                }
            } else {
                OverdraftPersonalInfoView view = this.getView();
                if (view != null) {
                    view.hideAmountHint();
                }
            }
        }

    }

    @Override
    public void onStepChanged(int previousStep, int newStep) {
        // Step 2 shows that step and closes the screen; every other step goes to the base class.
        if (newStep == 2) {
            OverdraftPersonalInfoView view = this.getView();
            if (view != null) {
                view.showStep(newStep);
                view.closeScreen();
            }
        } else {
            super.onStepChanged(previousStep, newStep);
        }

    }

    /**
     * Continue: the entered values go to the confirmation screen, as an edit of the current limit
     * (current, new and recommended limits) or as a new overdraft (new and recommended limits).
     * A missing rent is sent as zero.
     */
    public final void onCtaClick() {
        OverdraftPersonalInfoView view = this.getView();
        if (view == null) {
            return;
        }
        OverdraftPersonalInfoData data = new OverdraftPersonalInfoData(this.consentGiven,
                this.householdIncome != null ? this.householdIncome : BigDecimal.ZERO,
                this.employmentDetail, this.personalIncome, this.otherIncomeFrequency);
        // Only the non-ADD route passes employmentMonths, and both routes pass
        // CONFIRM_REQUEST_CODE as the last argument.
        if (this.overdraftConfig == OverdraftEditMode.ADD) {
            view.showIncomeDetails(this.selectedLabel, this.employmentStatus, this.employmentYears, data, CONFIRM_REQUEST_CODE);
        } else {
            view.showEmploymentDetails(this.employmentMonths, this.selectedLabel, this.employmentStatus, this.employmentYears, data, CONFIRM_REQUEST_CODE);
        }
    }

    /** The confirmation screen answers under this request code (1 and 63 are the one-time code's and session's). */
    public static final int CONFIRM_REQUEST_CODE = 122;

    /** The confirmation's answer (2 once its success page is done) reaches onStepChanged. */
    @Override
    public void handleError(int requestCode, int resultCode) {
        // requestCode arrives as previousStep and resultCode as newStep, so a resultCode of 2
        // closes the screen.
        onStepChanged(requestCode, resultCode);
    }
}
