/*
 * Wraps the customer-fetching call that OverdraftPersonalInfoPresenter.loadProfile turns into a
 * Single and subscribes to.
 */
package app.overdraft.personal;

import app.network.request.GetCustomerCall;

public final class ProfileInformationHolder {
    public final GetCustomerCall command;

    public ProfileInformationHolder(GetCustomerCall profileInformationCommand) {
        this.command = profileInformationCommand;
    }
}
