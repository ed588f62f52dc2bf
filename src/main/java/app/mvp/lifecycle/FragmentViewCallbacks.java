/*
 * Extends the shared lifecycle events with one for a fragment's created view.
 */
package app.mvp.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentViewCallbacks extends LifecycleCallbacks {

  /**
   * @see Fragment#onViewCreated(View, Bundle)
   */
  void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState);
}
