/*
 * Subscribes to the three navigator streams when the presenter calls subscribeEvents, and disposes
 * each subscription that exists in unsubscribeEvents. Navigation events swap fragments in the
 * layout container. Back presses go to the navigator first, and the platform back press runs only
 * when the navigator reports it handled. Navigation states are handed to the bound presenter.
 */
package app.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;

import io.reactivex.disposables.Disposable;

import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Basic activity that provides presenter plumbing and binds the navigator's events.
 */
public abstract class MviActivity<V extends MviView, P extends MviPresenter<V, R>, R>
    extends BaseActivity<V, P> implements MviView {

  public Disposable navigationSubscription;
  public Disposable backSubscription;
  public Disposable stateSubscription;

  @Override public void subscribeEvents() {
    // A first route starts a fresh stack, so the fragment back stack is emptied before the plain
    // replace; other routes use the animated replace with the event's transition and extra.
    navigationSubscription = getNavigator().navigationEvents.subscribe(navigationTo -> {
      if (navigationTo.isFirst) {
        popFragmentBackStack();
        ExtensionsKt.replaceFragment(this,
            getLayoutResId(),
            navigationTo.fragment,
            navigationTo.tag);
      } else {
        ExtensionsKt.replaceFragmentWithAnimation(this,
            getLayoutResId(),
            navigationTo.fragment,
            navigationTo.fragmentAnimOption,
            navigationTo.extra,
            navigationTo.tag);
      }
    });

    // popRoute emits true when the route stack was empty or its top route was removed, so only
    // then does the platform back press run; false swallows the press.
    backSubscription = getNavigator().backPressEvents.subscribe(canHandleBack -> {
      if (canHandleBack) {
        //noinspection MissingSuperCall
        super.onBackPressed();
      }
    });

    // The presenter is read from the binder each time a state arrives, so it reaches whichever
    // presenter is bound at that moment.
    stateSubscription = getNavigator().stateEvents.subscribe(navigationState ->
        ((MviPresenter) this.presenterBinder.presenter).onNavigationState(navigationState));
  }

  public abstract @LayoutRes int getLayoutResId();

  public abstract Navigator<R> getNavigator();

  /**
   * popBackStackImmediate runs synchronously with the inclusive flag (1), so the stack is already
   * empty before the caller queues its replace.
   */
  public void popFragmentBackStack() {
    // Pops every entry of the back stack.
    getSupportFragmentManager().popBackStackImmediate(null, 1);
  }

  @Override public void cancel() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override public void unsubscribeEvents() {
    if (navigationSubscription != null) navigationSubscription.dispose();
    if (backSubscription != null) backSubscription.dispose();
    if (stateSubscription != null) stateSubscription.dispose();
  }

  /**
   * Back never reaches the platform directly here; it completes only through backSubscription once
   * the navigator answers.
   */
  @Override public void onBackPressed() {
    getNavigator().popRoute();
  }

  @Override
  public boolean onOptionsItemSelected(@NotNull MenuItem item) {
    // Only the toolbar home button counts as back; other items go to the superclass.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    onBackPressed();
    return true;
  }

  /**
   * A null intent still finishes with RESULT_OK, just without result data.
   */
  @Override public void finishWithResult(Intent intent) {
    if (intent != null) {
      setResult(Activity.RESULT_OK, intent);
    } else {
      setResult(Activity.RESULT_OK);
    }
    finish();
  }

  /** The id of the view that holds the screen's fragments (the two-factor screen names it). */
  public int getContainerId() {
    return android.R.id.content;
  }
}
