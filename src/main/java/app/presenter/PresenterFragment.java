package app.presenter;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterBinder;
import app.mvp.lifecycle.PresenterHost;

/**
 * A fragment bound to one presenter, the fragment side of PresenterActivity. PhotoUploadFragment's
 * onViewCreated builds the binder; the binder asks getPresenter for a new presenter and reports
 * back through onBindingComplete.
 */
public abstract class PresenterFragment<P extends Presenter> extends PhotoUploadFragment implements PresenterHost {

    public PresenterBinder presenterBinder;
}
