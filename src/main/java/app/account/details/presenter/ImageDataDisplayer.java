/*
 * Delivers loaded image data to the screen. It takes one ImageData, looks up the current view
 * through the host's owner and passes the image to showImageData. It returns Unit.
 */
package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageDataDisplayer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public ImageDataDisplayer(ImageDataHost presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override
	public Object invoke(Object imageData) {
		AccountImageAndDataView.ImageData imageData2 = (AccountImageAndDataView.ImageData) imageData;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageData2, "imageData");
		// With no view attached, the image is dropped silently instead of being queued.
		final AccountDetailsView view = (AccountDetailsView) this.presenter.owner.getView();
		if (view != null) {
			view.showImageData(imageData2);
		}

		return kotlin.Unit.INSTANCE;
	}

	public final ImageDataHost presenter;
}
