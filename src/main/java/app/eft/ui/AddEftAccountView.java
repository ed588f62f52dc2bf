/*
 * View contract for the add-EFT account form. AddEftAccountPresenter, the three focus listeners
 * and the navigation listeners use it to set field text, focusability, masking and validity
 * messages.
 */
package app.eft.ui;

import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;

import app.presenter.BaseView;

public interface AddEftAccountView extends BaseView {
    /**
     * AccountNumberFocusListener passes the field text, the index of its first 'x' and 0.
     */
    void applyAccountMask(String str, int i, int i2);

    /**
     * BranchNumberFocusListener passes the field text, the index of its first 'x' and 0.
     */
    void applyBranchMask(String str, int i, int i2);

    void clearAccountText();

    void clearAllFields();

    void clearBranchText();

    void clearErrors();

    void clearInstitutionText();

    /**
     * InstitutionNumberFocusListener passes the institution field's text here, with its first 'x'
     * index and 0.
     */
    void formatAccountField(String str, int i, int i2);

    void hideProgress();

    void setAccountFocusable(boolean z);

    void setAccountNumberHint(String str);

    void setAccountNumberText(String str);

    void setAccountText(String str);

    void setBranchFocusable(boolean z);

    void setBranchText(String str);

    void setInstitutionFocusable(boolean z);

    void setInstitutionText(String str);

    void setTransitText(String str);

    void showAccountError();

    void showAccountInvalid();

    void showAccountValid();

    void showBranchAccepted();

    void showBranchError();

    void showBranchInvalid();

    void showBranchValid();

    void showInstitutionError();

    void showInstitutionInvalid();

    void showInstitutionValid();

    void showLoading();

    void showMessage(int i);

    void showRequest(EftAccountRequest eftAccountRequest, int i);

    void showTermsChecked();

    void showTermsError();
}
