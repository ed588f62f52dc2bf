package app.twofa.presenter;

import app.errorstate.ErrorStates;

import io.reactivex.functions.Consumer;

// Re-renders the stored result once the session call has delivered.
public final class ResultConsumer<T> implements Consumer {
    public final TwoFaPresenter presenter;

    @Override
    public void accept(Object obj) {
        TwoFaPresenter presenter = this.presenter;
        ErrorStates.ErrorStateData errorStateData = presenter.result;
        if (errorStateData != null) {
            presenter.showResult(errorStateData);
            TwoFaView twoFaView = (TwoFaView) presenter.getView();
            if (twoFaView != null) {
                TwoFaPresenter presenter2 = this.presenter;
                twoFaView.showDetails(errorStateData, presenter2.buildLabel(errorStateData));
                twoFaView.showTitle(errorStateData);
                // Only this post-logout path calls hideLoading; the direct render in attachView
                // does not.
                twoFaView.hideLoading();
            }
        }
    }

    public ResultConsumer(TwoFaPresenter twoFaPresenter) {
        this.presenter = twoFaPresenter;
    }
}
