/*
 * Loads and shows the current credit limit of one account, and keeps the screen in one of three
 * states: loading, error or editable content. loadCreditLimit sets up the loading state and sends
 * the account-details request for accountId. On the response it stores the limit, reports a
 * screen-appear analytics event and shows the formatted amount. ManageLimitListener later reads
 * accountId, currentCreditLimit and limitChangeBlocked from here when the primary action is
 * tapped, so those fields are the state shared with the rest of the screen.
 */
package e.a.a.e.a.h.manage;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.HashMap;

public final class ManageCreditLimitPresenter extends TwoFactorPresenter {
    public final AnalyticsManager analyticsManager;
    /**
     * Must be assigned before the view first attaches, because loadCreditLimit throws
     * UninitializedPropertyAccessException when it is null.
     */
    public String accountId;
    /**
     * Starts true. While it is true, the primary action shows the entitlement-block error instead
     * of continuing the change flow.
     */
    public boolean limitChangeBlocked;
    /**
     * Set in this class only from a successful account-details response and null until then.
     * ManageLimitListener throws if the primary action is tapped before it is set.
     */
    public BigDecimal currentCreditLimit;
    public final AccountDetailInteractor interactor;

    public ManageCreditLimitPresenter(AnalyticsManager analyticsManager, AccountDetailInteractor interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
        this.limitChangeBlocked = true;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint({"CheckResult"})
    public final void loadCreditLimit() {
        ManageCreditLimitView view = (ManageCreditLimitView) getView();
        if (view != null) {
            view.setErrorVisible(false);
        }
        ManageCreditLimitView view2 = (ManageCreditLimitView) getView();
        if (view2 != null) {
            view2.setContentVisible(false);
        }
        ManageCreditLimitView view3 = (ManageCreditLimitView) getView();
        if (view3 != null) {
            view3.setLoading(true);
        }
        AccountDetailInteractor accountDetailInteractor = this.interactor;
        String accountId = this.accountId;
        // The shared request object gets this account id just before toSingle, so the request uses
        // whatever accountId holds at call time.
        if (accountId != null) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            AccountDetailsRequest accountDetailsRequest = accountDetailInteractor.accountDetailCommand;
            accountDetailsRequest.setAccountId(accountId);
            accountDetailsRequest.toSingle().subscribe(new Consumer() {
                @Override
                public void accept(Object result) {
                    ApiResult response = (ApiResult) result;
                    ManageCreditLimitPresenter presenter = ManageCreditLimitPresenter.this;
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    // A Failure, or a Success whose data is null, ends in the error state. Only a
                    // Success carrying account details reaches the editable state.
                    if (response instanceof ApiResult.Failure) {
                        presenter.showError();
                    } else if (response instanceof ApiResult.Success) {
                        AccountDetailsJO accountDetails = (AccountDetailsJO) ((ApiResult.Success) response).data;
                        if (accountDetails != null) {
                            BigDecimal creditLimit = accountDetails.getCreditLimit();
                            Intrinsics.checkNotNullExpressionValue(creditLimit, "accountDetails.creditLimit");
                            presenter.currentCreditLimit = creditLimit;
                            AnalyticsManager analyticsManager = presenter.analyticsManager;
                            Intrinsics.checkNotNullParameter(creditLimit, "currentCreditLimit");
                            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                            HashMap<String, String> contextData = new HashMap<>();
                            // toPlainString keeps the value free of exponent notation; for
                            // example, a BigDecimal of 5E+3 is sent as "5000" and 2500.50 as
                            // "2500.50".
                            contextData.put("cd:currentcreditLimit", creditLimit.toPlainString());
                            analyticsManager.trackScreenAppear(new ScreenAppearAnalyticsData(
                                    "android:card management:credit limit", "android:card management:credit limit",
                                    "card management", "credit limit", "credit limit", contextData));
                            // The view is fetched again because the response arrives later and the
                            // view may have detached by then. The screen-appear event above is
                            // sent either way.
                            ManageCreditLimitView limitView = (ManageCreditLimitView) presenter.getView();
                            if (limitView != null) {
                                BigDecimal currentCreditLimit = presenter.currentCreditLimit;
                                if (currentCreditLimit == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("currentCreditLimit");
                                    throw null;
                                }
                                limitView.showCurrentLimit(ExtensionsKt.formatAsCurrencyCAD(currentCreditLimit, false));
                            }
                            presenter.showEditable();
                        } else {
                            presenter.showError();
                        }
                    }
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }

    /**
     * Clears the error and the loading flag before revealing content. Each step fetches the view
     * again, so each one is a no-op when no view is attached.
     */
    public final void showEditable() {
        ManageCreditLimitView view = (ManageCreditLimitView) getView();
        if (view != null) {
            view.setErrorVisible(false);
        }
        ManageCreditLimitView view2 = (ManageCreditLimitView) getView();
        if (view2 != null) {
            view2.setLoading(false);
        }
        ManageCreditLimitView view3 = (ManageCreditLimitView) getView();
        if (view3 != null) {
            view3.setContentVisible(true);
        }
    }

    /**
     * Mirror of showEditable: loading off, content hidden, error shown.
     */
    public final void showError() {
        ManageCreditLimitView view = (ManageCreditLimitView) getView();
        if (view != null) {
            view.setLoading(false);
        }
        ManageCreditLimitView view2 = (ManageCreditLimitView) getView();
        if (view2 != null) {
            view2.setContentVisible(false);
        }
        ManageCreditLimitView view3 = (ManageCreditLimitView) getView();
        if (view3 != null) {
            view3.setErrorVisible(true);
        }
    }

    /**
     * Overload that takes the host directly. It casts the host to ManageCreditLimitView, throwing
     * ClassCastException if it is not one, and then behaves like the BaseView overload.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean afterCreation, boolean afterRestore) {
        ManageCreditLimitView manageCreditLimitView = (ManageCreditLimitView) presenterHost;
        Intrinsics.checkNotNullParameter(manageCreditLimitView, "view");
        super.attachView(manageCreditLimitView, afterCreation, afterRestore);
        // A newly created view triggers a network load. A reattached view shows its content
        // straight away, without a new request.
        if (afterCreation) {
            loadCreditLimit();
        } else {
            showEditable();
        }
    }

    @Override
    public void attachView(BaseView baseView, boolean afterCreation, boolean afterRestore) {
        ManageCreditLimitView manageCreditLimitView = (ManageCreditLimitView) baseView;
        Intrinsics.checkNotNullParameter(manageCreditLimitView, "view");
        super.attachView(manageCreditLimitView, afterCreation, afterRestore);
        if (afterCreation) {
            loadCreditLimit();
        } else {
            showEditable();
        }
    }
}
