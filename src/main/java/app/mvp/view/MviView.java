package app.mvp.view;

import android.content.Intent;

import app.presenter.BaseView;

/**
 * Model View Intent Contract.
 */
public interface MviView extends BaseView {

  /**
   * Called by the presenter once this view is attached.
   */
  void subscribeEvents();

  /**
   * Finish and return the given result to the parent.
   */
  void finishWithResult(Intent resultIntent);

  /**
   * Like finish, but returning result canceled.
   */
  void cancel();

  /**
   * Called by the presenter when this view is detached.
   */
  void unsubscribeEvents();
}
