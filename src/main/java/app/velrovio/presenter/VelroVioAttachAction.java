/*
 * Navigation listener that turns an action code into feedback on the EFT link view and then
 * reloads the lists through AbstractVelroVioPresenter.resetAndFetch.
 */
package app.velrovio.presenter;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class VelroVioAttachAction<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final int actionCode;
    public final AbstractVelroVioPresenter presenter;

    public VelroVioAttachAction(AbstractVelroVioPresenter presenter, int actionCode) {
        this.presenter = presenter;
        this.actionCode = actionCode;
    }

    @Override
    public void onNavigate(V view, boolean reattached, boolean fromBackStack) {
        VelroVioView v = (VelroVioView) view;
        int code = actionCode;
        // Code 38 shows delete success and reloads, 39 shows delete failure without reloading, and
        // any code other than 29, 38, 39 or 40 does nothing.
        if (code != 29) {
            switch (code) {
                case 38:
                    v.showDeleteSuccess();
                    AbstractVelroVioPresenter.resetAndFetch(presenter);
                    return;
                case 39:
                    v.showDeleteFailure();
                    return;
                case 40:
                    break;
                default:
                    return;
            }
        }
        // codes 29 and 40 only reload the lists
        AbstractVelroVioPresenter.resetAndFetch(presenter);
    }
}
