package app.account.details.presenter;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ViewDataUpdateConsumer<T> implements a1.b.o.c {
	public ViewDataUpdateConsumer(AccountInfoUpdateHost viewHolder) {
		this.viewHolder = viewHolder;
	}

	/**
	 * Same as ViewDataConsumer but calls showUpdatedImageData; with no attached view nothing is
	 * shown.
	 */
	@Override
	public void a(Object item) {
		c1.g pair = (c1.g) item;
		AccountDetailsView detailsView = (AccountDetailsView) this.viewHolder.owner.getView();
		if (detailsView != null) {
			detailsView.showUpdatedImageData(new AccountImageAndDataView.ImageApiResponse((String) pair.d, ((ProfileImage) pair.e).bitmap));
		}

	}

	public final AccountInfoUpdateHost viewHolder;
}
