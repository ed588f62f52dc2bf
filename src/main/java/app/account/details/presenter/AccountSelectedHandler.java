package app.account.details.presenter;

import e.a.a.f.goal.GoalAccountImageData;
import app.profile.ProductCategory;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * Loads the image for a selected account and hands the result to the callback passed in with it.
 */
public final class AccountSelectedHandler extends c1.t.c.j implements c1.t.b.p {
	public AccountSelectedHandler(AccountDetailsSource detailsRepository) {
		super(2);
		this.detailsRepository = detailsRepository;
	}

	@Override
	public Object a(Object p1, Object p2) {
		AccountImageAndDataView.AccountData info = (AccountImageAndDataView.AccountData) p1;
		final c1.t.b.l callback = (c1.t.b.l) p2;
		c1.t.c.i.d(info, "info");
		c1.t.c.i.d(callback, "callback");
		// Goal accounts load their image from the goal image source, others from the profile images
		if (info.accountType == ProductCategory.GOALS) {
			GoalAccountImageData goalData = info.goalData;
			// A goal account without goal data loads nothing, so the callback is never invoked for
			// it.
			if (goalData != null) {
				// The goal id and category key select the image.
				this.detailsRepository.getGoalImageRepository().getGoalImage(goalData.goalId, goalData.category.key).a(new SelectedAccountConsumer(this, callback));
			}
		} else {
			this.detailsRepository.profileImageRepository.loadImage(info).b(new ResponseCallbackConsumer(callback));
		}

		return c1.m.a;
	}

	public final AccountDetailsSource detailsRepository;
}
