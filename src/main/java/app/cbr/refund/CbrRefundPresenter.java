/*
 * Runs the refund confirmation screen. loadAccountDetails fetches the source account through the
 * interactor's shared details command and fills fromAccountData, balance and maskedCardNumber,
 * then pushes both accounts, the balance and the date to the view. CbrConfirmListener reads
 * accountId, externalAccountId, cbrMode and toAccountData from this presenter and routes the
 * server answer back into handleCbrResponse. showAccountData schedules profile image loads through
 * the view's ready and shown hooks. Every view call is null-checked, so results that arrive after
 * the view detaches are dropped.
 */
package app.cbr.refund;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.errorstate.ErrorStates.ErrorState;
import app.network.error.ApiError;
import app.network.error.BusinessError;
import app.network.error.CardGuardError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.profile.LocaleUtils;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.CreditBalanceRefundResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.math.BigDecimal;
import java.util.Calendar;

public final class CbrRefundPresenter extends TwoFactorPresenter<CbrRefundView> {

    /**
     * Copied into the details command and into each refund request, so it must be set before
     * either runs.
     */
    public String accountId;
    public String balance;
    /**
     * Only the EFT branch of CbrConfirmListener sends this.
     */
    public String externalAccountId;
    /**
     * Chooses both the request built on confirm and the instruction shown on success.
     */
    public CbrMode cbrMode;
    public String maskedCardNumber;
    /**
     * Filled by loadAccountDetails; createAccountData dereferences it, so it must be set first.
     */
    public AccountImageAndDataView.AccountData fromAccountData;
    /**
     * The PHX request takes its party id from this object's currentUser.accountId.
     */
    public AccountImageAndDataView.AccountData toAccountData;

    public final AnalyticsManager analyticsManager;
    public final CbrRefundInteractor interactor;
    public final LocalStore localStore;
    public final AccountRepository accountSummaryRepository;

    /**
     * Reloads the source account. The retry control is hidden and the overlay shown before the
     * request, and the overlay is hidden as soon as any result arrives. A null payload, or a
     * success that finds no view, falls through to the error state, and a Failure shows retry too.
     */
    @SuppressLint("CheckResult")
    public final void loadAccountDetails() {
        setErrorState(false);
        setLoadingState(true);
        String accountId = this.accountId;
        AccountDetailsRequest accountDetailsCommand = interactor.accountDetailsCommand;
        // The command object is shared through the interactor, so the id must be set before
        // execute reads it.
        accountDetailsCommand.setAccountId(accountId);
        accountDetailsCommand.execute().subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object o) {
                ApiResult it = (ApiResult) o;
                setLoadingState(false);
                if (it instanceof ApiResult.Success) {
                    AccountDetailsJO accountDetailsJO = (AccountDetailsJO) ((ApiResult.Success) it).data;
                    if (accountDetailsJO != null) {
                        fromAccountData = ExtensionsKt.detailsToImageAndViewData(accountDetailsJO, localStore, accountSummaryRepository);
                        // This value, formatted as returned, becomes the subtitle through
                        // createAccountData. The headline balance below is formatted from the
                        // negated value, so a balance of -25.00 is formatted from 25.00.
                        balance = ExtensionsKt.getFormattedBalance(accountDetailsJO);
                        BigDecimal decimal = accountDetailsJO.getBalance().negate();
                        String currency = accountDetailsJO.getCurrency();
                        String formattedBalance = ExtensionsKt.formatAsCurrencyWithDefaults(decimal, currency,
                                LocaleUtils.getLanguageCode(), false, 4);
                        String maskedCardNumber = accountDetailsJO.getMaskedCardNumber();
                        CbrRefundPresenter.this.maskedCardNumber = maskedCardNumber;
                        Calendar instance = Calendar.getInstance();
                        String currentESTDateString = ExtensionsKt.getCurrentESTDateString(instance);
                        // Must follow the assignments of fromAccountData and balance above, since
                        // createAccountData reads both.
                        AccountImageAndDataView.AccountData accountData = createAccountData(fromAccountData.accountNameData);
                        // The source row gets the copy with the balance subtitle; the destination
                        // row gets toAccountData unchanged.
                        showAccountData(CbrRefundPresenter.this, accountData, true);
                        showAccountData(CbrRefundPresenter.this, toAccountData, false);
                        CbrRefundView view = getView();
                        if (view != null) {
                            view.showAccountDetails(accountDetailsJO, accountData);
                            view.setToAccount(toAccountData);
                            view.showBalance(formattedBalance);
                            // One date string feeds both the date and the timestamp.
                            view.showDate(currentESTDateString);
                            view.showTimestamp(currentESTDateString);
                            return;
                        }
                    }
                    // ApiResult kinds other than Success and Failure only hide the overlay.
                    setErrorState(true);
                } else if (it instanceof ApiResult.Failure) {
                    setErrorState(true);
                }
            }
        });
    }

    /**
     * Does nothing while no view is attached.
     */
    public final void setErrorState(boolean show) {
        if (show) {
            CbrRefundView view = getView();
            if (view != null) {
                view.showRetry();
                return;
            }
            return;
        }
        CbrRefundView view2 = getView();
        if (view2 != null) {
            view2.hideRetry();
        }
    }

    /**
     * Does nothing while no view is attached.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            CbrRefundView view = getView();
            if (view != null) {
                view.showOverlay();
                return;
            }
            return;
        }
        CbrRefundView view2 = getView();
        if (view2 != null) {
            view2.hideOverlay();
        }
    }

    /**
     * The overlay shown here stays until setLoadingState(false), which loadAccountDetails calls on
     * any result.
     */
    @Override
    public void onViewAttached(CbrRefundView cbrRefundView, boolean attachedWhenViewShown, boolean attachedWhenViewReady) {
        super.onViewAttached(cbrRefundView, attachedWhenViewShown, attachedWhenViewReady);
        if (attachedWhenViewShown) {
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:credit balance refund:confirm info",
                    "android:card management:credit balance refund:confirm info", "card management",
                    "credit balance refund", "credit balance refund", null, 32));
            setLoadingState(true);
        }
    }

    /**
     * Copies the type, current user and other user of fromAccountData, takes the given name data
     * and passes null in the fifth position. It then puts the formatted balance into the subtitle.
     */
    public final AccountImageAndDataView.AccountData createAccountData(AccountNameData accountNameData) {
        AccountImageAndDataView.AccountData accountData = fromAccountData;
        ProductCategory accountType = accountData.accountType;
        AccountImageAndDataView.CurrentUserData currentUser = accountData.currentUser;
        AccountImageAndDataView.OtherUserData otherUser = accountData.otherUser;
        AccountImageAndDataView.AccountData accountData2 = new AccountImageAndDataView.AccountData(accountNameData, accountType, currentUser, otherUser, null, 16);
        String subtitle = balance;
        return ExtensionsKt.withBalanceInSubtitle(accountData2, subtitle);
    }

    /**
     * Maps a refund result to the view. On Success with a body, the CSR flag takes precedence;
     * otherwise cbrMode picks the EFT or move-money instruction, each showing the instruction id,
     * and the step then moves to 3. A Success with a null body does nothing. A pending refund or a
     * card guard failure shows a status and moves to step 3.
     */
    public static final void handleCbrResponse(CbrRefundPresenter presenter, ApiResult result) {
        if (result instanceof ApiResult.Success) {
            CreditBalanceRefundResponseJO response = (CreditBalanceRefundResponseJO) ((ApiResult.Success) result).data;
            if (response != null) {
                Boolean csrServiceRequestCreated = response.isCsrServiceRequestCreated();
                if (csrServiceRequestCreated) {
                    CbrRefundView view = presenter.getView();
                    if (view != null) {
                        view.showCsrInstruction(response.getInstructionId());
                    }
                } else {
                    switch (presenter.cbrMode) {
                        case EFT: {
                            CbrRefundView view = presenter.getView();
                            if (view != null) {
                                view.showEftInstruction(response.getInstructionId());
                            }
                            break;
                        }
                        case PHX: {
                            CbrRefundView view = presenter.getView();
                            if (view != null) {
                                view.showMoveMoneyInstruction(response.getInstructionId());
                            }
                            break;
                        }
                    }
                }
                CbrRefundView view = presenter.getView();
                if (view != null) {
                    view.setCurrentStep(3);
                }
            }
        } else if (result instanceof ApiResult.Failure) {
            // The failure payload is cast to ApiError, and the branches below test its subtype.
            ApiError error = (ApiError) ((ApiResult.Failure) result).error;
            if (error instanceof BusinessError.CbrPending) {
                CbrRefundView view = presenter.getView();
                if (view != null) {
                    view.showStatusWithEvent(ErrorState.CBR_PENDING,
                            new ScreenAppearAnalyticsData("android:card management:credit balance refund:cbr pending",
                                    "android:card management:credit balance refund:cbr pending", "card management",
                                    "credit balance refund", "credit balance refund", null, 32), "credit balance refund");
                    view.setCurrentStep(3);
                }
            } else if (error instanceof CardGuardError.Failed) {
                CbrRefundView view = presenter.getView();
                if (view != null) {
                    view.showStatus(ErrorState.FAILED_CARD_GUARD);
                }
                CbrRefundView view2 = presenter.getView();
                if (view2 != null) {
                    view2.setCurrentStep(3);
                }
            } else {
                // Only this branch hides the submitting state, and it leaves the step unchanged.
                CbrRefundView view = presenter.getView();
                if (view != null) {
                    view.hideSubmitting();
                }
                CbrRefundView view2 = presenter.getView();
                if (view2 != null) {
                    view2.showGenericError();
                }
            }
        }
    }

    // Registers the profile image load for either the source account or the destination account
    public static final void showAccountData(CbrRefundPresenter presenter, AccountImageAndDataView.AccountData accountData, boolean isFromAccount) {
        // The source load waits for runWhenReady and the destination load for runWhenShown; either
        // is skipped if no view is attached at that moment.
        if (isFromAccount) {
            CbrRefundView view = presenter.getView();
            if (view != null) {
                view.runWhenReady(new LoadFromProfileImageAction(presenter, accountData));
            }
        } else {
            CbrRefundView view = presenter.getView();
            if (view != null) {
                view.runWhenShown(new LoadToProfileImageAction(presenter, accountData));
            }
        }
    }

    /**
     * Public state such as accountId, cbrMode and toAccountData starts null and must be assigned
     * before loading or confirming.
     */
    public CbrRefundPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor,
                              CbrRefundInteractor interactor, LocalStore localStore, AccountRepository accountSummaryRepository) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);

        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
        this.localStore = localStore;
        this.accountSummaryRepository = accountSummaryRepository;
    }
}
