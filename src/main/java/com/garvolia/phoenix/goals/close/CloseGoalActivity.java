package com.garvolia.phoenix.goals.close;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.goals.closegoal.CloseGoalPresenter;
import app.goals.closegoal.CloseGoalView;
import app.goals.closegoal.GoalDataProvider;
import app.goals.request.EndGoalAccountRequest;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import e.a.a.f.goal.GoalData;
import e.a.a.f0.i.funds.CreateScheduledPaymentTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closing a goal, opened from the goal screen with its GoalData (intent_extra_key_data) for request
 * code 127: it shows the goal's funds and the account they go back to, and its button closes the goal
 * (CloseGoalPresenter moves the funds first when the goal still holds some). A closed goal returns
 * result code 3 with its id, which closes the goal screen too.
 */
public final class CloseGoalActivity extends BaseActivity<CloseGoalView, CloseGoalPresenter> implements CloseGoalView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_goal;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent.GoalsManagerFactory factory = (AppComponent.GoalsManagerFactory) App.provideDocumentStore();
        AppComponent graph = factory.appComponent;
        GoalDataProvider interactor = new GoalDataProvider(
                new EndGoalAccountRequest(graph.chatUseCase.get(), graph.loggerProvider.get(), graph.gson.get(),
                        graph.clockProvider.get(), graph.appConfig.get()),
                new CreateScheduledPaymentTask(graph.helpUseCase.get(), graph.appConfig.get(), graph.gson.get(),
                        graph.loggerProvider.get(), graph.clockProvider.get()),
                graph.userRepository.get());
        return new CloseGoalPresenter(interactor, graph.sessionManager.get(), graph.applicationContextProvider.get(),
                graph.httpClientProvider.get(), graph.dashboardPresenter.get(), graph.sessionStore.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.close_goal_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseGoalPresenter presenter = presenterHolder.presenter;
                if (presenter != null) {
                    presenter.closeGoal(false);
                }
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        GoalData goalData = (GoalData) getIntent().getParcelableExtra("intent_extra_key_data");
        CloseGoalPresenter presenter = presenterHolder.presenter;
        if (presenter != null && goalData != null) {
            presenter.closeGoalData = goalData;
        }
    }

    private AccountImageAndDataView accountView() {
        return (AccountImageAndDataView) findViewById(R.id.close_goal_account);
    }

    /** The parent account's picture is loaded through the presenter's loader. */
    @Override
    public void showAccountAction(Function0<Unit> tryLoadImage) {
        accountView().setImageFetchListener(tryLoadImage);
        tryLoadImage.invoke();
    }

    @Override
    public void showAccountImage(AccountImageAndDataView.ImageApiResponse imageData) {
        accountView().setImageFromApiResponse(imageData);
    }

    @Override
    public void showAccountName(String accountName) {
        accountView().setTitle(accountName);
    }

    /** The goal's funds, and the account they are moved back to. */
    @Override
    public void showAmount(BigDecimal totalFunds, AccountImageAndDataView.AccountData accountData) {
        String amount = e.f.a.b.e.s.d.a(totalFunds, true);
        ((TextView) findViewById(R.id.close_goal_message)).setText(
                ExtensionsKt.replaceBraces(getString(R.string.close_goal_funds_body), new String[]{amount}));
        if (accountData != null) {
            accountView().setAccountAndImageViewData(accountData);
            accountView().setVisibility(View.VISIBLE);
        }
    }

    /** The goal holds nothing: closing it moves no money. */
    @Override
    public void showZeroAmountError() {
        ((TextView) findViewById(R.id.close_goal_message)).setText(R.string.close_goal_no_funds_body);
        accountView().setVisibility(View.GONE);
    }

    /** The goal was already closed (or is gone): the goal screen closes as for a close. */
    @Override
    public void showCloseSuccess() {
        CloseGoalPresenter presenter = presenterHolder.presenter;
        finishWithGoal(presenter != null ? presenter.closeGoalData : null);
    }

    /** The goal is closed. */
    @Override
    public void showGoalData(GoalData goalData) {
        finishWithGoal(goalData);
    }

    private void finishWithGoal(GoalData goalData) {
        Intent result = new Intent();
        if (goalData != null) {
            result.putExtra("INTENT_KEY_GOAL_ID", goalData.goalId);
        }
        setResult(3, result);
        finish();
    }

    @Override
    public void showErrorMessage(int error) {
        app.dashboard.model.SnackbarsKt.showSnackbar(this.rootView, getString(error));
    }

    @Override
    public void showErrorMessage(ButtonState loading) {
        ((CTAButton) findViewById(R.id.close_goal_button)).setState(loading);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // The transfer flow's navigation (ScheduleNavigator), for the funds moved before the close.

    /** The screen has no form to clear. */
    @Override
    public void clearForm() {
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress() {
        showErrorMessage(ButtonState.LOADING);
    }

    @Override
    public void hideProgress() {
        showErrorMessage(ButtonState.NORMAL);
    }

    /** The close has no settings of its own to open; the screen stays as it is. */
    @Override
    public void openSettings() {
    }

    @Override
    public void showServerError() {
        DialogHelper.showError02DialogWithDefaults(this);
    }
}
