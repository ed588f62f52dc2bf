/*
 * Builds a GoalData from a goal details response and hands it to the attached GoalEditView, as a
 * no-argument Kotlin function the presenter can run later. The presenter and the response are
 * captured at construction. invoke reads the view when it runs, so with no view attached nothing
 * is built or checked.
 */
package app.goal.edit;

import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO;

import e.a.a.f.goal.GoalData;
import app.dashboard.model.GoalCategory;

import app.util2.ExtensionsKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalDataAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoalDetailPresenter this$0;
    public final GoalDetailsResponseJO $goalDetails;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        GoalEditView goalEditView = (GoalEditView) this.this$0.getView();
        if (goalEditView != null) {
            GoalDetailsResponseJO goalDetailsResponseJO = this.$goalDetails;
            // Each not-null check throws if the response lacks that field, so a response with no
            // goalName stops invoke before showGoalData is reached.
            Intrinsics.checkParameterIsNotNull(goalDetailsResponseJO, "$this$toGoalData");
            String accountId = goalDetailsResponseJO.getAccountId();
            Intrinsics.checkExpressionValueIsNotNull(accountId, "accountId");
            String goalId = goalDetailsResponseJO.getGoalId();
            Intrinsics.checkExpressionValueIsNotNull(goalId, "goalId");
            String parentAccountId = goalDetailsResponseJO.getParentAccountId();
            Intrinsics.checkExpressionValueIsNotNull(parentAccountId, "parentAccountId");
            // The category is derived from the whole response by ExtensionsKt.toGoalCategory, not
            // read from a single field.
            GoalCategory goalCategory = ExtensionsKt.toGoalCategory(goalDetailsResponseJO);
            String goalName = goalDetailsResponseJO.getGoalName();
            Intrinsics.checkExpressionValueIsNotNull(goalName, "goalName");
            BigDecimal balance = goalDetailsResponseJO.getBalance();
            Intrinsics.checkExpressionValueIsNotNull(balance, "balance");
            // Request code 127 travels with the data; the fields go to GoalData in the order
            // account, goal, parent account, category, name, balance.
            goalEditView.showGoalData(new GoalData(accountId, goalId, parentAccountId, goalCategory, goalName, balance), 127);
        }
        return Unit.INSTANCE;
    }

    public GoalDataAction(GoalDetailPresenter goalDetailPresenter, GoalDetailsResponseJO goalDetailsResponseJO) {
        super(0);
        this.this$0 = goalDetailPresenter;
        this.$goalDetails = goalDetailsResponseJO;
    }
}
