/*
 * A view update that sets the pay button to NORMAL only when both the given validity flag and the
 * presenter's canManage are true, and to DISABLED otherwise. canManage is read in onNavigate
 * rather than captured in the constructor, so the latest entitlement result applies; the flag is
 * fixed at construction.
 */
package app.billpay.payment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;
import kotlin.jvm.internal.Intrinsics;

public final class PayButtonStateUpdater<V extends PresenterHost> implements Presenter.NavigationListener {
    public final boolean           $enabled;
    public final BillPayPresenter  presenter;

    public PayButtonStateUpdater(BillPayPresenter billPayPresenter, boolean z) {
        this.presenter = billPayPresenter;
        this.$enabled  = z;
    }

    @Override
    public void onNavigate(PresenterHost host, boolean z, boolean z2) {
        BillPayView billPayView = (BillPayView) host;
        Intrinsics.checkParameterIsNotNull(billPayView, "view");
        if (this.$enabled && this.presenter.canManage) {
            billPayView.setPayButtonState(ButtonState.NORMAL);
        } else {
            billPayView.setPayButtonState(ButtonState.DISABLED);
        }
    }
}
