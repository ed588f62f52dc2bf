/*
 * Attach listener that sets the continue button back to NORMAL. It ignores the view it is given
 * and acts on the presenter's currently attached view, doing nothing when none is attached.
 */
package app.verification;

import app.ui.common.ButtonState;
import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter;

public final class NormalStateCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final VerificationPresenter presenter;

    public NormalStateCallback(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public void onAttach(V view) {
        VerificationView attachedView = (VerificationView) this.presenter.getAttachedView();
        if (attachedView != null) {
            attachedView.setLoadState(ButtonState.NORMAL);
        }
    }
}
