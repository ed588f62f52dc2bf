package app.mvp.lifecycle;

import androidx.annotation.NonNull;

/**
 * Presenter bound to a {@link PresenterHost} by a {@link PresenterBinder}.
 */
public interface Presenter<V extends PresenterHost> {

  /**
   * Attaches the given view.
   */
  void attachView(@NonNull V view);

  /**
   * Detach's the view.
   */
  void detachView();

  /**
   * Destroys this instance of presenter.
   */
  void destroy();

  /**
   * Restores the state of the presenter.
   */
  void restoreState();

  /**
   * True if this presenter is kept in the {@link RetainedFragment} across configuration changes.
   */
  boolean shouldPersist();

  /**
   * Nested listener contracts share the presenter's host bound, so they receive the same view
   * type.
   */
  interface ViewAttachListener<V extends PresenterHost> {

    void onAttach(V view);
  }

  interface NavigationListener<V extends PresenterHost> {

    void onNavigate(V view, boolean isFirst, boolean animate);
  }
}
