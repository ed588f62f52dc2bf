package app.torvidex;

import android.os.Bundle;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.presenter.BaseActivity;

/**
 * Base of the Interac screens that take the user's input (send, request, receive, reclaim,
 * fulfill, contacts, auto-deposit). They name their toolbar's home icon
 * and set up their views once the layout is in place.
 */
public abstract class TransferBaseActivity<V extends PresenterHost, P extends Presenter> extends BaseActivity<V, P> {

    /**
     * The toolbar's home icon (back arrow or close).
     */
    public int getTitleResId() {
        return 0;
    }

    /**
     * Called once the content view is set: the screen wires its toolbar and listeners here.
     */
    public void setupViews() {
        setupView();
    }

    /**
     * The same step under the name some screens give it.
     */
    public void setupView() {
        initViews();
    }

    /**
     * The same step under the name the accept-transfer screen gives it.
     */
    public void initViews() {
    }

    /**
     * The toolbar's back icon, under the name the accept-transfer screen gives it.
     */
    public int getBackIconResId() {
        return getTitleResId();
    }

    /**
     * The views are wired once the presenter is bound (the accept-transfer form hands its state to
     * the presenter as it is built).
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!isFinishing()) {
            setupViews();
        }
    }

    /**
     * The bound presenter's holder, under the name the e-Transfer screens' listeners read it by.
     */
    public final app.presenter.PresenterActivity.Holder<P> viewCache = presenterHolder;

    /**
     * The screen's content view (the messages are shown over it).
     */
    public android.view.View getRootView() {
        return findViewById(android.R.id.content);
    }
}
