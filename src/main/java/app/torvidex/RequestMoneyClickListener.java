/*
 * Handles the request-money button by reading the amount and memo from RequestMoneyActivity and
 * passing them to the activity's MoneyRequestPresenter. Amounts below one cent make the
 * presenter's view show an error. Otherwise the view gets a transfer confirmation built from the
 * presenter's stored recipient, accounts, mode and pending message. Every one of those presenter
 * fields, and the activity's amount and memo items, must be set before the click, or the listener
 * throws.
 */
package app.torvidex;

import android.view.View;

import app.profile.AccountAction;
import amountinput.DecimalFieldItem;

import com.garvolia.phoenix.interac.RequestMoneyActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.form.model.ObservableValue;

public final class RequestMoneyClickListener implements View.OnClickListener {
    public final RequestMoneyActivity activity;

    public RequestMoneyClickListener(RequestMoneyActivity requestMoneyActivity) {
        this.activity = requestMoneyActivity;
    }

    @Override
    public final void onClick(View view) {
        // The holder's presenter is cast without a check, so it must be a MoneyRequestPresenter.
        MoneyRequestPresenter moneyRequestPresenter = (MoneyRequestPresenter) this.activity.presenterHolder.presenter;
        DecimalFieldItem amountItem = this.activity.amountItem;
        // An unset amount field throws UninitializedPropertyAccessException naming "amountItem"
        // instead of sending anything.
        if (amountItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountItem");
            throw null;
        }
        BigDecimal bigDecimal = amountItem.getDecimalValue();
        ObservableValue recipientMessage = this.activity.memoItem;
        if (recipientMessage != null) {
            // The memo text comes from the item's observable, and a null value throws at the check
            // below.
            String str = (String) recipientMessage.observable.value;
            Intrinsics.checkExpressionValueIsNotNull(str, "recipientMessage.value");
            if (moneyRequestPresenter == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(str, "recipientMessage");
            // When getDecimalValue returns null the click does nothing at all.
            if (bigDecimal != null) {
                try {
                    // The check compares as a double, so 0.005 or 0 shows the amount error and
                    // 0.01 goes on to confirmation.
                    if (bigDecimal.doubleValue() < 0.01d) {
                        InteracAcceptView interacAcceptView2 = (InteracAcceptView) moneyRequestPresenter.getView();
                        if (interacAcceptView2 != null) {
                            interacAcceptView2.showError();
                            return;
                        }
                        return;
                    }
                    // A detached view (null) means nothing is shown and the click ends quietly.
                    InteracAcceptView interacAcceptView3 = (InteracAcceptView) moneyRequestPresenter.getView();
                    if (interacAcceptView3 != null) {
                        String str2 = moneyRequestPresenter.toAccountId;
                        // The presenter fields are checked in order: toAccountId,
                        // interacRecipientId, fromAccountData, toAccountData, then moneyFlowMode.
                        // The first unset one throws an exception naming it.
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                            throw null;
                        }
                        String str3 = moneyRequestPresenter.interacRecipientId;
                        if (str3 != null) {
                            AccountImageAndDataView.AccountData accountData = moneyRequestPresenter.fromAccountData;
                            if (accountData != null) {
                                AccountImageAndDataView.AccountData accountData2 = moneyRequestPresenter.toAccountData;
                                if (accountData2 != null) {
                                    AccountAction accountAction = moneyRequestPresenter.moneyFlowMode;
                                    if (accountAction != null) {
                                        // The memo is passed as the recipient message, and
                                        // pendingMessage and the constant 91 are passed through
                                        // unchanged.
                                        interacAcceptView3.showTransferConfirmation(str2, str3, bigDecimal, accountData, accountData2, str, accountAction, moneyRequestPresenter.pendingMessage, 91);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fromAccountData");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
                        throw null;
                    }
                } catch (NumberFormatException unused) {
                    // A NumberFormatException raised anywhere in the try block leads to the empty
                    // state instead of a crash.
                    InteracAcceptView interacAcceptView4 = (InteracAcceptView) moneyRequestPresenter.getView();
                    if (interacAcceptView4 != null) {
                        interacAcceptView4.showEmptyState();
                        return;
                    }
                    return;
                }
            }
        } else {
            // An unset memo item throws before the amount is even looked at.
            Intrinsics.throwUninitializedPropertyAccessException("recipientMessage");
            throw null;
        }
    }
}
