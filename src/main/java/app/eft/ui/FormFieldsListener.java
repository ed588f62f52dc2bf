/*
 * Navigation callback that seeds the add-EFT form from two optional strings. A transit number,
 * when present, fills the transit text and the account-number hint. When it is absent, the terms
 * are shown as checked and the presenter is marked as linking. A present institution number is
 * stored as pendingAccount and shown through setAccountNumberText with the institution field made
 * non-focusable; otherwise all three fields are cleared.
 */
package app.eft.ui;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;
import kotlin.jvm.internal.Intrinsics;

public final class FormFieldsListener<V extends PresenterHost> implements NavigationListener {
    public final String institutionNumber;
    public final AddEftAccountPresenter presenter;
    public final String transitNumber;

    public FormFieldsListener(AddEftAccountPresenter addEftAccountPresenter, String str, String str2) {
        this.presenter = addEftAccountPresenter;
        this.transitNumber = str;
        this.institutionNumber = str2;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast before the null check, so a host of another type throws
        // ClassCastException.
        AddEftAccountView addEftAccountView = (AddEftAccountView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addEftAccountView, "view");
        if (this.transitNumber != null) {
            addEftAccountView.setTransitText(this.transitNumber);
            addEftAccountView.setAccountNumberHint(this.transitNumber);
        } else {
            addEftAccountView.showTermsChecked();
            // This runs only when transitNumber is null.
            this.presenter.linkingInProgress = true;
        }
        if (this.institutionNumber != null) {
            this.presenter.pendingAccount = this.institutionNumber;
            addEftAccountView.setInstitutionFocusable(false);
            addEftAccountView.setAccountNumberText(this.institutionNumber);
            // Returning here keeps the three fields below from being cleared after the number was
            // set.
            return;
        }
        addEftAccountView.clearInstitutionText();
        addEftAccountView.clearBranchText();
        addEftAccountView.clearAccountText();
    }
}
