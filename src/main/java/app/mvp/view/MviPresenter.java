/*
 * Ties a view's event subscriptions to its attachment. Every attach overload funnels into the
 * typed attachView, which runs the base attach and then the view's subscribeEvents. Each detach
 * runs the base detach and then unsubscribeEvents. Navigation states arrive through
 * onNavigationState and go to onRoute, which does nothing unless a subclass overrides it.
 */
package app.mvp.view;

import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public abstract class MviPresenter<V extends MviView, R> extends TwoFactorPresenter {

  public MviPresenter(TwoFactorInterceptor twoFAInterceptor,
      SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
  }

  /**
   * Both base overloads route here, so the view's events get subscribed whichever one a caller
   * uses.
   */
  @Override public void attachView(BaseView view, boolean canTriggerLogout, boolean is2FAError) {
    attachView((V) view, canTriggerLogout, is2FAError);
  }

  @Override public void detachView(PresenterHost view) {
    super.detachView((V) view);
    ((V) view).unsubscribeEvents();
  }

  @Override public void attachView(PresenterHost view, boolean canTriggerLogout, boolean is2FAError) {
    attachView((V) view, canTriggerLogout, is2FAError);
  }

  @Override public void detachView(BaseView view) {
    super.detachView((V) view);
    ((V) view).unsubscribeEvents();
  }

  public void attachView(V view, boolean canTriggerLogout, boolean is2FAError) {
    super.attachView(view, canTriggerLogout, is2FAError);
    view.subscribeEvents();
  }

  /** The attached view as this presenter's view type (null while none is attached). */
  @Override public V getView() {
    return (V) super.getView();
  }

  public void onNavigationState(R state) {
    onRoute(state);
  }

  /**
   * The name some presenters give their route handler.
   */
  public void onRoute(Object route) {
  }
}
