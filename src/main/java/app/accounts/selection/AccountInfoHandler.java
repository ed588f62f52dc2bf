/*
 * Two-argument function that loads the image for one account and hands it to a callback. Goal
 * accounts request a goal image by goal id and category code, and GoalImageConsumer delivers the
 * result. Every other account type asks the profile-image repository, and ImageResponseConsumer
 * delivers that result.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;
import e.a.a.f.goal.GoalAccountImageData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoHandler extends Lambda implements Function2 {

    public final AccountImageRepositoryImpl host;

    public AccountInfoHandler(AccountImageRepositoryImpl c2) {
        super(2);
        this.host = c2;
    }

    /**
     * Loads the account image and passes it to the callback
     */
    @Override
    public Object invoke(Object accountData2, Object function1) {
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) accountData2;
        Function1 callback = (Function1) function1;
        // Both arguments must be non-null, and the checks throw before any request starts.
        Intrinsics.checkParameterIsNotNull(accountData, "info");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if (accountData.accountType == ProductCategory.GOALS) {
            GoalAccountImageData h = accountData.goalData;
            // A goal account without goal data starts no request, so the callback is never called
            // for it.
            if (h != null) {
                this.host.getGoalImageSource().getGoalImage2(h.goalId, h.category.code).subscribe(new GoalImageConsumer(this, callback));
            }
        } else {
            this.host.profileImageRepository.getImagesForInfo(accountData).subscribe(new ImageResponseConsumer(callback));
        }
        return Unit.INSTANCE;
    }
}
