/*
 * Acts as a Presenter.NavigationListener that repaints the presenter's cached customer when
 * onNavigate arrives with its first flag false. Nothing happens until a customer has been loaded.
 */
package app.profile.information;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ProfileInformationListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final ProfileInformationPresenter $this_attachView;

    public ProfileInformationListener(ProfileInformationPresenter profileInformationPresenter) {
        this.$this_attachView = profileInformationPresenter;
    }

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // A host of any other type than ProfileInformationView throws ClassCastException at this
        // cast, and a null host throws at the check.
        Intrinsics.checkNotNullParameter((ProfileInformationView) presenterHost, "<anonymous parameter 0>");
        if (!z) {
            ProfileInformationPresenter profileInformationPresenter = this.$this_attachView;
            CustomerJO customerJO = profileInformationPresenter.customer;
            // customer stays null until loadProfileInformation succeeds. renderCustomer also needs
            // countryList, which that same success path sets before customer.
            if (customerJO != null) {
                profileInformationPresenter.renderCustomer(customerJO);
            }
        }
    }
}
