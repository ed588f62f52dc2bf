/*
 * Hosts the edit-goal form and sends the edited goal to the server through a GoalUpdatePresenter,
 * which createPresenter builds. onPostCreate loads the account id, the goal id, the initial name,
 * the category and an optional target amount from the launching intent into the presenter, and
 * finishes if a required extra is missing. The form listener set in showGoalDetails keeps the
 * presenter's current name, category and amount up to date and toggles the save button. Tapping
 * save maps the current category to a request category code, fills the interactor's shared
 * UpdateGoalRequest and subscribes UpdateResultConsumer to the mapped response. Back and the home
 * arrow call validateChanges, and the positive button of the dialog from enableSave finishes the
 * screen through disableSave.
 */
package com.garvolia.phoenix.goals.edit;

import com.android.tools.r8.GeneratedOutlineSupport;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.UpdateGoalRequestJO;
import com.garvolia.phoenix.goals.EditGoalInfoView;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.goals.request.UpdateGoalRequest;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.GoalCategory;
import app.di.markers.AppComponent.GoalsManagerFactory;
import app.goal.update.GoalUpdateInteractor;
import app.goal.update.GoalUpdatePresenter;
import app.goal.update.GoalUpdateView;
import app.goal.update.UpdateResultConsumer;
import app.goal.update.UpdateResultMapper;
import app.ui.common.ButtonState;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EditGoalActivity extends BaseActivity<GoalUpdateView, GoalUpdatePresenter> implements GoalUpdateView {

	/**
	 * Map from view id to the View found for it, created on first use by findViewCached.
	 */
	public HashMap viewCache;

	@Override
	public int getLayoutResource() {
		return R.layout.activity_edit_goal;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		e.f.a.b.e.s.d.a(this, R.string.edit_goal_title, R.drawable.close_black, null);

		((CTAButton) findViewCached(ViewIds.edit_goal_edit_cta)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				GoalUpdateInteractor goalUpdateInteractor;

				GoalUpdatePresenter goalUpdatePresenter = (GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter;
				String goalName = goalUpdatePresenter.currentName;
				// currentName and currentType are the values the form listener writes. If either
				// is null, the tap does nothing: no loading state and no request.
				if (goalName != null) {
					GoalCategory category = goalUpdatePresenter.currentType;
					if (category != null) {
						UpdateGoalRequestJO.GoalCategoryCodeEnum code;
						GoalUpdateView updateView = (GoalUpdateView) goalUpdatePresenter.getView();
						if (updateView != null) {
							// The button goes into its loading state before the request is built,
							// and only when a view is attached.
							updateView.showMode(ButtonState.LOADING);
						}
						goalUpdateInteractor = goalUpdatePresenter.interactor;
						String accountId = goalUpdatePresenter.accountId;
						if (accountId == null) {
							// accountId and goalId are filled in onPostCreate. If either is
							// missing here, Kotlin's uninitialized-property exception is thrown
							// and no request is sent.
							Intrinsics.throwUninitializedPropertyAccessException("accountId");
							throw null;
						}
						String goalId = goalUpdatePresenter.goalId;
						if (goalId == null) {
							Intrinsics.throwUninitializedPropertyAccessException("goalId");
							throw null;
						}

						// The mapping uses the ordinal, so GoalCategory's declaration order must
						// match these cases: ordinal 0 gives CELEBRATION and 8 gives RAINY_DAY.
						// Any ordinal above 10 throws NoWhenBranchMatchedException.
						switch (category.ordinal()) {

							case 0:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.CELEBRATION;
								break;
							case 1:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.EDUCATION;
								break;
							case 2:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.ENTERTAINMENT;
								break;
							case 3:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.FAMILY;
								break;
							case 4:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.GADGETS;
								break;
							case 5:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.HEALTH;
								break;
							case 6:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.HOME;
								break;
							case 7:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.OTHER;
								break;
							case 8:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.RAINY_DAY;
								break;
							case 9:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.TRANSPORTATION;
								break;
							case 10:
								code = UpdateGoalRequestJO.GoalCategoryCodeEnum.TRAVEL;
								break;
							default:

								throw new NoWhenBranchMatchedException();
						}
						BigDecimal amount = goalUpdatePresenter.currentAmount;
						// This compares the current category with initialType from the intent. A
						// category that is changed and then changed back counts as unchanged. The
						// flag goes to UpdateResultMapper along with the goal id.
						boolean hasCategoryChanged = category != goalUpdatePresenter.initialType;

						goalUpdateInteractor.getClass();

						// The interactor holds a single UpdateGoalRequest that is reused; each
						// save overwrites its account id, goal id and body before toSingle is
						// called.
						UpdateGoalRequest updateGoalRequest = goalUpdateInteractor.updateCommand;
						if (updateGoalRequest == null) {
							throw null;
						}
						Intrinsics.checkParameterIsNotNull(accountId, "accountId");
						Intrinsics.checkParameterIsNotNull(goalId, "goalId");
						Intrinsics.checkParameterIsNotNull(goalName, "goalName");
						Intrinsics.checkParameterIsNotNull(code, "goalCategory");
						updateGoalRequest.accountId = accountId;
						updateGoalRequest.goalId = goalId;

						// The body carries the name, the mapped category code and currentAmount as
						// it stands, null included.
						UpdateGoalRequestJO updateGoalRequestJO = new UpdateGoalRequestJO();
						updateGoalRequestJO.setGoalName(goalName);
						updateGoalRequestJO.setGoalCategoryCode(code);
						updateGoalRequestJO.setTargetAmount(amount);
						updateGoalRequest.requestJO = updateGoalRequestJO;

						// The response is flat-mapped through UpdateResultMapper, and the final
						// result goes to UpdateResultConsumer, which holds the presenter.
						io.reactivex.Single updateGoalResponse = updateGoalRequest.toSingle().flatMap(new UpdateResultMapper(goalUpdateInteractor, goalId, hasCategoryChanged));

						Intrinsics.checkExpressionValueIsNotNull(updateGoalResponse, "updateGoalResponse.flatM\u2026d, hasCategoryChanged)) }");
						updateGoalResponse.subscribe(new UpdateResultConsumer(goalUpdatePresenter));
					}
				}
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// Only the home arrow is handled here, through validateChanges as with back. Returning
		// true consumes the item, and every other item goes to the superclass.
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		((GoalUpdatePresenter) this.presenterHolder.presenter).validateChanges();
		return true;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			String accountId = intent.getStringExtra("intent_extra_account_id");
			String goalId = intent.getStringExtra("INTENT_KEY_GOAL_ID");
			String name = intent.getStringExtra("INTENT_KEY_NAME");
			// -1 marks a missing category extra, and the check below then leads to finish.
			int category = intent.getIntExtra("INTENT_KEY_CATEGORY", -1);
			if (accountId != null && goalId != null && name != null && category >= 0) {
				// The extra is an enum ordinal; an index at or beyond the enum's size throws
				// ArrayIndexOutOfBoundsException.
				GoalCategory goalCategory = GoalCategory.values()[category];
				String target = intent.getStringExtra("INTENT_KEY_GOAL_TARGET");
				// The target amount is optional. If the extra is missing, initialAmount stays
				// null; a present string is parsed by CollectionUtils.parseDecimal.
				BigDecimal decimal = target != null ? CollectionUtils.parseDecimal(target) : null;
				GoalUpdatePresenter presenter = (GoalUpdatePresenter) this.presenterHolder.presenter;
				if (presenter != null) {
					Intrinsics.checkParameterIsNotNull(accountId, "accountId");
					Intrinsics.checkParameterIsNotNull(goalId, "goalId");
					Intrinsics.checkParameterIsNotNull(name, "goalName");
					Intrinsics.checkParameterIsNotNull(goalCategory, "goalCategory");
					presenter.accountId = accountId;
					presenter.goalId = goalId;
					// Only the initial values are set here. The save tap reads the current ones
					// and compares the category against initialType.
					presenter.initialName = name;
					presenter.initialType = goalCategory;
					presenter.initialAmount = decimal;
					return;
				}
				throw null;
			}
			// Reached when any of the account id, goal id or name is missing, or the category
			// index is negative.
			finish();
			return;
		}
		finish();
	}

	/**
	 * super.onBackPressed is not called, so back does not close the screen by itself;
	 * validateChanges decides what follows.
	 */
	@Override
	public void onBackPressed() {
		((GoalUpdatePresenter) this.presenterHolder.presenter).validateChanges();
	}

	@Override
	public Presenter createPresenter() {
		// The app component is read from App.documentStore and cast to GoalsManagerFactory, so any
		// other object there fails with ClassCastException. Five providers build the
		// UpdateGoalRequest, bannerUseCase joins it in a GoalUpdateInteractor, and three more
		// providers go to the presenter.
		GoalsManagerFactory appComponent = (GoalsManagerFactory) App.documentStore;
		return new GoalUpdatePresenter(new GoalUpdateInteractor(new UpdateGoalRequest(appComponent.this$0.chatUseCase.get(),
				appComponent.this$0.loggerProvider.get(),
				appComponent.this$0.gson.get(),
				appComponent.this$0.clockProvider.get(),
				appComponent.this$0.appConfig.get()),
				appComponent.this$0.bannerUseCase.get()),
				appComponent.this$0.httpClientProvider.get(),
				appComponent.this$0.sessionStore.get(),
				appComponent.this$0.dashboardPresenter.get());
	}

	@Override
	public void showErrorCode(int errorCode) {
		// Only the activity result is set; the screen stays open.
		this.setResult(errorCode);
	}

	@Override
	public void showGoalDetails(GoalCategory goalCategory, String goalName, BigDecimal targetValue) {
		EditGoalInfoView view = (EditGoalInfoView) this.findViewCached(ViewIds.edit_goal_edit_view);
		// Each form callback writes into the presenter field that the save tap reads: name goes to
		// currentName, category to currentType and amount to currentAmount.
		view.setListener(new EditGoalInfoView.EditGoalInfoListener() {
			@Override
			public void onNameChanged(String text) {
				((GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter).currentName = text;
			}

			@Override
			public void onCategorySelected(GoalCategory category) {
				((GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter).currentType = category;
			}

			@Override
			public void onAmountChanged(BigDecimal amount) {
				((GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter).currentAmount = amount;
			}

			@Override
			public void onValidityChanged(boolean isValid) {
				GoalUpdateView view = (GoalUpdateView) ((GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter).getView();
				if (view != null) {
					// Validity only toggles the save button between NORMAL and DISABLED, and
					// nothing happens when no view is attached.
					view.showMode(isValid ? ButtonState.NORMAL : ButtonState.DISABLED);
				}
			}
		});
		view.updateFields(goalCategory, goalName, targetValue);
	}

	@Override
	public void showSavingState() {
		// Duration 1 is Toast.LENGTH_LONG.
		Toast.makeText(this, R.string.edit_goals_success_toast, 1).show();
	}

	@Override
	public void showNetworkError() {
		DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
	}

	@Override
	public void showTwoFactorPrompt() {
		DialogHelper dialogHelper = DialogHelper.INSTANCE;
		EditGoalActivity dialogContext = this;
		String title = this.getString(R.string.er_60_01_003_title);
		String message = GeneratedOutlineSupport.b(title, "getString(R.string.er_60_01_003_title)").append(this.getString(R.string.er_60_01_003_body)).append(" ").append(this.getString(R.string.er_60_01_003_rn)).toString();
		String buttonText = this.getString(R.string.er_60_01_003_cta);

		// Shows a single dialog built from the er_60_01_003 strings, with the message assembled
		// above and the cta string as its button text.
		DialogHelper.showDialogWithDefaults(dialogHelper, dialogContext, title, message, buttonText, null, false, null, false, 240);
	}

	@Override
	public void enableSave() {
		DialogHelper $receiver = DialogHelper.INSTANCE;
		EditGoalActivity context = this;
		String title = getString(R.string.er_05_001_title);
		String message = getString(R.string.er_05_0001_body);
		String positiveButton = getString(R.string.er_05_0001_cta_1);
		String negativeButton = getString(R.string.er_05_0001_cta_2);

		// Only the positive button gets a listener; it calls disableSave on the attached view,
		// which finishes the activity. The negative button is passed no listener.
		DialogHelper.showDialog$default($receiver, context, title, message, positiveButton,
				new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int which) {
						GoalUpdateView view = (GoalUpdateView) ((GoalUpdatePresenter) EditGoalActivity.this.presenterHolder.presenter).getView();
						if (view != null) {
							view.disableSave();
						}
					}
				}

				, negativeButton, null, false, null, 448);
	}

	@Override
	public void disableSave() {
		// The screen closes without a result being set here.
		this.finish();
	}

	@Override
	public void showMode(ButtonState mode) {
		Intrinsics.checkParameterIsNotNull(mode, "state");
		((CTAButton) this.findViewCached(ViewIds.edit_goal_edit_cta)).setState(mode);
	}

	// Looks up views by id once and keeps them for later calls.
	public View findViewCached(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		// The id is boxed to an Integer key. A null lookup is stored as well and searched for
		// again on the next call.
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}

}
