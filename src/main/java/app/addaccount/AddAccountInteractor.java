package app.addaccount;

import app.account.request.ProductEligibilityCall;
import c1.t.c.Intrinsics;

/**
 * Holds the eligibility call that AddAccountPresenter executes to load the account types.
 */
public final class AddAccountInteractor {
    public final ProductEligibilityCall applicationEligibilityCommand;

    public AddAccountInteractor(ProductEligibilityCall getApplicationEligibilityCommand) {
        Intrinsics.d(getApplicationEligibilityCommand, "getApplicationEligibilityCommand");
        this.applicationEligibilityCommand = getApplicationEligibilityCommand;
    }
}
