package app.account.details.presenter;

/**
 * The presenter whose view shows the image of a goal chosen as the "From" account (ImageDataDisplayer) once it is loaded.
 */
public final class ImageDataHost {
	public final TravelNotificationPresenter owner;

	public ImageDataHost(TravelNotificationPresenter owner) {
		this.owner = owner;
	}
}
