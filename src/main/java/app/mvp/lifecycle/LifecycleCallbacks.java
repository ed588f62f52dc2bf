package app.mvp.lifecycle;

import android.content.Intent;
import android.os.Bundle;

/**
 * Not complete activity lifecycle events, only those useful by this library.
 */
public interface LifecycleCallbacks {

  /**
   * @see Activity#onStart()
   */
  void onStart();

  /**
   * @see Activity#onStop()
   */
  void onStop();

  /**
   * @see Activity#onDestroy()
   */
  void onDestroy();

  /**
   * @see Activity#onActivityResult(int, int, Intent)
   */
  void onActivityResult(int requestCode, int resultCode, Intent data);

  /**
   * @see Activity#onSaveInstanceState(Bundle)
   */
  void onSaveInstanceState(Bundle outState);
}
