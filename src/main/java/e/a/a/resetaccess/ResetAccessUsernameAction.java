/*
 * One-argument action for the reset-access username step. It ignores the clicked view, passes the
 * presenter's username to submitUsername on an attached view, and returns Unit.
 */
package e.a.a.resetaccess;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.reset_access.ResetAccessActivity;

public final class ResetAccessUsernameAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ResetAccessActivity activity;

    public ResetAccessUsernameAction(ResetAccessActivity resetAccessActivity) {
        super(1);
        this.activity = resetAccessActivity;
    }

    @Override
    public Unit invoke(View view) {
        // The presenter is not null-checked here, so getView on a missing presenter throws a
        // NullPointerException.
        ResetAccessPresenter presenter = (ResetAccessPresenter) this.activity.presenterHolder.presenter;
        ResetAccessView view2 = presenter.getView();
        if (view2 != null) {
            String username = presenter.username;
            if (username != null) {
                view2.submitUsername(username);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
