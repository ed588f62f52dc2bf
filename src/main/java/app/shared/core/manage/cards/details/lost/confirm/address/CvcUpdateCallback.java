package app.shared.core.manage.cards.details.lost.confirm.address;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * The result of a damaged card's new-card order. It keeps the plain CVC so that a retry encrypts
 * and sends it again.
 */
public final class CvcUpdateCallback implements Consumer<Object> {
    public final ConfirmAddressPresenter presenter;
    public final String cvc;

    public CvcUpdateCallback(ConfirmAddressPresenter presenter, String cvc) {
        this.presenter = presenter;
        this.cvc = cvc;
    }

    @Override
    public void accept(Object result) {
        ConfirmAddressView view = presenter.getView();
        if (view == null) {
            return;
        }
        if (result instanceof ApiResult.Success) {
            // The key the CVC was sent under is needed no more.
            presenter.userSession.clearCvcEncryptKey();
            view.showDamagedSuccess(presenter.analyticsData);
            view.setResultCode(-1);
            view.closeScreen();
        } else if (result instanceof ApiResult.Failure) {
            view.resetCtaState();
            view.showErrorWithRetry(() -> {
                ConfirmAddressView retryView = presenter.getView();
                if (retryView != null) {
                    retryView.hideErrorView();
                    retryView.showCtaLoading();
                }
                presenter.orderNewCard(cvc);
                return Unit.INSTANCE;
            });
        }
    }
}
