/*
 * Navigation listener that carries a success type and an amount to the success screen, applying
 * them when the presenter's view is delivered.
 */
package app.creditlimit.recommended.success;

import com.garvolia.phoenix.ui.limitincreasesuccessview.LimitIncreaseSuccessView;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

public final class LimitIncreaseSuccessListener<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final LimitIncreaseSuccessView.ViewData successType;
    public final int amount;

    public LimitIncreaseSuccessListener(LimitIncreaseSuccessPresenter presenter, LimitIncreaseSuccessView.ViewData successType, int amount) {
        this.successType = successType;
        this.amount = amount;
    }

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public void onNavigate(V v, boolean isNew, boolean isRestored) {
        // The view must be a LimitIncreaseSuccessScreen, or the cast throws ClassCastException.
        // The stored type and amount are shown again on each call.
        LimitIncreaseSuccessScreen screen = (LimitIncreaseSuccessScreen) v;
        Intrinsics.checkNotNullParameter(screen, "view");
        screen.showSuccess(this.successType, this.amount);
    }
}
