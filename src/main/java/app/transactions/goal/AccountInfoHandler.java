/*
 * Requests the goal image for an account entry and reports it through the callback it is given.
 * The generic invoke casts its arguments and calls the typed one. That method asks the interactor
 * for the image by goal id and category code, and AccountInfoCallback wraps the reply.
 */
package app.transactions.goal;

import e.a.a.f.goal.GoalAccountImageData;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoHandler extends Lambda implements Function2 {
    public final AccountImageInteractor interactor;

    public AccountInfoHandler(AccountImageInteractor interactor) {
        super(2);
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object info, Object callback) {
        this.invoke((AccountImageAndDataView.AccountData) info, (Function1) callback);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountImageAndDataView.AccountData info, Function1 callback) {

        Intrinsics.checkParameterIsNotNull(info, "info");
        Intrinsics.checkParameterIsNotNull(callback, "callback");

        final GoalAccountImageData goalsData = info.goalData;
        // Accounts without goal data start no request, so their callback is never called.
        if (goalsData != null) {
            this.interactor.loadGoalImage(goalsData.goalId,
                    goalsData.category.code, new AccountInfoCallback(this, callback));
        }

    }
}
