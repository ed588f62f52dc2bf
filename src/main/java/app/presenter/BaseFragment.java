package app.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterBinder;
import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.RetainedFragment;

/**
 * A fragment bound to one presenter through a PresenterBinder, which keeps it in the host
 * activity's RetainedFragment. The session states go to the host activity.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment implements BaseView, app.inapp.message.InAppMessageListener {

    public PresenterBinder presenterDelegate;
    public P presenter;

    /**
     * The layout inflated as this fragment's view.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public Presenter createPresenter() {
        return buildPresenter();
    }

    public P buildPresenter() {
        return createMorePresenter();
    }

    /** The presenter as the More screen names its factory. */
    public P createMorePresenter() {
        return null;
    }

    @Override
    public Presenter getPresenter() {
        // The binder asks once, before binding; afterwards screens read their bound presenter.
        return presenter != null ? presenter : createPresenter();
    }

    @Override
    public void onBindingComplete() {
        presenter = (P) presenterDelegate.presenter;
    }

    public P presenter() {
        return presenter;
    }

    public P requirePresenter() {
        return presenter;
    }

    public P getPresenterOrNull() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RetainedFragment retainedFragment = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof RootCheckActivity) {
            retainedFragment = ((RootCheckActivity) activity).retainedFragment;
        }
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
        }
        presenterDelegate = new PresenterBinder(getClass().getName(), this, retainedFragment);
        presenterDelegate.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenterDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenterDelegate.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenterDelegate != null) {
            presenterDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenterDelegate != null) {
            presenterDelegate.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenterDelegate != null) {
            presenterDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showStatus(boolean sessionExpired) {
        Object host = getActivity();
        if (host instanceof BaseView) {
            ((BaseView) host).showStatus(sessionExpired);
        }
    }

    @Override
    public void showErrorState() {
        Object host = getActivity();
        if (host instanceof BaseView) {
            ((BaseView) host).showErrorState();
        }
    }

    @Override
    public void showTwoFactorChallenge(String username) {
        Object host = getActivity();
        if (host instanceof BaseView) {
            ((BaseView) host).showTwoFactorChallenge(username);
        }
    }

    /** The in-app message for this screen goes to the host activity, which shows it. */
    @Override
    public void onMessageSelected(app.inapp.message.InAppMessage message) {
        Object host = getActivity();
        if (host instanceof app.inapp.message.InAppMessageListener) {
            ((app.inapp.message.InAppMessageListener) host).onMessageSelected(message);
        }
    }

    /** The screen that hosts this fragment (the schedule and pending screens show their dialogs on it). */
    public RootCheckActivity getHostActivity() {
        return (RootCheckActivity) getActivity();
    }

    /** The phone edit screen's name for the bound presenter. */
    public P getBoundPresenter() {
        return presenter;
    }

    /** The presenter as the goal list names its factory. */
    public P createGoalPresenter() {
        return createMorePresenter();
    }

    /** The presenter as the email step names its factory. */
    public P createPresenterImpl() {
        return createMorePresenter();
    }

    /** The presenter as the phone step names its factory. */
    public P createEditPhonePresenter() {
        return createMorePresenter();
    }

    /** The presenter this screen is attached to (getPresenter), as the dispute search lists read it. */
    public Presenter getAttachedPresenter() {
        return getPresenter();
    }

    /** The enrollment screen's name for the presenter factory. */
    public P createEnrollPresenter() {
        return createMorePresenter();
    }

    /** The account transaction screens' name for the presenter factory. */
    public P createBasePresenter() {
        return createMorePresenter();
    }

    /** Empties the fragment's own view cache (the screens that keep one override it). */
    public void clearViewCache() {
    }
}
