/*
 * Reacts to focus changes on the account-number field of the add-EFT form by reading the field's
 * text and driving AddEftAccountPresenter and its view. Gaining focus calls
 * updateInstitutionError(false), sets the text again and makes the field focusable. Losing focus
 * with no 'x' makes the field non-focusable. Otherwise updateInstitutionError(true) runs; the
 * exact seven-'x' placeholder leads to showAccountValid, and any other text containing 'x' goes to
 * applyAccountMask with the index of its first 'x'. Each view call is skipped when
 * presenter.getView() returns null.
 */
package app.eft.ui;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountNumberFocusListener implements View.OnFocusChangeListener {
    public final AddEftActivity activity;

    public AccountNumberFocusListener(AddEftActivity addEftActivity) {
        this.activity = addEftActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The presenter is fetched from the activity's holder on every focus change, so it is
        // whichever presenter the holder has at that moment.
        AddEftAccountPresenter presenter = (AddEftAccountPresenter) this.activity.presenterHolder.presenter;
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.bank_cheque_account_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "bank_cheque_account_number");
        CharSequence text = textView.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "bank_cheque_account_number.text");
        if (presenter != null) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            // z is Android's hasFocus flag: true when the field has just gained focus.
            if (z) {
                // updateInstitutionError(false) makes the view show showInstitutionError.
                presenter.updateInstitutionError(false);
                AddEftAccountView textTarget = presenter.getView();
                if (textTarget != null) {
                    textTarget.setAccountText(text.toString());
                }
                AddEftAccountView focusTarget = presenter.getView();
                if (focusTarget != null) {
                    focusTarget.setAccountFocusable(true);
                }
            } else if (!StringsKt.contains(text, 'x', false)) {
                AddEftAccountView eftView = presenter.getView();
                if (eftView != null) {
                    eftView.setAccountFocusable(false);
                }
            } else {
                // updateInstitutionError(true) makes the view show showInstitutionValid before the
                // masked text is handled.
                presenter.updateInstitutionError(true);
                // Only the exact string "xxxxxxx" takes the else branch; partly masked text such
                // as "12x4" is sent for masking.
                if (!Intrinsics.areEqual(text, (Object) "xxxxxxx")) {
                    // position of the first masked digit, -1 when there is none
                    int length = text.length();
                    // For "12x4" the scan checks index 0 ('1') and index 1 ('2'), then stops at
                    // index 2, so maskStart is 2.
                    int maskStart = 0;
                    while (true) {
                        if (maskStart >= length) {
                            maskStart = -1;
                            break;
                        }
                        if (text.charAt(maskStart) == 'x') {
                            break;
                        }
                        maskStart++;
                    }
                    AddEftAccountView eftView = presenter.getView();
                    if (eftView != null) {
                        eftView.applyAccountMask(text.toString(), maskStart, 0);
                    }
                } else {
                    AddEftAccountView eftView = presenter.getView();
                    if (eftView != null) {
                        eftView.showAccountValid();
                    }
                }
            }
        } else {
            // With no presenter in the holder, throw null raises a NullPointerException.
            throw null;
        }
    }
}
