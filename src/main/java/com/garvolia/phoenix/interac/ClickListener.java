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
     * 0 reloads the transfer details and 1 submits. Any other value makes onClick throw
     * NullPointerException.
     */
    public final int action;
    /**
     * Must be a ReceiveMoneyActivity. Both actions cast it without checking.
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
            AcceptRallaRenPresenter acceptRallaRenPresenter = (AcceptRallaRenPresenter) ((ReceiveMoneyActivity) this.target).presenterHolder.presenter;
            acceptRallaRenPresenter.loadRallaRenDetails();
        } else if (i == 1) {
            ReceiveMoneyActivity receiveMoneyActivity = (ReceiveMoneyActivity) this.target;
            AcceptRallaRenPresenter acceptRallaRenPresenter2 = (AcceptRallaRenPresenter) receiveMoneyActivity.presenterHolder.presenter;
            // Both form items are assigned in initViews. A click before that throws
            // UninitializedPropertyAccessException.
            ObservableValue textItem = receiveMoneyActivity.securityAnswerItem;
            if (textItem != null) {
                String str = (String) textItem.valueBox.value;
                // A null answer becomes "", so the request body always carries a string. The
                // message in str2 may stay null and is passed on unchanged.
                if (str == null) {
                    str = "";
                }
                ObservableValue textItem2 = receiveMoneyActivity.senderMessageItem;
                if (textItem2 != null) {
                    String str2 = (String) textItem2.valueBox.value;
                    if (acceptRallaRenPresenter2 == null) {
                        throw null;
                    }
                    // Without a security question, the answer is ignored and the screen goes
                    // straight to confirmation.
                    if (!acceptRallaRenPresenter2.securityQuestionRequired) {
                        InteracTransferView c = acceptRallaRenPresenter2.getView();
                        // If no view is attached, the click does nothing and nothing is thrown.
                        if (c != null) {
                            String str3 = acceptRallaRenPresenter2.toAccountId;
                            if (str3 != null) {
                                String str4 = acceptRallaRenPresenter2.transferId;
                                if (str4 != null) {
                                    BigDecimal bigDecimal = acceptRallaRenPresenter2.transferAmount;
                                    if (bigDecimal != null) {
                                        AccountImageAndDataView.AccountData accountData = acceptRallaRenPresenter2.toAccountData;
                                        if (accountData != null) {
                                            AccountImageAndDataView.AccountData accountData2 = acceptRallaRenPresenter2.interacAccountData;
                                            if (accountData2 != null) {
                                                // Every one of these presenter fields must be set
                                                // first. Each missing one throws with its own name.
                                                c.showTransferConfirmation(str3, str4, bigDecimal, accountData, accountData2, str2, 95);
                                            } else {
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
                        InteracTransferView c2 = acceptRallaRenPresenter2.getView();
                        if (c2 != null) {
                            // The submit button switches to loading before the request is built
                            // and sent.
                            c2.showTransferType(ButtonState.LOADING);
                        }
                        MoneyRequestDataSource moneyRequestDataSource = acceptRallaRenPresenter2.interactor;
                        String str5 = acceptRallaRenPresenter2.toAccountId;
                        if (str5 != null) {
                            String str6 = acceptRallaRenPresenter2.transferId;
                            if (str6 != null) {
                                if (moneyRequestDataSource == null) {
                                    throw null;
                                }
                                // The data source's single command instance is reused. Its ids and
                                // body are overwritten on each submit.
                                AuthenticateIncomingRallaren authenticateAnswerCommand = moneyRequestDataSource.authenticateAnswerCommand;
                                if (authenticateAnswerCommand == null) {
                                    throw null;
                                }
                                // All three fields must be assigned before execute(), because the
                                // request is built from them.
                                authenticateAnswerCommand.accountId = str5;
                                authenticateAnswerCommand.incomingTransferId = str6;
                                AuthenticateIncomingRallarenJO body = new AuthenticateIncomingRallarenJO();
                                body.setSecurityAnswer(str);
                                authenticateAnswerCommand.authenticateIncomingRallarenJO = body;
                                // The message to the sender travels with the consumer, so it is
                                // still available once authentication completes.
                                authenticateAnswerCommand.execute().subscribe(new TransferAcceptConsumer(acceptRallaRenPresenter2, str2));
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
