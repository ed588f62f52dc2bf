/*
 * Sends a fragment's view creation, with its view and saved state, to each registered callback in
 * list order.
 */
package app.mvp.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentViewCallbackList extends LifecycleCallbackList<FragmentViewCallbacks>
    implements FragmentViewCallbacks {

  @Override
  public void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    for (FragmentViewCallbacks item : items) {
      item.onFragmentViewCreated(fragment, view, savedInstanceState);
    }
  }
}
