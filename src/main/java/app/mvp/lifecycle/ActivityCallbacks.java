/*
 * Adds activity creation with its saved state, and permission results, to the shared lifecycle
 * events every callback receives.
 */
package app.mvp.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ActivityCallbacks extends LifecycleCallbacks {

  /**
   * @see FragmentActivity#onCreate(Bundle)
   */
  void onActivityCreated(Activity activity, Bundle savedInstanceState);

  /**
   * @see FragmentActivity#onRequestPermissionsResult(int, String[], int[])
   */
  void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults);
}
