package app.mvp.lifecycle;

import androidx.annotation.NonNull;

/**
 * Wraps a presenter registered with the {@link RetainedFragment}.
 */
public final class PresenterHolder {

  /**
   * Queued in RetainedFragment.pendingPresenters only for presenters whose shouldPersist returns
   * true.
   */
  @NonNull private final Presenter presenter;

  public PresenterHolder(@NonNull Presenter presenter) {
    this.presenter = presenter;
  }
}
