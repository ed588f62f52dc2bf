/*
 * Submits the create-goal form when tapped. It reads the name, category, target amount and
 * selected account from the activity's CreateGoalPresenter and builds a
 * CreateGoalAccountRequestJO. It stores that request and the account id on the interactor's shared
 * create command, then subscribes a CreateGoalResponseObserver to the request. The submit button
 * is set to loading first, and set to disabled instead when the name or category is missing.
 */
package app.goal.create;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.CreateGoalAccountRequestJO;
import com.garvolia.phoenix.goals.EditGoalInfoView;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.ids.ViewIds;
import app.dashboard.model.GoalCategory;
import app.goals.request.CreateGoalAccountRequest;
import app.ui.common.ButtonState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CreateGoalClickListener implements View.OnClickListener {
    public final CreateGoalActivity activity;

    public CreateGoalClickListener(CreateGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditGoalInfoView goalInfoView;
        goalInfoView = (EditGoalInfoView) activity.findCachedViewById(ViewIds.create_goal_edit_info_view);

        String goalName;
        GoalCategory goalCategory;
        // The presenter is taken from the activity's holder on each click, so the form values read
        // below are the ones current at the time of the tap.
        CreateGoalPresenter cgp = (CreateGoalPresenter) activity.presenterHolder.presenter;
        CreateGoalView cv = cgp.getView();
        // Loading is shown before validation, and the else branch below replaces it with disabled
        // when the form is incomplete.
        if (cv != null) {
            cv.setViewState(ButtonState.LOADING);
        }

        goalName = cgp.goalName;
        goalCategory = cgp.goalCategory;
        if (goalName != null && goalCategory != null) {
            // targetAmount is not checked and goes into the request as it is, even when it is
            // null.
            BigDecimal targetAmount = cgp.targetAmount;

            GoalInteractor interactor = cgp.interactor;
            AccountImageAndDataView.AccountData account = cgp.selectedAccount;
            // A missing selected account throws UninitializedPropertyAccessException here, after
            // the button has already been set to loading.
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                throw null;
            }
            // A missing current user and a missing account id both end as an empty string, so
            // accountId is never null; for example, a currentUser of null yields "".
            String accountId = account.currentUser != null ? account.currentUser.accountId : null;
            if (accountId == null) {
                accountId = "";
            }

            // Categories are matched by their declaration order in GoalCategory
            CreateGoalAccountRequestJO.GoalCategoryCodeEnum goalCat;
            // Adding or reordering GoalCategory constants shifts this mapping. For example,
            // ordinal 5 maps to HEALTH, and any ordinal above 10 throws
            // NoWhenBranchMatchedException.
            switch (goalCategory.ordinal()) {
                case 0:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.CELEBRATION;
                    break;
                case 1:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.EDUCATION;
                    break;
                case 2:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.ENTERTAINMENT;
                    break;
                case 3:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.FAMILY;
                    break;
                case 4:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.GADGETS;
                    break;
                case 5:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.HEALTH;
                    break;
                case 6:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.HOME;
                    break;
                case 7:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.OTHER;
                    break;
                case 8:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.RAINY_DAY;
                    break;
                case 9:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.TRANSPORTATION;
                    break;
                case 10:
                    goalCat = CreateGoalAccountRequestJO.GoalCategoryCodeEnum.TRAVEL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            CreateGoalAccountRequest createGoalCommand = interactor.createGoalCommand;
            // The command object is shared through the interactor, so both of its fields are
            // overwritten on every submit before toSingle starts the request.
            createGoalCommand.accountId = accountId;
            CreateGoalAccountRequestJO request = new CreateGoalAccountRequestJO();
            request.setGoalName(goalName);
            request.setGoalCategoryCode(goalCat);
            request.setTargetAmount(targetAmount);
            createGoalCommand.requestJO = request;
            createGoalCommand.toSingle().subscribe(new CreateGoalResponseObserver(cgp, goalName, goalCategory));
        } else {
            CreateGoalView view = cgp.getView();
            if (view != null) {
                view.setViewState(ButtonState.DISABLED);
            }

        }
    }
}
