/*
 * Connects the two buttons of ReceiveMoneyActivity to its AcceptRallaRenPresenter. The action
 * number given at construction picks the work, and target is cast to the activity. Action 0 asks
 * the presenter to load the transfer details again. Action 1 reads the answer and message fields
 * that initViews built. If the presenter says no security question is required, it opens the
 * confirmation screen at once; otherwise it fills the presenter's authenticate command with
 * account, transfer id and answer and runs it. A form field or transfer value that is still null
 * when read throws an UninitializedPropertyAccessException, so nothing is sent.
 */
package com.garvolia.phoenix.interac;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AuthenticateIncomingRallarenJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.torvidex.AcceptRallaRenPresenter;
import app.torvidex.InteracTransferView;
import app.torvidex.MoneyRequestDataSource;
import app.torvidex.TransferAcceptConsumer;
import app.rallaren.request.AuthenticateIncomingRallaren;
import app.ui.common.ButtonState;
import app.form.model.ObservableValue;

import java.math.BigDecimal;

/**
 * Click handler of the receive money screen: action 0 retries loading the transfer,
 * action 1 submits the security answer.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Set by the creator: initViews passes 0 for the retry button and 1 for the submit button. Any
     * other value makes onClick throw a NullPointerException.
     */
    public final int action;
    /**
     * Each branch casts this to ReceiveMoneyActivity, so any other type fails with a
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // The presenter is read from presenterHolder on each click, not captured when the
            // listener is built, so the click uses whatever presenter the activity holds at that
            // moment.
            AcceptRallaRenPresenter acceptRallaRenPresenter = (AcceptRallaRenPresenter) ((ReceiveMoneyActivity) this.target).presenterHolder.presenter;
            acceptRallaRenPresenter.loadRallaRenDetails();
        } else if (i == 1) {
            ReceiveMoneyActivity receiveMoneyActivity = (ReceiveMoneyActivity) this.target;
            AcceptRallaRenPresenter acceptRallaRenPresenter = (AcceptRallaRenPresenter) receiveMoneyActivity.presenterHolder.presenter;
            // Both form items are assigned in initViews; a click before that reaches the else
            // branches at the bottom and throws.
            ObservableValue securityAnswerItem = receiveMoneyActivity.securityAnswerItem;
            if (securityAnswerItem != null) {
                String securityAnswer = (String) securityAnswerItem.valueBox.value;
                // A null answer becomes "", so the request body always carries a string. The
                // message in senderMessage may stay null and is passed on unchanged.
                if (securityAnswer == null) {
                    securityAnswer = "";
                }
                ObservableValue senderMessageItem = receiveMoneyActivity.senderMessageItem;
                if (senderMessageItem != null) {
                    // The message is optional and is passed on unchanged to either the
                    // confirmation screen or the TransferAcceptConsumer.
                    String senderMessage = (String) senderMessageItem.valueBox.value;
                    if (acceptRallaRenPresenter == null) {
                        throw null;
                    }
                    // With no question required, the answer is not sent at all. The flow goes
                    // straight to confirmation using the account, transfer and amount data the
                    // presenter already holds.
                    if (!acceptRallaRenPresenter.securityQuestionRequired) {
                        InteracTransferView transferView = acceptRallaRenPresenter.getView();
                        // With no attached view this path does nothing, and none of the
                        // presenter's fields are read or checked.
                        if (transferView != null) {
                            String toAccountId = acceptRallaRenPresenter.toAccountId;
                            if (toAccountId != null) {
                                String transferId = acceptRallaRenPresenter.transferId;
                                if (transferId != null) {
                                    BigDecimal transferAmount = acceptRallaRenPresenter.transferAmount;
                                    if (transferAmount != null) {
                                        AccountImageAndDataView.AccountData toAccountData = acceptRallaRenPresenter.toAccountData;
                                        if (toAccountData != null) {
                                            AccountImageAndDataView.AccountData interacAccountData = acceptRallaRenPresenter.interacAccountData;
                                            if (interacAccountData != null) {
                                                // 95 is passed through as the request code that
                                                // showTransferConfirmation hands to
                                                // startActivityForResult.
                                                transferView.showTransferConfirmation(toAccountId, transferId, transferAmount, toAccountData, interacAccountData, senderMessage, 95);
                                            } else {
                                                // This Kotlin helper throws an
                                                // UninitializedPropertyAccessException naming the
                                                // unset property, so the throw null after it is
                                                // never reached.
                                                Intrinsics.throwUninitializedPropertyAccessException("interacAccountData");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("transferAmount");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                                throw null;
                            }
                        }
                    } else {
                        InteracTransferView transferView = acceptRallaRenPresenter.getView();
                        if (transferView != null) {
                            // The submit button is put into its loading state before the request.
                            // The view check guards only this step, so the request below is still
                            // sent when no view is attached.
                            transferView.showTransferType(ButtonState.LOADING);
                        }
                        MoneyRequestDataSource moneyRequestDataSource = acceptRallaRenPresenter.interactor;
                        String toAccountId = acceptRallaRenPresenter.toAccountId;
                        if (toAccountId != null) {
                            String transferId = acceptRallaRenPresenter.transferId;
                            if (transferId != null) {
                                if (moneyRequestDataSource == null) {
                                    throw null;
                                }
                                // The command is a field of the data source, so each submit reuses
                                // the same object unless the data source replaces it. Account id,
                                // transfer id and body are all overwritten before execute.
                                AuthenticateIncomingRallaren authenticateAnswerCommand = moneyRequestDataSource.authenticateAnswerCommand;
                                if (authenticateAnswerCommand == null) {
                                    throw null;
                                }
                                authenticateAnswerCommand.accountId = toAccountId;
                                authenticateAnswerCommand.incomingTransferId = transferId;
                                AuthenticateIncomingRallarenJO body = new AuthenticateIncomingRallarenJO();
                                body.setSecurityAnswer(securityAnswer);
                                authenticateAnswerCommand.authenticateIncomingRallarenJO = body;
                                // The call returns at once; the result goes to a
                                // TransferAcceptConsumer built with the presenter and the sender
                                // message.
                                authenticateAnswerCommand.execute().subscribe(new TransferAcceptConsumer(acceptRallaRenPresenter, senderMessage));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("incomingTransferId");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("senderMessageItem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("securityAnswerItem");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
