/*
 * Works like ViewDataConsumer but sends the response to showUpdatedImageData. It reaches the view
 * through an AccountInfoUpdateHost owner.
 */
package app.account.details.presenter;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ViewDataUpdateConsumer<T> implements io.reactivex.functions.Consumer {
	public ViewDataUpdateConsumer(AccountInfoUpdateHost viewHolder) {
		this.viewHolder = viewHolder;
	}

	@Override
	public void accept(Object item) {
		kotlin.Pair pair = (kotlin.Pair) item;
		AccountDetailsView detailsView = (AccountDetailsView) this.viewHolder.owner.getView();
		if (detailsView != null) {
			// The key and bitmap are wrapped exactly as in ViewDataConsumer. A null ProfileImage
			// throws before the view is called.
			detailsView.showUpdatedImageData(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
		}

	}

	public final AccountInfoUpdateHost viewHolder;
}
