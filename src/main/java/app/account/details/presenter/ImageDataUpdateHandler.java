/*
 * Delivers refreshed image data through the AccountInfoHost owner's view. It calls
 * showUpdatedImageData, so it is the update counterpart of ImageDataDisplayer.
 */
package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageDataUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public ImageDataUpdateHandler(AccountInfoHost presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override
	public Object invoke(Object imageData) {
		AccountImageAndDataView.ImageData imageData2 = (AccountImageAndDataView.ImageData) imageData;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageData2, "imageData");
		// A null view drops the image; nothing retries once a view attaches.
		final AccountDetailsView view = (AccountDetailsView) this.presenter.owner.getView();
		if (view != null) {
			view.showUpdatedImageData(imageData2);
		}

		return kotlin.Unit.INSTANCE;
	}

	public final AccountInfoHost presenter;
}
