package app.mvp.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class binds a view with a presenter, initializing this last and attaching/detaching the
 * view. This class also forwards activity/fragment lifecycle events to the presenter whenever it's
 * needed.
 */
public class PresenterBinder<V extends PresenterHost, P extends Presenter<V>>
    implements ActivityCallbacks, FragmentViewCallbacks {

  /**
   * Shared by all binders and never reset, so each generated fragment id gets a different number
   * prefix.
   */
  public static AtomicInteger idCounter = new AtomicInteger(0);

  public final @NonNull String tag;
  public final @NonNull V view;
  public final @NonNull RetainedFragment retainedFragment;
  public @NonNull String presenterId;
  public @NonNull P presenter;

  public PresenterBinder(@NonNull String tag,
      @NonNull V host,
      @NonNull RetainedFragment retainedFragment) {
    this.view = host;
    this.tag = tag;
    this.retainedFragment = retainedFragment;
  }

  @Override
  public void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    presenterId = null; // We set this to null to force guessing a new id value.

    // Must use the same key that onSaveInstanceState writes.
    if (savedInstanceState != null) {
      // Restoring from a saved state, reuse the previous presenter id.
      presenterId = savedInstanceState.getString("PRESENTER_ID");
    }

    // For example, tag "home" with the counter at 3 gives "3home".
    if (presenterId == null) {
      // No saved id, generate a new one.
      presenterId = idCounter.getAndIncrement() + tag;
    }

    initPresenter(savedInstanceState);
  }

  /**
   * presenterId must be set before this runs. Reuses the presenter retained under that id, or
   * otherwise takes a new one from the view.
   */
  public final void initPresenter(Bundle savedInstanceState) {
    presenter = (P) retainedFragment.presenters.get(presenterId);
    // Captured up front: restoreState runs whenever a saved bundle exists, even if the presenter
    // was just created.
    boolean mightNeedRestoring = savedInstanceState != null;

    if (presenter == null) { // Objects doesn't exists in memory.
      // Fail to reuse presenter try to get a new one.
      presenter = (P) view.getPresenter();

      // Only persisting presenters are queued. The others are rebuilt on every recreation.
      if (presenter.shouldPersist()) {
        PresenterHolder holder = new PresenterHolder(presenter);
        if (!retainedFragment.pendingPresenters.contains(holder)) {
          retainedFragment.pendingPresenters.add(holder);
        }
      }
    }

    // Notify the view that its presenter is bound.
    view.onBindingComplete();

    // Restore the presenter state when created from a saved state.
    if (mightNeedRestoring) {
      presenter.restoreState();
    }
  }

  @Override public void onDestroy() {
    // A presenter retained under its id is reused by the recreated host, so keep it alive.
    if (retainedFragment.presenters.get(presenterId) != presenter) {
      presenter.destroy();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Re-attach the view after the permission request.
    presenter.attachView(view);
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Activities use the bare tag as the id, so tag "home" maps to "home" on every creation
    // without reading the bundle.
    presenterId = tag;
    initPresenter(savedInstanceState);
  }

  @Override public void onStart() {
    // Attach the view each time the host starts.
    presenter.attachView(view);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Re-attach the view when a result is delivered.
    presenter.attachView(view);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Non-persisting presenters write no id, so a restored fragment falls back to a newly
    // generated one.
    if (presenter.shouldPersist()) {
      retainedFragment.presenters.put(presenterId, presenter);
      outState.putString("PRESENTER_ID", presenterId);
    }
  }

  @Override public void onStop() {
    // Persisting presenters stay attached through stop. Only the others detach here.
    if (presenter != null && !presenter.shouldPersist()) {
      presenter.detachView();
    }
  }
}
