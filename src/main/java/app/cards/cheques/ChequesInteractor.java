/*
 * Holds the cheque-request command that VerifyAddressPresenter.requestCheques fills in and sends
 * for each order; a null command is rejected.
 */
package app.cards.cheques;

import kotlin.jvm.internal.Intrinsics;

import app.account.request.RequestConvenienceCheck;

public final class ChequesInteractor {
  public final RequestConvenienceCheck requestChequeCommand;

  public ChequesInteractor(RequestConvenienceCheck requestChequeCommand) {
    Intrinsics.checkNotNullParameter(requestChequeCommand, "requestChequeCommand");
    this.requestChequeCommand = requestChequeCommand;
  }
}
