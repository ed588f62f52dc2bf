package app.payee.list;

import app.mvp.lifecycle.Presenter;

/**
 * The add-payee screen's sub-graph, kept in App.statementStore while the screen lives.
 */
public interface AddPayeeComponent {

    /** A new presenter for the screen. */
    Presenter<AddPayeeView> getPresenter();

    /** Hands the screen what it is injected with. */
    void inject(Object screen);
}
