/*
 * Shows the screen that follows goal creation and passes its user actions to a
 * GoalCreationPresenter, which createPresenter builds from app-wide providers. onPostCreate copies
 * the goal id, name, category and account id from the launching intent into that presenter, or
 * finishes the activity if any of them is missing. The primary button switches to a loading state
 * and fetches the account summary list, and GoalAccountMatchConsumer handles the result. Back, the
 * home arrow and the secondary link all go to handleFailure. The GoalCreationView methods here are
 * the screen's side of the presenter contract: they set the result code, finish, show the goal
 * image or name, and open the move-money screen.
 */
package com.garvolia.phoenix.goals.create.success;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinner;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.GoalCategory;
import app.di.markers.AppComponent.ChatFactory;
import goal.create.presenter.CreateGoalSuccessInteractor;
import goal.create.presenter.GoalAccountMatchConsumer;
import goal.create.presenter.GoalCreationPresenter;
import goal.create.presenter.GoalCreationView;
import app.ui.common.ButtonState;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateGoalSuccessActivity extends BaseActivity<GoalCreationView, GoalCreationPresenter> implements GoalCreationView {

	/**
	 * Map from view id to the View found for it, created on first use by findViewCached.
	 */
	public HashMap $$views;

	@Override
	public int getLayoutResource() {
		return R.layout.activity_create_goal_succeess;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		e.f.a.b.e.s.d.a(this, R.string.create_goal_success_label, R.drawable.close_black, null);

		TextView secondaryCta = (TextView) findViewCached(ViewIds.create_goal_success_secondary_cta);
		// Wraps the secondary link's action as a Kotlin Function0 so the debounced click helper
		// can take it. Invoking it sends the tap to handleFailure, the same path as back and the
		// home arrow, and it returns Unit as Function0 requires.
		final class SecondaryCtaAction extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				((GoalCreationPresenter) CreateGoalSuccessActivity.this.presenterHolder.presenter).handleFailure();
				return Unit.INSTANCE;
			}

			public SecondaryCtaAction() {
				// The argument 0 is the lambda's arity, since it takes no parameters.
				super(0);
			}
		}
		CollectionUtils.setDebouncedClickListener$default(secondaryCta, 0L, new SecondaryCtaAction(), 1);

		((CTAButton) findViewCached(ViewIds.create_goal_success_cta)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				GoalCreationPresenter presenter = (GoalCreationPresenter) CreateGoalSuccessActivity.this.presenterHolder.presenter;
				GoalCreationView creationView = presenter.getView();
				// getView can return null when no view is attached, so the loading state is set
				// only if a view exists. The fetch starts either way.
				if (creationView != null) {
					creationView.setButtonState(ButtonState.LOADING);
				}
				// The account summary list is fetched, and what it emits goes to
				// GoalAccountMatchConsumer, which holds the presenter.
				presenter.accountSummaryRepository.fetchAccountSummaryList().subscribe(new GoalAccountMatchConsumer(presenter));
			}
		});
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent != null) {
			String goalId = intent.getStringExtra("INTENT_KEY_GOAL_ID");
			String goalName = intent.getStringExtra("INTENT_KEY_NAME");
			// getIntExtra returns -1 when the category extra is absent, and the check below then
			// sends the screen to finish, just as a missing string extra does.
			int intExtra = intent.getIntExtra("INTENT_KEY_CATEGORY", -1);
			String accountId = intent.getStringExtra("intent_extra_account_id");

			if (goalId != null && goalName != null && intExtra >= 0 && accountId != null) {
				GoalCreationPresenter presenter = (GoalCreationPresenter) presenterHolder.presenter;
				// The extra is an enum ordinal; for example, 2 selects GoalCategory.values()[2].
				// An index at or beyond the enum's size throws ArrayIndexOutOfBoundsException.
				GoalCategory category = GoalCategory.values()[intExtra];

				if (presenter == null) {
					throw null;
				}
				Intrinsics.checkParameterIsNotNull(goalId, "goalId");
				Intrinsics.checkParameterIsNotNull(goalName, "goalName");
				Intrinsics.checkParameterIsNotNull(category, "goalCategory");
				Intrinsics.checkParameterIsNotNull(accountId, "accountId");
				presenter.goalId = goalId;
				presenter.goalName = goalName;
				presenter.goalCategory = category;
				presenter.accountId = accountId;
			} else {
				finish();
			}
		} else {
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// Only the toolbar home arrow is handled here, through handleFailure as with back.
		// Returning true marks the item consumed, and every other item goes to the superclass.
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		((GoalCreationPresenter) presenterHolder.presenter).handleFailure();
		return true;
	}

	/**
	 * super.onBackPressed is not called, so back does not close the activity by itself; the
	 * presenter decides through handleFailure.
	 */
	@Override
	public void onBackPressed() {
		((GoalCreationPresenter) presenterHolder.presenter).handleFailure();
	}


	@Override
	public Presenter createPresenter() {
		// The app component is read from App.fingerprintSensor and cast to ChatFactory, so any
		// other object there fails with ClassCastException. Each provider's get() supplies one
		// constructor argument, and bannerUseCase is wrapped in a new CreateGoalSuccessInteractor.
		ChatFactory appComponent = (ChatFactory) App.fingerprintSensor;
		return new GoalCreationPresenter(
				appComponent.this$0.sessionManager.get(),
				appComponent.this$0.networkConfig.get(),
				appComponent.this$0.applicationContextProvider.get(),
				appComponent.this$0.httpClientProvider.get(),
				appComponent.this$0.sessionStore.get(),
				appComponent.this$0.dashboardPresenter.get(),
				new CreateGoalSuccessInteractor(appComponent.this$0.bannerUseCase.get())
		);
	}

	@Override
	public void setViewState(int resultCode) {
		// Sets only a result code, with no data intent, for the activity that started this screen.
		setResult(resultCode);
	}

	@Override
	public void showContent() {
		// finish returns to the caller with whatever result setViewState last set.
		finish();
	}

	@Override
	public void showError(String goalImage) {
		// A non-null image string hides the spinner and shows the bitmap built from it. A null
		// shows the load-failed drawable and leaves the spinner as it is.
		if (goalImage != null) {
			((LoadingSpinner) findViewCached(ViewIds.create_goal_success_image_progress)).hide();
			((ImageView) findViewCached(ViewIds.create_goal_success_image)).setImageBitmap(e.f.a.b.e.s.d.a(goalImage));
		}
		else {
			((ImageView) findViewCached(ViewIds.create_goal_success_image)).setImageResource(R.drawable.goal_overview_load_image_failed);
		}
	}

	/**
	 * Starts the image spinner, which showError hides once an image string arrives.
	 */
	@Override
	public void showGoalCreated() {
		((LoadingSpinner) findViewCached(ViewIds.create_goal_success_image_progress)).show();
	}

	@Override
	public void showGoalName(String goalName) {
		Intrinsics.checkParameterIsNotNull(goalName, "name");
		TextView textView = (TextView) findViewCached(ViewIds.create_goal_success_header);
		String string = getString(R.string.create_goal_success_header);
		textView.setText(e.f.a.b.e.s.d.a(string, new String[]{goalName}));
	}

	@Override
	public void setButtonState(ButtonState state) {
		Intrinsics.checkParameterIsNotNull(state, "state");
		((CTAButton) findViewCached(ViewIds.create_goal_success_cta)).setState(state);
	}

	@Override
	public void showAccountData(AccountImageAndDataView.AccountData accountData) {
		Intrinsics.checkParameterIsNotNull(accountData, "accountData");
		// Opens the move-money screen for the given account with request code 74, which any result
		// handling has to match.
		startActivityForResult(MoveMoneyHomeActivity.launcher.createIntent(this, accountData), 74);
	}

	// Looks up views by id once and keeps them for later calls.
	public View findViewCached(int id) {
		if (this.$$views == null) {
			this.$$views = new HashMap();
		}
		HashMap hashMap = this.$$views;
		// The id is boxed to an Integer to serve as the map key.
		Integer valueOf = Integer.valueOf(id);
		View view = (View) hashMap.get(valueOf);

		// A stored null counts as a miss, so an id that is absent from the layout is searched for
		// again on every call.
		if (view == null) {

			view = this.findViewById(id);
			this.$$views.put(valueOf, view);

			return view;
		}
		return view;
	}
}
