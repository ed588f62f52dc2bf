package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ImageDataUpdateHandler extends c1.t.c.j implements c1.t.b.l {
	public ImageDataUpdateHandler(AccountInfoHost presenter) {
		super(1);
		this.presenter = presenter;
	}

	/**
	 * Same as ImageDataDisplayer but calls showUpdatedImageData; with no attached view the data is
	 * dropped.
	 */
	@Override
	public Object a(Object imageData) {
		AccountImageAndDataView.ImageData imageData2 = (AccountImageAndDataView.ImageData) imageData;
		c1.t.c.i.d(imageData2, "imageData");
		final AccountDetailsView view = (AccountDetailsView) this.presenter.owner.getView();
		if (view != null) {
			view.showUpdatedImageData(imageData2);
		}

		return c1.m.a;
	}

	public final AccountInfoHost presenter;
}
