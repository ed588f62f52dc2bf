package app.account.details.presenter;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ViewDataConsumer<T> implements a1.b.o.c {
	public ViewDataConsumer(ViewDataHost viewHolder) {
		this.viewHolder = viewHolder;
	}

	/**
	 * Builds an ImageApiResponse from field d and the base64Image of field e; nothing happens
	 * without a view.
	 */
	@Override
	public void a(Object item) {
		c1.g pair = (c1.g) item;
		AccountDetailsView detailsView = (AccountDetailsView) this.viewHolder.owner.getView();
		if (detailsView != null) {
			detailsView.showImageData(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
		}

	}

	public final ViewDataHost viewHolder;
}
