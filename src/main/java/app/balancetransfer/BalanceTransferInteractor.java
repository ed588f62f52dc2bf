package app.balancetransfer;

import c1.t.c.i;

import app.funds.transfers.BalanceTransferCreateCall;

/**
 * Only holds the call that submitTransfer fills in and sends.
 */
public final class BalanceTransferInteractor {
    public final BalanceTransferCreateCall command;

    public BalanceTransferInteractor(BalanceTransferCreateCall balanceTransferCreateCall) {
        i.d(balanceTransferCreateCall, "command");
        this.command = balanceTransferCreateCall;
    }
}
