/*
 * Drives the overdraft confirmation screen. Callers set flow, amount, limit, accountId and form;
 * attachView fills the screen from them, and checkIncomeAndSubmit starts sending. When the form
 * has employment details, the profile is updated first and a false result stops there; otherwise
 * submitRequest runs at once. submitRequest posts an overdraft request, reads the request id from
 * the response, then chains one follow-up call: decrease or increase when the flow changes a
 * limit, add when it creates one. Command objects held by the OverdraftCommands field carry each
 * call's inputs, and the static show helpers report outcomes to the view.
 */
package app.overdraft.confirm;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitAddJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitDecreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftLimitIncreaseJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO;
import com.garvolia.phoenix.api.swagger.models.OverdraftResponseJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.overdraft.limit.AddOverdraftLimitRequest;
import app.overdraft.limit.DecreaseOverdraftLimitRequest;
import app.overdraft.limit.IncreaseOverdraftLimitRequest;
import app.overdraft.limit.SubmitOverdraftRequest;
import app.overdraft.mode.OverdraftEditMode;
import app.overdraft.personal.OverdraftPersonalInfoData;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;

public final class OverdraftConfirmPresenter extends TwoFactorPresenter<OverdraftView> {

    public final AnalyticsManager analyticsManager;
    /**
     * Supplies the command objects for every request step. Each command is a shared instance whose
     * fields are overwritten before every send.
     */
    public final OverdraftCommands interactor;
    /**
     * Picks the request type and the follow-up call. It must be set before submitRequest, which
     * throws UninitializedPropertyAccessException when it is null.
     */
    public OverdraftEditMode flow;
    /**
     * Requested amount as an int. It becomes a scale-0 BigDecimal in the request and is compared
     * with limit to tell a decrease from an increase.
     */
    public int amount;
    /**
     * Current limit, or null when none is known. Null counts as 0 in isDecrease and keeps the
     * limit info hidden in attachView.
     */
    public Integer limit;
    /**
     * Target account for every call in the chain. It must be set before submitRequest, or
     * UninitializedPropertyAccessException is thrown.
     */
    public String accountId;
    /**
     * Personal and employment answers from an earlier step; may be null. When it is null, the
     * request goes out with acceptLesserAmount false and no income, rent or frequency, and the
     * profile update is skipped.
     */
    public OverdraftPersonalInfoData form;

    /**
     * Only interactor and analyticsManager are stored here; the other three collaborators go to
     * TwoFactorPresenter.
     */
    public OverdraftConfirmPresenter(OverdraftCommands interactor,
            TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.interactor = interactor;
        this.analyticsManager = analyticsManager;
    }

    /**
     * True when the requested amount is below the current limit, with a missing limit taken as 0.
     * For example, amount 500 against limit 1000 gives true, and amount 1500 against 1000 gives
     * false. With no limit, even amount 0 gives false, and an equal amount also counts as an
     * increase.
     */
    public final boolean isDecrease() {
        return amount < (limit != null ? limit.intValue() : 0);
    }

    @Override public void attachView(OverdraftView view, boolean freshStart, boolean configChange) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, freshStart, configChange);

        // The screen is filled only on a fresh start; on any other attach only the superclass
        // runs, so nothing below is set again.
        if (!freshStart) return;
        AnalyticsManager analyticsManager2 = analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        // The screen appearance is tracked before the view is read, so it is recorded even when
        // getView returns null.
        analyticsManager2.trackState(new ScreenAppearAnalyticsData(
                "android:overdraft:confirm amount", "android:overdraft:confirm amount",
                "overdraft", null, null, null, 24));
        OverdraftView overdraftView = getView();
        // With no view attached nothing is shown and the button state is left untouched.
        if (overdraftView == null) return;
        Number num = limit;
        if (num != null) {
            int limit = num.intValue();
            // The limit text and its info appear only for a positive limit; null or 0 leaves them
            // hidden. For example, limit 2000 goes through formatAsCurrencyCAD and is shown.
            if (limit > 0) {
                overdraftView.setLimitText(ExtensionsKt.formatAsCurrencyCAD(limit, false));
                overdraftView.showLimitInfo();
            }
        }
        // The amount is shown whatever the limit is.
        overdraftView.setAmountText(ExtensionsKt.formatAsCurrencyCAD(amount, false));
        OverdraftPersonalInfoData overdraftPersonalInfoData = form;
        if (overdraftPersonalInfoData != null) {
            // The note about accepting a lesser amount appears only when the form exists and its
            // willAcceptLess flag is set.
            if (overdraftPersonalInfoData.willAcceptLess) overdraftView.showLesserAmountNote();
        }
        // Ends in NORMAL so the button is usable after any earlier LOADING state.
        overdraftView.setViewState(ButtonState.NORMAL);
    }

    /**
     * Builds the first overdraft request from the presenter's fields and the given consent, then
     * sends it. A response carrying a request id leads to the matching follow-up call, while a
     * missing request id ends in showFailure.
     */
    @SuppressLint("CheckResult") public final void submitRequest(final ConsentJO consentJO) {
        final OverdraftRequestJO request = new OverdraftRequestJO();
        // BigDecimal.valueOf on the int gives a scale-0 value: amount 750 becomes 750.
        BigDecimal valueOf = BigDecimal.valueOf(amount);
        Intrinsics.checkNotNullExpressionValue(valueOf, "BigDecimal.valueOf(this.toLong())");
        request.setAmount(valueOf);
        OverdraftEditMode overdraftEditMode = flow;
        // A null flow throws UninitializedPropertyAccessException before anything is built into a
        // call or sent.
        if (overdraftEditMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flow");
            throw null;
        }
        // Ordinal 0 changes an existing limit, ordinal 1 adds a new one.
        int flowOrdinal = overdraftEditMode.ordinal();
        // When changing a limit, isDecrease picks DECREASE or INCREASE, so amount and limit must
        // already hold their final values.
        if (flowOrdinal == 0) {
            request.setType(isDecrease() ? OverdraftRequestJO.TypeEnum.DECREASE
                    : OverdraftRequestJO.TypeEnum.INCREASE);
        } else {
            // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException. A new
            // OverdraftEditMode constant therefore needs a branch here and in the response handler
            // below.
            if (flowOrdinal != 1) throw new NoWhenBranchMatchedException();
            request.setType(OverdraftRequestJO.TypeEnum.ADD);
        }

        // Each form field is read behind its own null check, so a missing form sends
        // acceptLesserAmount false and null income, rent and frequency fields.
        OverdraftPersonalInfoData overdraftPersonalInfoData = form;
        request.acceptLesserAmount(
                overdraftPersonalInfoData != null ? overdraftPersonalInfoData.willAcceptLess
                        : false);
        request.setConsent(consentJO);

        OverdraftPersonalInfoData overdraftPersonalInfoData2 = form;
        EmploymentDetailJO employmentDetails;
        // Annual income comes from the employment details' personal annual income. It stays null
        // when either the form or its employment details are missing.
        request.setAnnualIncome((overdraftPersonalInfoData2 == null
                || (employmentDetails = overdraftPersonalInfoData2.employmentDetails) == null) ? null
                : employmentDetails.getPersonalAnnualIncome());
        OverdraftPersonalInfoData overdraftPersonalInfoData3 = form;
        request.setMonthlyRentMortgage(
                overdraftPersonalInfoData3 != null ? overdraftPersonalInfoData3.rent : null);
        OverdraftPersonalInfoData overdraftPersonalInfoData4 = form;
        request.setOtherIncome(
                overdraftPersonalInfoData4 != null ? overdraftPersonalInfoData4.otherIncome : null);
        OverdraftPersonalInfoData overdraftPersonalInfoData5 = form;
        request.setOtherIncomeFrequency(overdraftPersonalInfoData5 != null
                ? overdraftPersonalInfoData5.otherIncomeFrequency : null);

        OverdraftCommands interactor2 = interactor;
        String currentAccountId = accountId;
        // A null accountId throws here, after the request body is built but before the command is
        // touched or anything is sent.
        if (currentAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        // This command instance is shared through interactor, so its account and request fields
        // are overwritten just before toSingle. A second submit reuses and overwrites the same
        // object.
        SubmitOverdraftRequest submitTask = interactor2.limitRequestCommand;
        submitTask.accountId = currentAccountId;
        submitTask.overdraftRequestJO = request;
        submitTask.toSingle().subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                ApiResult apiResult = (ApiResult) result;
                // Any result other than ApiResult.Success, or a Success with a null value, yields
                // no response and therefore no request id.
                OverdraftResponseJO overdraftResponseJO = (OverdraftResponseJO) (!(apiResult
                        instanceof ApiResult.Success) ? null
                        : ((ApiResult.Success) apiResult).value);
                String requestId = overdraftResponseJO != null ? overdraftResponseJO.getRequestId()
                        : null;
                // Without a request id no follow-up can be built, so the screen shows the request
                // error and the button returns to NORMAL.
                if (requestId == null) {
                    OverdraftConfirmPresenter.showFailure(OverdraftConfirmPresenter.this);
                    return;
                }
                // flow is read again when the reply arrives, so its value at reply time, not at
                // send time, picks the follow-up call.
                OverdraftEditMode flow2 = OverdraftConfirmPresenter.this.flow;
                if (flow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flow");
                    throw null;
                }
                int resultFlowOrdinal = flow2.ordinal();
                if (resultFlowOrdinal == 0) {
                    // isDecrease is likewise evaluated again at reply time from the current amount
                    // and limit.
                    if (OverdraftConfirmPresenter.this.isDecrease()) {
                        OverdraftConfirmPresenter decreasePresenter = OverdraftConfirmPresenter.this;
                        OverdraftCommands decreaseCommands = decreasePresenter.interactor;
                        String decreaseAccountId = decreasePresenter.accountId;
                        if (decreaseAccountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                            throw null;
                        }
                        // The decrease call carries only the request id and the consent. Income
                        // and rent data from the first request are not sent again.
                        DecreaseOverdraftLimitRequest decreaseTask = decreaseCommands.decreaseLimitCommand;
                        decreaseTask.accountId = decreaseAccountId;
                        decreaseTask.requestId = requestId;
                        OverdraftLimitDecreaseJO overdraftLimitDecreaseJO = new OverdraftLimitDecreaseJO();
                        overdraftLimitDecreaseJO.setConsent(consentJO);
                        decreaseTask.decreaseRequest = overdraftLimitDecreaseJO;
                        decreaseTask.toSingle().subscribe(new OverdraftLimitResultObserver(decreasePresenter));
                        return;
                    }

                    OverdraftConfirmPresenter overdraftConfirmPresenter = OverdraftConfirmPresenter.this;
                    OverdraftRequestJO overdraftRequestJO = request;
                    if (overdraftConfirmPresenter == null) throw null;

                    // The increase body copies acceptLesserAmount, consent, annual income, rent
                    // and other income from the first request, so both calls carry the same
                    // answers.
                    OverdraftLimitIncreaseJO overdraftLimitIncreaseJO = new OverdraftLimitIncreaseJO();
                    overdraftLimitIncreaseJO.acceptLesserAmount(
                            overdraftRequestJO.isAcceptLesserAmount());
                    overdraftLimitIncreaseJO.setConsent(overdraftRequestJO.getConsent());
                    overdraftLimitIncreaseJO.setAnnualIncome(overdraftRequestJO.getAnnualIncome());
                    overdraftLimitIncreaseJO.setMonthlyRentMortgage(
                            overdraftRequestJO.getMonthlyRentMortgage());
                    overdraftLimitIncreaseJO.setOtherIncome(overdraftRequestJO.getOtherIncome());
                    OverdraftRequestJO.OtherIncomeFrequencyEnum otherIncomeFrequencyEnum = overdraftRequestJO.getOtherIncomeFrequency();
                    OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum such;
                    if (otherIncomeFrequencyEnum != null) {
                        // Maps the request's frequency onto the limit request's enum.
                        int ordinal = otherIncomeFrequencyEnum.ordinal();
                        // Integer.MIN_VALUE marks ordinal 0, and ordinals 1 to 4 map to cases 3,
                        // 2, 1 and 0. The switch therefore turns request ordinals 0 to 4 into
                        // NUMBER_1, NUMBER_52, NUMBER_26, NUMBER_12 and NUMBER_0. For example,
                        // ordinal 2 becomes case 2 and then NUMBER_26.
                        int frequencyCase = Integer.MIN_VALUE;
                        if (ordinal != 0) {
                            if (ordinal == 1) frequencyCase = 3;
                            else if (ordinal == 2) frequencyCase = 2;
                            else if (ordinal == 3) frequencyCase = 1;
                            else if (ordinal == 4) frequencyCase = 0;
                            else throw new NoWhenBranchMatchedException();
                        }
                        switch (frequencyCase) {
                            case Integer.MIN_VALUE:
                                such = OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_1;
                                break;
                            case 0:
                                such = OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_0;
                                break;
                            case 1:
                                such = OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_12;
                                break;
                            case 2:
                                such = OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_26;
                                break;
                            case 3:
                                such = OverdraftLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_52;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else such = null;
                    // A null frequency in the first request stays null in the increase body.
                    overdraftLimitIncreaseJO.setOtherIncomeFrequency(such);
                    OverdraftCommands overdraftCommands = overdraftConfirmPresenter.interactor;
                    String increaseAccountId = overdraftConfirmPresenter.accountId;
                    if (increaseAccountId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        throw null;
                    }
                    if (overdraftCommands == null) throw null;
                    Intrinsics.checkNotNullParameter(increaseAccountId, "accountId");
                    Intrinsics.checkNotNullParameter(requestId, "requestId");
                    Intrinsics.checkNotNullParameter(overdraftLimitIncreaseJO, "overdraftLimitIncreaseJO");
                    // As with the first call, the shared increase command gets account, request id
                    // and body right before toSingle.
                    IncreaseOverdraftLimitRequest increaseTask = overdraftCommands.increaseLimitCommand;
                    increaseTask.accountId = increaseAccountId;
                    increaseTask.requestId = requestId;
                    increaseTask.overdraftLimitIncreaseJO = overdraftLimitIncreaseJO;
                    increaseTask.toSingle().subscribe(new OverdraftErrorObserver(overdraftConfirmPresenter));
                } else if (resultFlowOrdinal == 1) {
                    OverdraftConfirmPresenter overdraftConfirmPresenter2 = OverdraftConfirmPresenter.this;
                    OverdraftRequestJO overdraftRequestJO2 = request;
                    if (overdraftConfirmPresenter2 == null) throw null;
                    OverdraftLimitAddJO overdraftLimitAddJO = new OverdraftLimitAddJO();
                    overdraftLimitAddJO.acceptLesserAmount(overdraftRequestJO2.isAcceptLesserAmount());
                    overdraftLimitAddJO.setConsent(overdraftRequestJO2.getConsent());
                    overdraftLimitAddJO.setAnnualIncome(overdraftRequestJO2.getAnnualIncome());
                    overdraftLimitAddJO.setMonthlyRentMortgage(
                            overdraftRequestJO2.getMonthlyRentMortgage());
                    overdraftLimitAddJO.setOtherIncome(overdraftRequestJO2.getOtherIncome());
                    OverdraftRequestJO.OtherIncomeFrequencyEnum otherIncomeFrequencyEnum2 = overdraftRequestJO2.getOtherIncomeFrequency();
                    OverdraftLimitAddJO.OtherIncomeFrequencyEnum such2;
                    if (otherIncomeFrequencyEnum2 != null) {
                        int ordinal2 = otherIncomeFrequencyEnum2.ordinal();
                        // Same mapping as the increase branch: ordinal 0 gives NUMBER_1, and
                        // ordinals 1 to 4 give NUMBER_52, NUMBER_26, NUMBER_12 and NUMBER_0. Any
                        // other ordinal throws NoWhenBranchMatchedException.
                        int addFrequencyCase = Integer.MIN_VALUE;
                        if (ordinal2 != 0) {
                            if (ordinal2 == 1) addFrequencyCase = 3;
                            else if (ordinal2 == 2) addFrequencyCase = 2;
                            else if (ordinal2 == 3) addFrequencyCase = 1;
                            else if (ordinal2 == 4) addFrequencyCase = 0;
                            else throw new NoWhenBranchMatchedException();
                        }
                        switch (addFrequencyCase) {
                            case Integer.MIN_VALUE:
                                such2 = OverdraftLimitAddJO.OtherIncomeFrequencyEnum.NUMBER_1;
                                break;
                            case 0:
                                such2 = OverdraftLimitAddJO.OtherIncomeFrequencyEnum.NUMBER_0;
                                break;
                            case 1:
                                such2 = OverdraftLimitAddJO.OtherIncomeFrequencyEnum.NUMBER_12;
                                break;
                            case 2:
                                such2 = OverdraftLimitAddJO.OtherIncomeFrequencyEnum.NUMBER_26;
                                break;
                            case 3:
                                such2 = OverdraftLimitAddJO.OtherIncomeFrequencyEnum.NUMBER_52;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else such2 = null;
                    overdraftLimitAddJO.setOtherIncomeFrequency(such2);
                    OverdraftCommands overdraftCommands2 = overdraftConfirmPresenter2.interactor;
                    String addAccountId = overdraftConfirmPresenter2.accountId;
                    if (addAccountId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        throw null;
                    }
                    if (overdraftCommands2 == null) throw null;
                    Intrinsics.checkNotNullParameter(addAccountId, "accountId");
                    Intrinsics.checkNotNullParameter(requestId, "requestId");
                    Intrinsics.checkNotNullParameter(overdraftLimitAddJO, "overdraftLimitAddJO");
                    // The add command is filled and sent the same way, and its result goes to
                    // OverdraftSuccessObserver with this presenter.
                    AddOverdraftLimitRequest addTask = overdraftCommands2.addCommand;
                    addTask.accountId = addAccountId;
                    addTask.requestId = requestId;
                    addTask.addRequest = overdraftLimitAddJO;
                    addTask.toSingle().subscribe(
                        new OverdraftSuccessObserver(overdraftConfirmPresenter2));
                }
            }
        });
    }

    /**
     * Entry point for sending. When the form carries employment details, they are saved to the
     * customer profile first, and only a successful save continues to submitRequest with the same
     * consent.
     */
    public final void checkIncomeAndSubmit(final ConsentJO consentJO) {
        final OverdraftPersonalInfoData overdraftPersonalInfoData = form;
        final EmploymentDetailJO employmentDetailJO = overdraftPersonalInfoData != null
                ? overdraftPersonalInfoData.employmentDetails : null;
        // With no form or no employment details, the profile update is skipped and the request is
        // submitted at once. The button is not switched to LOADING on this path.
        if (employmentDetailJO == null) {
            submitRequest(consentJO);
            return;
        }
        // Runs once the profile update reports back. False shows the request error and resets the
        // button; true continues with submitRequest.
        Function1 callback = new Function1() {
            @Override public Object invoke(Object aBoolean) {
                boolean bool = (Boolean) aBoolean;
                if (!bool) showFailure(OverdraftConfirmPresenter.this);
                else submitRequest(consentJO);
                return Unit.INSTANCE;
            }
        };
        // LOADING is set before the update is sent; showFailure and the other show helpers set it
        // back to NORMAL.
        OverdraftView overdraftView = getView();
        if (overdraftView != null) {
            overdraftView.setViewState(ButtonState.LOADING);
        }

        // The profile update sends a CustomerJO holding only the employment details.
        CustomerJO customerJO = new CustomerJO();
        customerJO.setEmploymentDetail(employmentDetailJO);
        OverdraftCommands overdraftCommands = interactor;
        if (overdraftCommands == null) throw null;

        Intrinsics.checkNotNullParameter(customerJO, "customerJO");
        // The shared update command gets the customer before toSingle. BooleanResultObserver then
        // turns the result into the true or false the callback expects.
        overdraftCommands.updateProfileInfoCommand.setCustomer(customerJO);
        overdraftCommands.updateProfileInfoCommand
                .toSingle()
                .subscribe(new BooleanResultObserver(callback));
    }

    /**
     * Shows the given limit, formatted as CAD currency, in the limit error and then resets the
     * button. Nothing happens when no view is attached.
     */
    public static final void showLimitError(OverdraftConfirmPresenter overdraftConfirmPresenter, int limitAmount) {
        OverdraftView overdraftView = overdraftConfirmPresenter.getView();
        if (overdraftView != null) {
            overdraftView.showLimitError(ExtensionsKt.formatAsCurrencyCAD(limitAmount, false), 120);
            overdraftView.setViewState(ButtonState.NORMAL);
        }
    }

    /**
     * Reports a failed step by showing the request error and returning the button to NORMAL. It
     * does nothing when the view is detached.
     */
    public static final void showFailure(OverdraftConfirmPresenter overdraftConfirmPresenter) {
        OverdraftView overdraftView = overdraftConfirmPresenter.getView();
        if (overdraftView != null) {
            overdraftView.showRequestError();
            overdraftView.setViewState(ButtonState.NORMAL);
        }
    }

    /**
     * Shows the review state and resets the button. The under-review analytics event is tracked
     * only while a view is attached, unlike the screen event in attachView.
     */
    public static final void showUnderReview(OverdraftConfirmPresenter overdraftConfirmPresenter) {
        OverdraftView overdraftView = overdraftConfirmPresenter.getView();
        if (overdraftView != null) {
            overdraftView.showReviewState(120);
            overdraftView.setViewState(ButtonState.NORMAL);
            AnalyticsManager reviewAnalyticsManager = overdraftConfirmPresenter.analyticsManager;
            reviewAnalyticsManager.trackState(new ScreenAppearAnalyticsData(
                    "android:overdraft:under review", "android:overdraft:under review",
                    "overdraft", null, null, null, 24));
        }
    }
}
