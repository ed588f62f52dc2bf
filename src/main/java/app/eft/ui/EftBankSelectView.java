/*
 * View contract for the bank list that EftBankSelectPresenter fills one Institution at a time.
 */
package app.eft.ui;

import app.presenter.BaseView;

public interface EftBankSelectView extends BaseView {
    void addInstitution(Institution institution);

    void addInstitutionAt(Institution institution, int i);

    void clearInstitutions();

    void showSelectionMessage(int i);
}
