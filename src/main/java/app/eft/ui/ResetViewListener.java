/*
 * Navigation callback that clears the add-EFT form's errors. It reaches the view through the
 * presenter held by an EftSubmitConsumer, not through the host it is given.
 */
package app.eft.ui;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewListener<V extends PresenterHost> implements NavigationListener {
    public final EftSubmitConsumer presenter;

    public ResetViewListener(EftSubmitConsumer eftSubmitConsumer) {
        this.presenter = eftSubmitConsumer;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is only null-checked. The view comes from the consumer's presenter, and the
        // cast assumes that view is an AddEftAccountView.
        Intrinsics.checkParameterIsNotNull(presenterHost, "<anonymous parameter 0>");
        AddEftAccountView addEftAccountView = (AddEftAccountView) this.presenter.presenter.getView();
        // Nothing is cleared when no view is attached.
        if (addEftAccountView != null) {
            addEftAccountView.clearErrors();
        }
    }
}
