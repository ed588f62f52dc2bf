package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageDataDisplayer extends c1.t.c.j implements c1.t.b.l {
	public ImageDataDisplayer(ImageDataHost presenter) {
		super(1);
		this.presenter = presenter;
	}

	/**
	 * Shows the image data on the owner's view; when no view is attached, the data is dropped.
	 */
	@Override
	public Object a(Object imageData) {
		AccountImageAndDataView.ImageData imageData2 = (AccountImageAndDataView.ImageData) imageData;
		c1.t.c.i.d(imageData2, "imageData");
		final AccountDetailsView view = (AccountDetailsView) this.presenter.owner.getView();
		if (view != null) {
			view.showImageData(imageData2);
		}

		return c1.m.a;
	}

	public final ImageDataHost presenter;
}
