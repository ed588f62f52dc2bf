/*
 * Holds the two request objects used by the create-goal flow: one creates the goal account and the
 * other polls onboarding status.
 */
package app.goal.create;

import app.goals.request.CreateGoalAccountRequest;
import app.goals.request.GetOnboardingStatusRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purpose of this class is manage creation of goals.
 */
public final class GoalInteractor {

    /**
     * These are single shared instances: callers write their fields before each toSingle call, so
     * each new request overwrites the previous values.
     */
    public final CreateGoalAccountRequest createGoalCommand;
    public final GetOnboardingStatusRequest applicationStatusCommand;

    public GoalInteractor(CreateGoalAccountRequest createGoalCommand, GetOnboardingStatusRequest getApplicationStatusCommand) {
        Intrinsics.checkParameterIsNotNull(createGoalCommand, "createGoalCommand");
        Intrinsics.checkParameterIsNotNull(getApplicationStatusCommand, "getApplicationStatusCommand");
        this.createGoalCommand = createGoalCommand;
        this.applicationStatusCommand = getApplicationStatusCommand;
    }
}
