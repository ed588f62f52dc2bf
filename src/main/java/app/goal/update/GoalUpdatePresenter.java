/*
 * Drives the goal update screen. On first attach it shows the initial type, name and amount.
 * validateChanges enables save only while the current name, type or amount differs from those
 * initial values. The initial and current values are public fields. The two attachView overloads,
 * one for BaseView and one for PresenterHost, behave the same.
 */
package app.goal.update;

import app.dashboard.model.GoalCategory;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class GoalUpdatePresenter extends TwoFactorPresenter {
    public String accountId;
    public String goalId;
    public String currentName;
    public BigDecimal currentAmount;
    public GoalCategory currentType;
    public BigDecimal initialAmount;
    public GoalCategory initialType;
    public String initialName;
    public final GoalUpdateInteractor interactor;

    /**
     * Name and amount use null-safe equals and type uses identity, so a current amount of 10.0
     * against an initial 10.00 counts as changed, because BigDecimal equals also compares scale.
     */
    public final void validateChanges() {
        boolean z = !false;
        if (Intrinsics.areEqual(this.currentName, this.initialName) && this.currentType == this.initialType && Intrinsics.areEqual(this.currentAmount, this.initialAmount)) {
            z = false;
        }
        if (z) {
            GoalUpdateView goalUpdateView = (GoalUpdateView) getView();
            if (goalUpdateView != null) {
                goalUpdateView.enableSave();
                // With no view attached, the result is not kept; the next call recomputes it from
                // the fields.
                return;
            }
            return;
        }
        GoalUpdateView goalUpdateView2 = (GoalUpdateView) getView();
        if (goalUpdateView2 != null) {
            goalUpdateView2.disableSave();
        }
    }

    @Override
    public void attachView(BaseView baseView, boolean firstAttach, boolean restored) {
        GoalUpdateView goalUpdateView = (GoalUpdateView) baseView;
        Intrinsics.checkParameterIsNotNull(goalUpdateView, "view");
        super.attachView(goalUpdateView, firstAttach, restored);
        // Only the first attach shows the details, so a later attach does not put the initial
        // values back over what the screen already shows.
        if (firstAttach) {
            goalUpdateView.showGoalDetails(this.initialType, this.initialName, this.initialAmount);
        }
    }

    public GoalUpdatePresenter(GoalUpdateInteractor goalUpdateInteractor, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        // The three dependencies go to super before the null checks below, so a null one reaches
        // the superclass first.
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(goalUpdateInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.interactor = goalUpdateInteractor;
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean firstAttach, boolean restored) {
        GoalUpdateView goalUpdateView = (GoalUpdateView) presenterHost;
        Intrinsics.checkParameterIsNotNull(goalUpdateView, "view");
        super.attachView(goalUpdateView, firstAttach, restored);
        // Same first-attach rule as the BaseView overload.
        if (firstAttach) {
            goalUpdateView.showGoalDetails(this.initialType, this.initialName, this.initialAmount);
        }
    }
}
