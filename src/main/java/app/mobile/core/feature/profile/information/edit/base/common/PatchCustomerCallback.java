/*
 * Starts the customer update once a presenter has a view. It shows loading, records the customer
 * on the presenter as the one being patched, then runs the interactor's update task and routes the
 * result to ProfileResultConsumer. Because it runs as a NavigationListener, the view it receives
 * is the presenter's host, cast to ProfileView.
 */
package app.mobile.core.feature.profile.information.edit.base.common;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.profile.information.ProfileInformationInteractor;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.request.UpdateCustomerTask;

public final class PatchCustomerCallback<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final BaseProfilePresenter presenter;
    public final CustomerJO customer;

    public PatchCustomerCallback(BaseProfilePresenter baseProfilePresenter, CustomerJO customerJO) {
        this.presenter = baseProfilePresenter;
        this.customer = customerJO;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        ProfileView view = (ProfileView) presenterHost;
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoading();
        BaseProfilePresenter baseProfilePresenter = this.presenter;
        CustomerJO customerJO = this.customer;
        if (baseProfilePresenter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(customerJO, "<set-?>");
        // The request is built from the presenter's field rather than from the constructor
        // argument, so the field must be set first.
        baseProfilePresenter.patchingCustomerJO = customerJO;
        BaseProfilePresenter baseProfilePresenter2 = this.presenter;
        ProfileInformationInteractor profileInformationInteractor = baseProfilePresenter2.profileInteractor;
        CustomerJO customerJO2 = baseProfilePresenter2.patchingCustomerJO;
        if (customerJO2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patchingCustomerJO");
            throw null;
        }
        if (profileInformationInteractor == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(customerJO2, "customerJO");
        UpdateCustomerTask task = profileInformationInteractor.updateProfileInformationCommand;
        task.setCustomer(customerJO2);
        // Loading stays shown until the consumer receives the result and calls hideLoading.
        task.execute().subscribe(new ProfileResultConsumer(this));
    }
}
