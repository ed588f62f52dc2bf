/*
 * One click listener serves two buttons of the verify-methods screen, picking its action from the
 * type code fixed at construction and reaching the screen's presenter through the stored fragment.
 * VerifyMethodsFragment wires type 0 to the send-code button and type 1 to the try-again button
 * inside its error view, so both actions work on the same VerifyAccountPresenter2 instance.
 */
package app.accountverify;

import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsManager;
import app.ui.common.ButtonState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast to VerifyMethodsFragment on every click, so any other object stored
     * here fails with ClassCastException only when the button is pressed.
     */
    public final Object fragment;
    public ClickHandler(int i, Object fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        // 0 sends the code, 1 retries after an error
        if (i == 0) {
            VerifyAccountPresenter2 requirePresenter = ((VerifyMethodsFragment) this.fragment).requirePresenter();
            AnalyticsManager analyticsManager = requirePresenter.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            ArrayList list = new ArrayList<>();
            list.add(new Pair("cd.linkName", "send code"));
            // Logs a linkClick state with a single cd.linkName pair before the request starts.
            analyticsManager.trackStateWithPairs("linkClick", list);
            VerifyAccountCodeView verifyAccountCodeView = (VerifyAccountCodeView) requirePresenter.getAttachedView();
            if (verifyAccountCodeView != null) {
                // The button shows LOADING until the presenter's result handling changes it again.
                verifyAccountCodeView.setVerifyButtonState(ButtonState.LOADING);
            }
            VerificationRepository verificationRepository = requirePresenter.twoFAInteractor;
            String str = requirePresenter.username;
            // username is set by VerifyMethodsFragment.onViewCreated; a click before that takes
            // the else branch and throws. The request result is handed to a ResultRelay built on
            // the same presenter.
            if (str != null) {
                verificationRepository.sendCode(str, requirePresenter.getSelectedMethod(), false).subscribe(new ResultRelay(requirePresenter));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
        } else if (i == 1) {
            VerifyAccountPresenter2 requirePresenter2 = ((VerifyMethodsFragment) this.fragment).requirePresenter();
            VerifyAccountCodeView verifyAccountCodeView2 = (VerifyAccountCodeView) requirePresenter2.getAttachedView();
            if (verifyAccountCodeView2 != null) {
                verifyAccountCodeView2.hideResendButton();
            }
            // Hides the error view that holds the try-again button, then asks the presenter to
            // send the code again.
            requirePresenter2.sendVerificationCode();
        } else {
            // Any type other than 0 or 1 ends in a NullPointerException.
            throw null;
        }
    }
}
