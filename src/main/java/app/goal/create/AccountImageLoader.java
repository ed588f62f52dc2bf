/*
 * Loads images for an account and passes them to a caller's callback. invoke casts its two
 * arguments, rejects null ones, subscribes a callback observer to the presenter's profile image
 * repository, and returns Unit at once, before any reply arrives.
 */
package app.goal.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountImageLoader implements Function2 {
    public final CreateGoalPresenter presenter;

    public AccountImageLoader(CreateGoalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        AccountImageAndDataView.AccountData accountInfo = (AccountImageAndDataView.AccountData) p1;
        Function1 callback = (Function1) p2;
        Intrinsics.checkParameterIsNotNull(accountInfo, "accountInfo");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.presenter.profileImageRepository.getImagesForInfo(accountInfo).subscribe(new AccountImageCallbackObserver(callback));
        return Unit.INSTANCE;
    }
}
