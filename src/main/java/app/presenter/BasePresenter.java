package app.presenter;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the attached view. Work handed to withView (and its other names) runs on the view at once
 * when one is attached, else on the next attach.
 */
public abstract class BasePresenter<V extends PresenterHost> extends app.inapp.message.InAppMessagePresenter implements Presenter<V> {

    public V view;
    public boolean attachedBefore;
    public boolean restored;
    public final List<Object> pendingViewActions = new ArrayList<>();
    /** When a DelayedTask last ran on the view (ms); runs closer together than its interval are dropped. */
    public final AtomicLong lastRunTime = new AtomicLong();

    public V getView() {
        return view;
    }

    public V getAttachedView() {
        return view;
    }

    public V getViewOrNull() {
        return view;
    }

    public V viewOrNull() {
        return view;
    }

    public V attachedView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Called by the binder each time the host starts.
     */
    @Override
    public void attachView(V view) {
        // The binder attaches on a delivered result and again on start; a view that is still
        // attached is not attached twice (its subscribers would be subscribed twice).
        if (view != null && this.view == view) {
            return;
        }
        this.view = view;
        boolean firstAttach = !attachedBefore;
        attachedBefore = true;
        boolean wasRestored = restored;
        restored = false;
        attachView(view, firstAttach, wasRestored);
        onViewAttached(view, firstAttach, wasRestored);
        onAttach(view, firstAttach, wasRestored);
        onViewReady(view, firstAttach, wasRestored);
        // Work queued while no view was attached runs once, in order, with this attach's flags.
        List<Object> pending = new ArrayList<>(pendingViewActions);
        pendingViewActions.clear();
        for (Object action : pending) {
            if (action instanceof Presenter.NavigationListener) {
                ((Presenter.NavigationListener) action).onNavigate(view, firstAttach, wasRestored);
            } else {
                withView(action);
            }
        }
    }

    /**
     * The same hook under the name some presenters override; runs right after attachView.
     */
    public void onViewAttached(V view, boolean firstAttach, boolean restored) {
    }

    /**
     * The same hook under a third name (the fulfill and overdraft presenters).
     */
    public void onAttach(V view, boolean firstAttach, boolean restored) {
    }

    /**
     * Hook for subclasses: firstAttach is true on the first attach of this presenter, restored when
     * the host came back from saved state.
     */
    public void attachView(V view, boolean firstAttach, boolean restored) {
    }

    @Override
    public void detachView() {
        V current = view;
        if (current != null) {
            detachView(current);
        }
        view = null;
    }

    public void detachView(V view) {
    }

    @Override
    public void destroy() {
        pendingViewActions.clear();
    }

    @Override
    public void restoreState() {
        restored = true;
    }

    @Override
    public boolean shouldPersist() {
        return false;
    }

    /**
     * Runs a Presenter.ViewAttachListener or Presenter.NavigationListener on the view now, or keeps
     * it for the next attach.
     */
    @SuppressWarnings("unchecked")
    public void withView(Object action) {
        V current = view;
        if (current == null) {
            pendingViewActions.add(action);
        } else if (action instanceof Presenter.ViewAttachListener) {
            ((Presenter.ViewAttachListener) action).onAttach(current);
        } else if (action instanceof Presenter.NavigationListener) {
            ((Presenter.NavigationListener) action).onNavigate(current, false, false);
        }
    }

    public void runOnView(Object action) {
        withView(action);
    }

    public void whenViewAttached(Object action) {
        withView(action);
    }

    public void ifViewAttached(Object action) {
        withView(action);
    }

    public void bindView(Object action) {
        withView(action);
    }

    public void showNotifications(Object action) {
        withView(action);
    }

    /** The login presenter's name for running a listener on the view. */
    public void navigate(Object action) {
        withView(action);
    }

    public void whenAttached(Object action) {
        withView(action);
    }

    public void addAttachListener(Object action) {
        withView(action);
    }

    /** The profile screens' names for the same (address, edit mode, e-mail and device actions). */
    public void runAction(Object action) {
        withView(action);
    }

    public void runWhenViewAttached(Object action) {
        withView(action);
    }

    public void dispatch(Object action) {
        withView(action);
    }

    public void addOnAttachListener(Object action) {
        withView(action);
    }

    /** The login screen's name for the same. */
    public void handleState(Object action) {
        withView(action);
    }

    /** The balance-transfer terms screen's name for the same. */
    public void setNavigationListener(Object action) {
        withView(action);
    }

    /** The dashboard's name for the same. */
    public void runWhenReady(Object action) {
        withView(action);
    }

    /** The offer terms and employment screens' name for the same. */
    public void addNavigationListener(Object action) {
        withView(action);
    }

    /** The cards tab's name for the attach hook: refresh on the first attach, firstLoad when restored. */
    public void bindView(PresenterHost view, boolean refresh, boolean firstLoad) {
    }

    /** The attached view, or null (the dispute reason screen's name for getView). */
    public V view() {
        return view;
    }

    /** The same attach hook under the accounts-and-cards presenter's name; runs after onAttach. */
    public void onViewReady(PresenterHost view, boolean firstAttach, boolean restored) {
    }
}
