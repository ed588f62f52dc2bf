/*
 * Shows a loaded profile image. It takes a Pair of (String key, ProfileImage), the shape fetchInfo
 * emits, and builds an ImageApiResponse from the key and the image's bitmap. The response goes to
 * showImageData on the host owner's view.
 */
package app.account.details.presenter;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ViewDataConsumer<T> implements io.reactivex.functions.Consumer {
	public ViewDataConsumer(ViewDataHost viewHolder) {
		this.viewHolder = viewHolder;
	}

	@Override
	public void accept(Object item) {
		kotlin.Pair pair = (kotlin.Pair) item;
		AccountDetailsView detailsView = (AccountDetailsView) this.viewHolder.owner.getView();
		if (detailsView != null) {
			// A null ProfileImage would throw on reading bitmap; only the view is null-checked.
			detailsView.showImageData(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
		}

	}

	public final ViewDataHost viewHolder;
}
