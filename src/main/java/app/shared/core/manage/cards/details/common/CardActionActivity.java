package app.shared.core.manage.cards.details.common;

import android.view.View;

import app.card.activate.flow.ConfirmCardInfoFragment;

/**
 * A confirm-card screen that sends one request about its card: the call to action submits the
 * screen's report (submitReport) and a passed CVC check clears the CVC field (clearCvcInput).
 */
public abstract class CardActionActivity<P extends CardActionPresenter<V>, V extends CardActionView> extends ConfirmCardInfoFragment<P, V> implements CardActionView {

    public abstract void submitReport();

    public abstract void clearCvcInput();

    public abstract View _$_findCachedViewById(int viewId);

    @Override
    public void onCtaClicked() {
        submitReport();
    }

    @Override
    public void clearCardInputs() {
        clearCvcInput();
    }

    /** The request's loading shows on the call to action. */
    @Override
    public void showLoading() {
        showCtaLoading();
    }

    @Override
    public void cancelPendingRequest() {
        // A dropped request leaves the call to action usable again.
        P presenter = presenterHolder.presenter;
        if (presenter != null && presenter.pendingRequest != null) {
            presenter.cancelPendingRequest();
            setCtaEnabled(true);
        }
    }
}
