/*
 * Holds the product eligibility call that AddAccountPresenter runs to load account types; the
 * constructor throws on a null call.
 */
package app.addaccount;

import app.account.request.ProductEligibilityCall;
import kotlin.jvm.internal.Intrinsics;

public final class AddAccountInteractor {
    public final ProductEligibilityCall applicationEligibilityCommand;

    public AddAccountInteractor(ProductEligibilityCall getApplicationEligibilityCommand) {
        Intrinsics.checkNotNullParameter(getApplicationEligibilityCommand, "getApplicationEligibilityCommand");
        this.applicationEligibilityCommand = getApplicationEligibilityCommand;
    }
}
