/*
 * Holds one micro-deposit verification request, assigned once in the constructor and exposed as a
 * public final field.
 */
package app.profile.overview;

import app.api.billing.request.EftMicroDepositVerificationRequest;

public final class VerifyExternalAccountHolder {

  public final EftMicroDepositVerificationRequest verifyExternalAccountCommand;

  public VerifyExternalAccountHolder(
      EftMicroDepositVerificationRequest verifyExternalAccountCommand) {
    this.verifyExternalAccountCommand = verifyExternalAccountCommand;
  }

}
