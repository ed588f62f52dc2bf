/*
 * Wraps one BankInformationCall in a final field, rejecting a null argument through the Kotlin
 * null check before storing it.
 */
package app.accountinfo;

import app.account.request.BankInformationCall;

import kotlin.jvm.internal.Intrinsics;

public final class BankInfoCommandHolder {

    public final BankInformationCall bankInfoCommand;

    public BankInfoCommandHolder(BankInformationCall getBankInfoCommand) {
        Intrinsics.checkNotNullParameter(getBankInfoCommand, "getBankInfoCommand");
        this.bankInfoCommand = getBankInfoCommand;
    }

}
