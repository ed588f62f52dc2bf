package app.account.details.presenter;

/**
 * The presenter whose view shows the profile image of the "From" account (ViewDataConsumer) once it is loaded.
 */
public final class ViewDataHost {
	public final TravelNotificationPresenter owner;

	public ViewDataHost(TravelNotificationPresenter owner) {
		this.owner = owner;
	}
}
