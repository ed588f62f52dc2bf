/*
 * Forwards activity creation and permission results to every registered ActivityCallbacks in list
 * order, on top of the shared events the base list already forwards; dispatchActivityCreated runs
 * the same loop.
 */
package app.mvp.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ActivityCallbackList extends LifecycleCallbackList<ActivityCallbacks>
    implements ActivityCallbacks {

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    for (ActivityCallbacks item : items) {
      item.onActivityCreated(activity, savedInstanceState);
    }
  }

  /**
   * Another entry point to the same fan-out as onActivityCreated.
   */
  public void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
    onActivityCreated(activity, savedInstanceState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    for (ActivityCallbacks item : items) {
      item.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
