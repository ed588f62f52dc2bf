/*
 * Deferred view action that hands a stored customer to the host view's showCustomer when run. The
 * host is cast to EditEmailView, so a host of another type throws.
 */
package app.profile.email.validation;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class UpdateEmailAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final CustomerJO customerJO;

    public UpdateEmailAction(CustomerJO customerJO) {
        this.customerJO = customerJO;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        EditEmailView view = (EditEmailView) presenterHost;
        Intrinsics.checkNotNullParameter(view, "view");
        view.showCustomer(this.customerJO);
    }
}
