/*
 * Navigation listener that fills the edit-EFT form when a view is reached, using an
 * ExternalAccountData and a display name. A non-blank nickname is first passed to
 * showValidationError. The fields are then cleared and refilled with the display name and the
 * account's bank, branch and account values.
 */
package app.cards.eft.link;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.balancetransfer.accountselect.ExternalAccountData;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class EditEftViewAttacher<V extends PresenterHost> implements Presenter.NavigationListener {
  public final ExternalAccountData owner;
  /**
   * The display name that is set as the view's account name.
   */
  public final String str;

  public EditEftViewAttacher(EditEftPresenter editEftPresenter, ExternalAccountData externalAccountData, String str) {
    this.owner = externalAccountData;
    this.str = str;
  }

  @Override
  public final void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
    EditEftContactView view = (EditEftContactView) presenterHost;
    Intrinsics.checkNotNullParameter(view, "view");
    // This runs before clearFields, so it happens ahead of the form reset; a blank or
    // whitespace-only nickname is skipped.
    if (!StringsKt.isBlank(this.owner.nickname)) {
      view.showValidationError(this.owner.nickname);
    }
    view.clearFields();
    view.setAccountName(this.str);
    view.setBankName(this.owner.getBranchNumber());
    view.setBranchNumber(this.owner.getInstitutionNumber());
    view.setAccountNumber(this.owner.getAccountNumber());
  }
}
