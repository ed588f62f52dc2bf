/*
 * A timer task that makes one onboarding-status request for a pending goal application. run writes
 * the application id into the interactor's shared status command, starts the request, and lets an
 * OnboardingStatusObserver handle the reply using the goal name and category kept here.
 */
package app.goal.create;

import app.dashboard.model.GoalCategory;
import app.goals.request.GetOnboardingStatusRequest;

import java.util.TimerTask;

public final class ApplicationStatusPollTask extends TimerTask {
    public final CreateGoalPresenter presenter;
    public final String applicationId;
    public final String goalName;
    public final GoalCategory goalCategory;


    public ApplicationStatusPollTask(CreateGoalPresenter presenter, String applicationId, String goalName, GoalCategory goalCategory) {
        this.presenter = presenter;
        this.applicationId = applicationId;
        this.goalName = goalName;
        this.goalCategory = goalCategory;
    }

    @Override
    public void run() {
        CreateGoalPresenter presenter = this.presenter;
        String applicationId = this.applicationId;
        String goalName = this.goalName;
        GoalCategory goalCategory = this.goalCategory;

        GoalInteractor gi = presenter.interactor;
        GetOnboardingStatusRequest command = gi.applicationStatusCommand;
        // The id is written into the shared command before toSingle is called, because the call
        // itself takes no id and the command object is reused between requests.
        command.applicationId = applicationId;
        command.toSingle().subscribe(new OnboardingStatusObserver(presenter, applicationId, goalName, goalCategory));
        cancel();
    }
}
