/*
 * Routes clicks from two buttons of a TermsAndConditionsView to that view's listener, chosen by
 * the action code fixed at construction. onFinishInflate creates one instance per code and passes
 * the view itself as target, which is cast back on every click.
 */
package com.garvolia.phoenix.ui;

import android.view.View;

import app.ui.common.ButtonState;

// Action 0 is the try-again button, action 1 the continue button.
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                // Any action code other than 0 or 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
            }
            ((TermsAndConditionsView) this.target).setContinueState(ButtonState.LOADING);
            TermsAndConditionsView.Listener listener = ((TermsAndConditionsView) this.target).getListener();
            if (listener != null) {
                listener.onContinue(TermsAndConditionsView.readOptionalCheckboxesAcceptance((TermsAndConditionsView) this.target));
            }
            return;
        }
        TermsAndConditionsView.Listener listener = ((TermsAndConditionsView) this.target).getListener();
        if (listener != null) {
            listener.onRetry();
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
