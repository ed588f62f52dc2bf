/*
 * Refreshes one address block on the profile edit view when the presenter runs it against its
 * view. The isMailing flag picks the mailing or the primary address from the presenter's customer,
 * and both paths pass the presenter's Canadian province list.
 */
package app.profile.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class AddressViewAction<V extends PresenterHost> implements Presenter.NavigationListener {
  public final EmploymentPresenter presenter;
  public final boolean isMailing;

  public AddressViewAction(EmploymentPresenter presenter, boolean isMailing) {
    this.presenter = presenter;
    this.isMailing = isMailing;
  }

  @Override public void onNavigate(PresenterHost view, boolean isBackNavigating, boolean targetRestored) {
    ProfileEditView nineAway = (ProfileEditView) view;
    // A null host gets through the cast but throws here.
    Intrinsics.checkParameterIsNotNull(nineAway, "view");
    if (isMailing) {
      nineAway.updateMailingAddress(presenter.getCustomerJO().getMailingAddress(),
          presenter.getCanadianProvinces());
    } else {
      nineAway.updatePrimaryAddress(presenter.getCustomerJO().getPrimaryAddress(),
          presenter.getCanadianProvinces());
    }
  }
}
