package app.account.details.presenter;

/**
 * The presenter whose view shows the profile image of the "To" account (ViewDataUpdateConsumer) once it is loaded.
 */
public final class AccountInfoUpdateHost {
	public final TravelNotificationPresenter owner;

	public AccountInfoUpdateHost(TravelNotificationPresenter owner) {
		this.owner = owner;
	}
}
