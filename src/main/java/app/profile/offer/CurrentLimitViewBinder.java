/*
 * Fills the credit limit screen when the presenter hands it a view. Both limits from the presenter
 * are formatted as Canadian dollars and shown, then the button is set to normal.
 */
package app.profile.offer;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class CurrentLimitViewBinder<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final CreditLimitPresenter this$0;

    public CurrentLimitViewBinder(CreditLimitPresenter creditLimitPresenter) {
        this.this$0 = creditLimitPresenter;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast to CreditLimitView, so this binder works only with hosts that implement
        // that interface.
        CreditLimitView creditLimitView = (CreditLimitView) presenterHost;
        Intrinsics.checkNotNullParameter(creditLimitView, "view");
        BigDecimal bigDecimal = this.this$0.currentLimit;
        // Both limits must already be set. A missing current limit throws before anything is
        // shown; a missing new limit throws after the current limit is already displayed.
        if (bigDecimal != null) {
            creditLimitView.showCurrentLimit(ExtensionsKt.formatAsCurrencyCAD(bigDecimal, false));
            BigDecimal bigDecimal2 = this.this$0.newLimit;
            if (bigDecimal2 != null) {
                creditLimitView.showNewLimit(ExtensionsKt.formatAsCurrencyCAD(bigDecimal2, false));
                creditLimitView.showStatus(ButtonState.NORMAL);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("newLimit");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentLimit");
        throw null;
    }
}
