package app.account.details.presenter;

/**
 * The presenter whose view shows the image of a goal chosen as the "To" account (ImageDataUpdateHandler) once it is loaded.
 */
public final class AccountInfoHost {
	public final TravelNotificationPresenter owner;

	public AccountInfoHost(TravelNotificationPresenter owner) {
		this.owner = owner;
	}
}
