/*
 * Shows a given customer with the presenter's country list once navigation hands it a view.
 * onNavigate casts the view to ProfileEditScreen and reads countryList, which loadProfileData
 * sets, so it must run after a profile load has finished. While the list is still null, it throws
 * UninitializedPropertyAccessException instead of showing anything.
 */
package app.profile.edit.state;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.List;

public final class ProfileViewBinder implements Presenter.NavigationListener {
    public final CustomerJO customer;
    public final ProfileEditPresenter presenter;

    public ProfileViewBinder(ProfileEditPresenter profileEditPresenter, CustomerJO customerJO) {
        this.presenter = profileEditPresenter;
        this.customer = customerJO;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(presenterHost, "view");
        ProfileEditScreen profileEditScreen = (ProfileEditScreen) presenterHost;
        CustomerJO customerJO = this.customer;
        List countryList = this.presenter.countryList;
        if (countryList != null) {
            profileEditScreen.showCustomerWithCountries(customerJO, countryList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countryList");
            throw null;
        }
    }
}
