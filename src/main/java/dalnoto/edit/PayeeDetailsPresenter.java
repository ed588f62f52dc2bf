/*
 * Drives the add-payee and edit-payee screen. On the first attach it records analytics, it fetches
 * the biller's account format, and it submits either a new payee or a nickname change. Callers set
 * payeeDetails, payeeType and action before use. Requests go through the commands shared in
 * DalnoToInteractor: the presenter writes their request fields, subscribes to toSingle, and sends
 * the results to the view through AccountFormatViewAction or handleAccountFormatResponse. getView
 * may return null, so every view call is guarded.
 */
package dalnoto.edit;

import android.annotation.SuppressLint;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.error.payee.NicknameUpdatedResponse;
import app.network.error.payee.PayeeFailureResponse;
import app.network.error.payee.PayeeSuccessResponse;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.BillerAccountFormatResponse;
import com.garvolia.phoenix.api.swagger.models.DalnoToRequest;
import com.garvolia.phoenix.api.swagger.models.EditDalnoToRequest;

public final class PayeeDetailsPresenter extends TwoFactorPresenter<PayeeView> {
    public final AnalyticsManager analyticsManager;

    public final DalnoToInteractor interactor;

    /**
     * Null until a caller sets it. While it is null, submitPayee does nothing and a format result
     * ends in the content-loading state.
     */
    public PayeeDetailsData payeeDetails;

    /**
     * Read only for the success and failure response types; switching on a null value there throws
     * NullPointerException.
     */
    public PayeeType payeeType;

    /**
     * Any value other than ADD, null included, takes the edit path in attachView and in
     * submitPayee.
     */
    public PayeeAction action;
    
 
    public PayeeDetailsPresenter(AnalyticsManager analyticsManager,
                                 DalnoToInteractor interactor,
                                 TwoFactorInterceptor twoFAInterceptor,
                                 SettingsStore preferencesStore,
                                 LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
    }

    @Override
    public void attachView(PayeeView view, boolean isFirstAttach, boolean hasLifecycle) {
        super.attachView(view, isFirstAttach, hasLifecycle);

        // Analytics run only on the first attach, so re-attaching the same presenter does not
        // record the screen again.
        if (isFirstAttach) {
            // For ADD the screen is recorded only when payeeDetails and its billerName are both
            // non-null; otherwise nothing is sent.
            if (action == PayeeAction.ADD) {
                PayeeDetailsData payeeData = payeeDetails;
                if (payeeData != null) {
                    String payeeName = payeeData.billerName;
                    if (payeeName != null) {
                        String screenName = e.f.a.b.e.s.d.a(
                                "android:bill payment:add a payee:popular:confirm {payee name}",
                                new String[]{payeeName});
                        String pageName = e.f.a.b.e.s.d.a(
                                "android:bill payment:add a payee:popular:confirm {payee name}",
                                new String[]{payeeName});
                        this.analyticsManager.trackState(new ScreenAppearAnalyticsData(screenName, pageName,
                                "bill payment", "add a payee", "add a payee", null));
                    }
                }
            } else {
                this.analyticsManager.trackState(new ScreenAppearAnalyticsData("android:bill payment:edit a payee",
                        "android:bill payment:edit a payee", "bill payment", null, null, null, 56));
            }

        }
    }

    /**
     * True shows the loading state and false hides it. requestAccountFormat passes true for every
     * failed or empty result.
     */
    public final void setContentLoading(boolean state) {
        if (state) {
            PayeeView view = getView();
            if (view != null) {
                view.showLoading();
            }
        } else {
            PayeeView view = getView();
            if (view != null) {
                view.hideLoading();
            }
        }

    }

    public final void setSubmitting(boolean state) {
        if (state) {
            PayeeView view = getView();
            if (view != null) {
                view.showSubmitting();
            }
        } else {
            PayeeView view = getView();
            if (view != null) {
                view.hideSubmitting();
            }
        }

    }

    /**
     * This method requests account format from server.
     * @param billerNumber Number of the biller whose account format is requested.
     */
    @SuppressLint("CheckResult")
    public final void requestAccountFormat(String billerNumber) {
        // The content-loading state is hidden and the submitting state shown before the request.
        // The consumer hides submitting first on every result, before it branches.
        this.setContentLoading(false);
        this.setSubmitting(true);
        // The biller number reaches the shared command only through this public field, so it must
        // be set before toSingle is called.
        interactor.getBillerAccountFormatCommand.billerNumber = billerNumber;
        this.interactor.getBillerAccountFormatCommand.toSingle().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult response = (ApiResult) o;

                setSubmitting(false);
                // Only a Success with a non-null body while payeeDetails is set reaches the view
                // as an AccountFormatViewAction. Every other outcome ends in
                // setContentLoading(true).
                if (response instanceof ApiResult.Success) {
                    BillerAccountFormatResponse accountFormatResponse = (BillerAccountFormatResponse) ((ApiResult.Success) response).value;
                    if (accountFormatResponse != null) {
                        // payeeDetails is read when the result arrives, not when the request was
                        // made.
                        PayeeDetailsData data = payeeDetails;
                        if (data != null) {
                            withView(new AccountFormatViewAction(PayeeDetailsPresenter.this, data,
                                    accountFormatResponse));
                        } else {
                            setContentLoading(true);
                        }
                    } else {
                        setContentLoading(true);
                    }
                } else if (response instanceof ApiResult.Failure) {
                    setContentLoading(true);
                }
            }
        });
    }

    /**
     * Updates the view from the result of a payee command.
     * @param response Result of the command.
     */
    public static final void handleAccountFormatResponse(PayeeDetailsPresenter presenter,
                                                         ApiResult response) {
        // Handles the results of both the add command and the nickname-edit command. A Success
        // shows step 3. The add-success, add-failure and nickname-updated screens are reached only
        // through the Failure branch, picked by the error's subtype. Any other error shows the
        // generic error.
        ApiResult responseType = response;
        if (responseType instanceof ApiResult.Success) {
            PayeeView view = presenter.getView();
            if (view != null) {
                view.showStep(3);
            }
        } else if (responseType instanceof ApiResult.Failure) {
            // A Failure whose error is not an ApiError throws ClassCastException here.
            ApiError error = (ApiError) ((ApiResult.Failure) responseType).error;
            PayeeView view = presenter.getView();
            if (view != null) {
                // The submit button goes back to NORMAL before the branch is chosen, so every
                // Failure leaves it usable.
                view.setProgressMode(ButtonState.NORMAL);
            }

            if (error instanceof PayeeSuccessResponse) {
                switch (presenter.payeeType) {
                    case BILL_PAYEE:
                        view = presenter.getView();
                        if (view != null) {
                            view.showDalnoToSuccess();
                        }
                        // Without this break, a bill payee would also fall through to the
                        // credit-card success screen.
                        break;
                    case CREDIT_CARD:
                        view = presenter.getView();
                        if (view != null) {
                            view.showCreditCardSuccess();
                        }
                }
            } else if (error instanceof NicknameUpdatedResponse) {
                view = presenter.getView();
                if (view != null) {
                    view.showNicknameUpdated();
                }
            } else if (error instanceof PayeeFailureResponse) {
                switch (presenter.payeeType) {
                    case BILL_PAYEE:
                        view = presenter.getView();
                        if (view != null) {
                            view.showDalnoToFailure();
                        }
                        break;
                    case CREDIT_CARD:
                        view = presenter.getView();
                        if (view != null) {
                            view.showCreditCardFailure();
                        }
                }
            } else {
                view = presenter.getView();
                if (view != null) {
                    view.showGenericError();
                }
            }
        }
    }

    /**
     * Sends the form of the details screen: a new payee of the biller in payeeDetails (ADD), or
     * the new nickname of the payee it names (EDIT). The answer goes to handleAccountFormatResponse.
     */
    @SuppressLint("CheckResult")
    public final void submitPayee(String billerAccountNumber, String nickname) {
        // Without payeeDetails the method returns at once and does not even put the button into
        // LOADING.
        PayeeDetailsData data = this.payeeDetails;
        if (data == null) {
            return;
        }
        PayeeView view = getView();
        if (view != null) {
            view.setProgressMode(ButtonState.LOADING);
        }
        // ADD sends the biller number from payeeDetails with the account number and nickname the
        // user entered. The edit path sends only the nickname, keyed by customerBillerId, so the
        // entered account number is not sent.
        if (this.action == PayeeAction.ADD) {
            DalnoToRequest request = new DalnoToRequest();
            request.setBillerNumber(data.billerNumber);
            request.setBillerAccountNumber(billerAccountNumber);
            request.setNickname(nickname);
            // The request is assigned to the shared command before subscribing, because toSingle
            // is the call that starts the request.
            this.interactor.addDalnoToCommand.dalnoToRequest = request;
            this.interactor.addDalnoToCommand.toSingle().subscribe(new PayeeResponseObserver(this, nickname, billerAccountNumber));
        } else {
            EditDalnoToRequest request = new EditDalnoToRequest();
            request.setNickname(nickname);
            this.interactor.editDalnoToNicknameCommand.customerBillerId = data.customerBillerId;
            this.interactor.editDalnoToNicknameCommand.editDalnoToRequest = request;
            this.interactor.editDalnoToNicknameCommand.toSingle().subscribe(new PayeeNicknameResponseObserver(this, nickname, billerAccountNumber));
        }
    }
}
