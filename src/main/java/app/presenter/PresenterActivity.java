package app.presenter;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterBinder;
import app.mvp.lifecycle.PresenterHost;

/**
 * An activity bound to one presenter. RootCheckActivity.onPostCreate builds the binder; the binder
 * asks getPresenter for a new presenter and reports back through onBindingComplete. The bound
 * presenter is read under the names presenterHolder, presenterHost and presenterDelegate.
 */
public abstract class PresenterActivity<P extends Presenter> extends RootCheckActivity implements PresenterHost {

    public PresenterBinder presenterBinder;
    public Holder<P> presenterHolder = new Holder<>();
    public Holder<P> presenterHost = presenterHolder;
    public Holder<P> presenterDelegate = presenterHolder;
    public Holder<P> mvpDelegate = presenterHolder;
    public Holder<P> viewModelHolder = presenterHolder;
    public Holder<P> subscriber = presenterHolder;
    /** The bound presenter, as the screens read it (set once binding completes). */
    public P presenter;

    /**
     * The bound presenter, typed for the screen.
     */
    public static final class Holder<P> {
        public P presenter;
        /** The same presenter, under the name some screens read it by (set with presenter). */
        public P value;
        /** The same presenter, under the name the scheduled-payment callbacks read it by (set with presenter). */
        public P element;
    }

    /**
     * The layout set as content.
     */
    public int getLayoutId() {
        return getContentLayoutResId();
    }

    @Override
    public int getLayoutResId() {
        return getLayoutRes();
    }

    /**
     * A third name screens give their layout.
     */
    public int getLayoutRes() {
        return getLayoutResource();
    }

    public Presenter createPresenter() {
        return null;
    }

    @Override
    public Presenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onBindingComplete() {
        presenterHolder.presenter = (P) presenterBinder.presenter;
        presenterHolder.value = presenterHolder.presenter;
        presenterHolder.element = presenterHolder.presenter;
        presenter = presenterHolder.presenter;
    }

    /** The same holder, under the name the card screens read it by. */
    public Holder<P> presenterRef = presenterHolder;

    /** A fourth name screens give their layout (the goal screens). */
    public int getLayoutResource() {
        return getLayoutId();
    }

    /** The layout set as content, under the name the profile edit-failed screens give it. */
    public int getContentLayoutResId() {
        return getLayoutResId();
    }

    /**
     * Screens that take onBindingComplete for their own set-up (without calling it here) still find
     * the bound presenter held once the binder has run.
     */
    @Override
    public void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (presenterHolder.presenter == null && presenterBinder != null && presenterBinder.presenter != null) {
            PresenterActivity.this.holdBound();
        }
    }

    private void holdBound() {
        presenterHolder.presenter = (P) presenterBinder.presenter;
        presenterHolder.value = presenterHolder.presenter;
        presenterHolder.element = presenterHolder.presenter;
        presenter = presenterHolder.presenter;
    }
}
