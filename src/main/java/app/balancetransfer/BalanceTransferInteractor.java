/*
 * Holds the balance transfer create call that the presenter fills with an account id and a request
 * before subscribing to it. The constructor rejects a null call.
 */
package app.balancetransfer;

import kotlin.jvm.internal.Intrinsics;

import app.funds.transfers.BalanceTransferCreateCall;

public final class BalanceTransferInteractor {
    public final BalanceTransferCreateCall command;

    public BalanceTransferInteractor(BalanceTransferCreateCall balanceTransferCreateCall) {
        Intrinsics.checkNotNullParameter(balanceTransferCreateCall, "command");
        this.command = balanceTransferCreateCall;
    }
}
