package app.torvidex;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;

/**
 * Standalone view actions that {@link TorviDexPresenter} applies after a screen result. The
 * {@link #type} selects the action.
 */
public final class TorviDexAction<V extends PresenterHost> implements NavigationListener {

    /** Shows the initial state of the view. */
    public static final TorviDexAction INITIAL = new TorviDexAction<>(0);

    /** Shows the initial state of the view again. */
    public static final TorviDexAction RETRY = new TorviDexAction<>(1);

    /** Shows the no contacts state of the view. */
    public static final TorviDexAction SHOW_ERROR = new TorviDexAction<>(2);

    /** Shows the initial state of the view when the flow is closed. */
    public static final TorviDexAction CLOSE = new TorviDexAction<>(3);

    public final int type;

    /**
     * Every host passed in is cast to TorviDexContactView, so any other host fails with a
     * ClassCastException. The two boolean flags are ignored. Types 0, 1 and 3 all call
     * showInitialState. Only type 2 does something different.
     */
    @Override
    public final void onNavigate(PresenterHost view, boolean change, boolean state) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // A type outside 0 to 3 reaches this line and ends in a
                        // NullPointerException.
                        throw null;
                    }
                    BaseDepositView presenterHost = (TorviDexContactView) view;
                    presenterHost.showInitialState();
                    return;
                }
                TorviDexContactView contactView = (TorviDexContactView) view;
                contactView.showEditSuccess();
                return;
            }
            BaseDepositView contactView = (TorviDexContactView) view;
            contactView.showInitialState();
            return;
        }
        BaseDepositView baseDepositView = (TorviDexContactView) view;
        baseDepositView.showInitialState();
    }

    /**
     * Any int is accepted, but only 0 to 3 can be applied in onNavigate.
     */
    public TorviDexAction(int type) {
        this.type = type;
    }
}
