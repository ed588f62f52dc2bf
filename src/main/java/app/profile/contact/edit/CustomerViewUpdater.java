/*
 * Fills the whole profile edit view from the presenter's current customer; ProfileLoadSubscriber
 * schedules it once reference data loads. It works out whether the mailing address matches the
 * home address and stands in an empty, non-mobile alternate phone when none exists. It fetches the
 * province list once for every section. The mailing address and employment sections are left out
 * for some account kinds, and any earlier error view is cleared last.
 */
package app.profile.contact.edit;

import app.dashboard.model.AccountKind;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import java.util.List;

public final class CustomerViewUpdater<V extends PresenterHost> implements Presenter.NavigationListener {
  public final EmploymentPresenter presenter;

  public CustomerViewUpdater(EmploymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    ProfileEditView nineAway = (ProfileEditView) view;
    Intrinsics.checkParameterIsNotNull(nineAway, "view");
    AddressContactJO mailingAddressJO = presenter.getCustomerJO().getMailingAddress();
    // NOTE: a missing mailingAddress counts as the same as the home address
    boolean mailingAddressIsSameAsHomeAddress =
      mailingAddressJO != null ? ExtensionsKt.hasSameValues(mailingAddressJO,
              presenter.getCustomerJO().getPrimaryAddress()) : true;
    PhoneContactJO alternatePhoneContactJO = presenter.getCustomerJO().getAlternatePhone();
    // The placeholder keeps the alternate phone section free of nulls; it is never stored back on
    // the customer.
    if (alternatePhoneContactJO == null) {
      alternatePhoneContactJO = new PhoneContactJO();
      alternatePhoneContactJO.setNumber("");
      alternatePhoneContactJO.setIsMobile(false);
    }
    List<ProvinceStateReferenceJO> provinceList =
        presenter.provinceStateRepository.getProvinces();

    nineAway.showPrimaryAddress(presenter.getCustomerJO().getPrimaryAddress(), provinceList);
    // The mailing address is left out for PHX_ADDITIONAL and PCMC_AUTHORIZED accounts; the primary
    // address is always shown.
    if (presenter.accountType != AccountKind.PHX_ADDITIONAL && presenter.accountType != AccountKind.PCMC_AUTHORIZED) {
    nineAway.showMailingAddress(presenter.getCustomerJO(), mailingAddressIsSameAsHomeAddress, provinceList);
    }
    // Requires a primary phone on the customer; unlike the alternate phone, it gets no
    // placeholder.
    nineAway.showPrimaryPhone(presenter.getCustomerJO(),
        presenter.getCustomerJO().getPrimaryPhone().getNumber(),
        presenter.getCustomerJO().getPrimaryPhone().isIsMobile(),
        provinceList);
    nineAway.showAlternatePhone(presenter.getCustomerJO(),
        alternatePhoneContactJO.getNumber(),
        alternatePhoneContactJO.isIsMobile(),
        provinceList);
    EmailContactJO emailContactJO1 = presenter.getCustomerJO().getEmail();
    String emailAddress = emailContactJO1 == null ? null : emailContactJO1.getAddress();
    // A missing email object or a missing address shows as an empty string.
    nineAway.showMessage(emailAddress == null ? "" : emailAddress);

      // Only PCMC_AUTHORIZED hides the employment items, so PHX_ADDITIONAL accounts still see
      // them.
      if (presenter.accountType != AccountKind.PCMC_AUTHORIZED) {
          nineAway.showEmploymentItems(presenter.topItemGroup, presenter.employerInfo, presenter.incomeInfo, presenter.addressItemGroup);
      }
      nineAway.clearErrorView();
  }
}
