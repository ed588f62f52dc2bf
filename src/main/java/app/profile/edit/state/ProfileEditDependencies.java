/*
 * Bundles the three network commands the profile edit presenter uses: one that loads the customer,
 * one that saves an edited customer and one for the phone opt-in update. The constructor rejects
 * any null command.
 */
package app.profile.edit.state;

import kotlin.jvm.internal.Intrinsics;

import app.network.request.GetCustomerCall;
import app.network.request.UpdateCustomerTask;
import app.network.request.UpdatePhoneTask;

public final class ProfileEditDependencies {
    public final GetCustomerCall getProfileInformationCommand;
    public final UpdatePhoneTask updatePhoneOptInCommand;
    public final UpdateCustomerTask updateProfileInformationCommand;

    public ProfileEditDependencies(GetCustomerCall getCustomerCall, UpdateCustomerTask updateCustomerTask, UpdatePhoneTask updatePhoneTask) {
        Intrinsics.checkNotNullParameter(getCustomerCall, "getProfileInformationCommand");
        Intrinsics.checkNotNullParameter(updateCustomerTask, "updateProfileInformationCommand");
        Intrinsics.checkNotNullParameter(updatePhoneTask, "updatePhoneOptInCommand");
        this.getProfileInformationCommand = getCustomerCall;
        this.updateProfileInformationCommand = updateCustomerTask;
        this.updatePhoneOptInCommand = updatePhoneTask;
    }

    /** The update that is sent again once the two-factor challenge it needed has passed. */
    public UpdateCustomerTask getTwoFACompletionCommand() {
        return updateProfileInformationCommand;
    }
}
