/*
 * Loads the image for an account row and hands it to a callback. It is a two-argument Kotlin
 * function taking the AccountData and a Function1. Goal accounts query the goal image source and
 * reply through SelectedAccountConsumer as a GoalImage. Every other category uses
 * profileImageRepository.getImagesForInfo and replies through ResponseCallbackConsumer.
 */
package app.account.details.presenter;

import e.a.a.f.goal.GoalAccountImageData;
import app.profile.ProductCategory;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public AccountSelectedHandler(AccountDetailsSource detailsRepository) {
		// Arity 2 matches the Function2 signature that showAccountSelection expects for loadImage.
		super(2);
		this.detailsRepository = detailsRepository;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		AccountImageAndDataView.AccountData info = (AccountImageAndDataView.AccountData) p1;
		final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) p2;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
		// Goal accounts load their image from the goal image source, others from the profile images
		if (info.accountType == ProductCategory.GOALS) {
			GoalAccountImageData goalData = info.goalData;
			// A goal account without goalData subscribes to nothing, so its callback is never
			// called and the row gets no image.
			if (goalData != null) {
				this.detailsRepository.getGoalImageRepository().getGoalImage2(goalData.goalId, goalData.category.code).subscribe(new SelectedAccountConsumer(this, callback));
			}
		} else {
			this.detailsRepository.profileImageRepository.getImagesForInfo(info).subscribe(new ResponseCallbackConsumer(callback));
		}

		// The image arrives later through the subscription; the return value is only Kotlin's
		// Unit.
		return kotlin.Unit.INSTANCE;
	}

	public final AccountDetailsSource detailsRepository;
}
