package app.torvidex;

import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;

import kotlin.jvm.internal.Intrinsics;

/** Holds the commands for the e-Transfer registration status and registration. */
public final class InteracInteractor {
    /** Network class for {@link GetRallarenRegistrationStatus} */
    public final GetRallarenRegistrationStatus getIsRegisteredCommand;
    /** Network class for {@link PostRegisterForRallaRen} */
    public final PostRegisterForRallaRen postRegisterForRallaRenCommand;

    public InteracInteractor(
            GetRallarenRegistrationStatus getIsRegisteredCommand,
            PostRegisterForRallaRen postRegisterForRallaRenCommand) {
        // Each check throws if its argument is null, so a half-built instance is never created.
        Intrinsics.checkParameterIsNotNull(getIsRegisteredCommand, "getIsRegisteredCommand");
        Intrinsics.checkParameterIsNotNull(
                postRegisterForRallaRenCommand, "postRegisterForRallaRenCommand");
        this.getIsRegisteredCommand = getIsRegisteredCommand;
        this.postRegisterForRallaRenCommand = postRegisterForRallaRenCommand;
    }
}
