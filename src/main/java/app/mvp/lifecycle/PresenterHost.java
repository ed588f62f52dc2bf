package app.mvp.lifecycle;

public interface PresenterHost {

  /**
   * Called only when nothing is retained under the binder's id. The result is cast to the binder's
   * presenter type.
   */
  Presenter getPresenter();

  /**
   * Called right after a presenter instance has been bound to this view, before its state is
   * restored.
   */
  void onBindingComplete();
}
