/*
 * Handles clicks on the code-entry screen's two buttons, chosen by the action value it is built
 * with: 0 submits the typed code and 1 asks for a new code. Both go through the fragment's
 * presenter and cached views.
 */
package app.accountverify;

import android.view.View;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;

import com.garvolia.phoenix.ui.NumberInput;

public final class VerifyCodeClickListener implements View.OnClickListener {
    /**
     * 0 means verify and 1 means resend; any other value throws on click.
     */
    public final int action;
    /**
     * Stored as Object and cast to VerifyAccountInputCodeFragment on each click.
     */
    public final Object fragment;

    public VerifyCodeClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            VerifyCodePresenter verifyPresenter = ((VerifyAccountInputCodeFragment) this.fragment).getPresenter();
            VerificationMethodItem verificationMethodItem = verifyPresenter.selectedItem;
            // The labelled block decides whether the unknown error shows. A missing method item,
            // or a subscribe call that returns null, falls through to it, while a missing username
            // leaves the block without it. Otherwise the spinner shows and input is disabled
            // before sendCode, and ResponseHandler receives the result.
            resend: {
                if (verificationMethodItem != null) {
                    String username = verifyPresenter.username;
                    if (username == null) {
                        break resend;
                    }
                    VerifyCodeView verifyCodeView = verifyPresenter.getView();
                    if (verifyCodeView != null) {
                        verifyCodeView.showLoading();
                    }
                    VerifyCodeView verifyCodeView2 = verifyPresenter.getView();
                    if (verifyCodeView2 != null) {
                        verifyCodeView2.setInputEnabled(false);
                    }
                    if (verifyPresenter.twoFAInteractor.sendCode(username, verificationMethodItem, verifyPresenter.isDoubleOptIn).subscribe(new ResponseHandler(verifyPresenter)) != null) {
                        break resend;
                    }
                }
                VerifyCodeView verifyCodeView = verifyPresenter.getView();
                if (verifyCodeView != null) {
                    verifyCodeView.showUnknownError();
                }
            }
            ((NumberInput) ((VerifyAccountInputCodeFragment) this.fragment).findCachedViewById(ViewIds.numberInput)).clearText();
            // The field is cleared above on every resend path, and the keyboard is hidden here.
            NumberInput numberInput = (NumberInput) ((VerifyAccountInputCodeFragment) this.fragment).findCachedViewById(ViewIds.numberInput);
            CollectionUtils.hideKeyboard(numberInput);
            return;
        }
        // Verify: the keyboard is hidden first, then the current value, or an empty string when it
        // is null, goes to submitCode.
        NumberInput numberInput3 = (NumberInput) ((VerifyAccountInputCodeFragment) this.fragment).findCachedViewById(ViewIds.numberInput);
        CollectionUtils.hideKeyboard(numberInput3);
        VerifyCodePresenter verifyPresenter2 = ((VerifyAccountInputCodeFragment) this.fragment).getPresenter();
        String value = ((NumberInput) ((VerifyAccountInputCodeFragment) this.fragment).findCachedViewById(ViewIds.numberInput)).getValue();
        if (value == null) {
            str = "";
        } else {
            str = value;
        }
        verifyPresenter2.submitCode(str);
    }
}
