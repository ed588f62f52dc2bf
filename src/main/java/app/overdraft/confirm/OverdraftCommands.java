/*
 * Groups the request objects for adding a limit, decreasing or increasing it, submitting a limit
 * request and updating customer profile data. Each is injected once and held in a final field, so
 * the bundle cannot be rewired after construction.
 */
package app.overdraft.confirm;

import kotlin.jvm.internal.Intrinsics;

import app.network.request.UpdateCustomerTask;
import app.overdraft.limit.AddOverdraftLimitRequest;
import app.overdraft.limit.DecreaseOverdraftLimitRequest;
import app.overdraft.limit.IncreaseOverdraftLimitRequest;
import app.overdraft.limit.SubmitOverdraftRequest;

import estatement.enrollment.terms.EnrollmentTermsRepository;

public final class OverdraftCommands {
    /**
     * Fields are public and final, and callers read them directly rather than through getters.
     */
    public final AddOverdraftLimitRequest addCommand;
    public final DecreaseOverdraftLimitRequest decreaseLimitCommand;
    public final IncreaseOverdraftLimitRequest increaseLimitCommand;
    public final SubmitOverdraftRequest limitRequestCommand;
    public final UpdateCustomerTask updateProfileInfoCommand;

    public OverdraftCommands(AddOverdraftLimitRequest addCommand,
                             DecreaseOverdraftLimitRequest decreaseLimitCommand,
                             IncreaseOverdraftLimitRequest increaseLimitCommand,
                             SubmitOverdraftRequest limitRequestCommand,
                             UpdateCustomerTask updateProfileInfoCommand,
                             EnrollmentTermsRepository tncInteractor) {
        // All six arguments are checked for null before any field is assigned, so one missing
        // dependency fails construction and leaves no partly filled instance.
        Intrinsics.checkParameterIsNotNull(addCommand, "addCommand");
        Intrinsics.checkParameterIsNotNull(decreaseLimitCommand, "decreaseLimitCommand");
        Intrinsics.checkParameterIsNotNull(increaseLimitCommand, "increaseLimitCommand");
        Intrinsics.checkParameterIsNotNull(limitRequestCommand, "limitRequestCommand");
        Intrinsics.checkParameterIsNotNull(updateProfileInfoCommand, "updateProfileInfoCommand");
        Intrinsics.checkParameterIsNotNull(tncInteractor, "tncInteractor");
        this.addCommand = addCommand;
        this.decreaseLimitCommand = decreaseLimitCommand;
        this.increaseLimitCommand = increaseLimitCommand;
        this.limitRequestCommand = limitRequestCommand;
        this.updateProfileInfoCommand = updateProfileInfoCommand;
    }
}
