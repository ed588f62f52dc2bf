package app.mvp.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the fan-out lists: each event reaches every item in insertion order, and an empty list
 * ignores it.
 */
public class LifecycleCallbackList<T extends LifecycleCallbacks> implements LifecycleCallbacks {

  /**
   * Adding or removing items while an event is being dispatched makes the iterator throw
   * ConcurrentModificationException.
   */
  public final List<T> items = new ArrayList<>();

  /** The same list, under the name the activities fill it by. */
  public final List<T> callbacks = items;

  /** The host came to the front (the activity's onResume). */
  public void dispatchStart() {
    onStart();
  }

  /** The host left the front (the activity's onPause): the items' stop event. */
  public void dispatchPause() {
    onStop();
  }

  public void dispatchDestroy() {
    onDestroy();
  }

  public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    onActivityResult(requestCode, resultCode, data);
  }

  public void dispatchSaveInstanceState(Bundle outState) {
    onSaveInstanceState(outState);
  }

  @Override public void onStart() {
    for (T callback : items) {
      callback.onStart();
    }
  }

  @Override public void onStop() {
    for (T callback : items) {
      callback.onStop();
    }
  }

  @Override public void onDestroy() {
    for (T callback : items) {
      callback.onDestroy();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    for (T callback : items) {
      callback.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    for (T callback : items) {
      callback.onSaveInstanceState(outState);
    }
  }
}
