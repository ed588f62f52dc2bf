/*
 * Acts on the user's consent answer for a BaseRallaRenPresenter: true moves the flow on, false
 * closes the view.
 */
package app.torvidex;

public final class ConsentResponseConsumer<T> implements io.reactivex.functions.Consumer {
    public final BaseRallaRenPresenter presenter;

    public ConsentResponseConsumer(BaseRallaRenPresenter baseRallaRenPresenter) {
        this.presenter = baseRallaRenPresenter;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean fails this check with an exception instead of being treated as a refusal.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bool, "response");
        if (bool.booleanValue()) {
            BaseRallaRenPresenter baseRallaRenPresenter = this.presenter;
            // With the local store's isEtransfers flag set, the transfer is accepted directly;
            // otherwise checkRallarenStatus runs instead.
            if (baseRallaRenPresenter.localStore.isEtransfers()) {
                baseRallaRenPresenter.onTransferAccepted();
            } else {
                baseRallaRenPresenter.checkRallarenStatus();
            }
        } else {
            BaseDepositView baseDepositView = (BaseDepositView) this.presenter.getView();
            if (baseDepositView != null) {
                baseDepositView.close();
            }
        }
    }
}
