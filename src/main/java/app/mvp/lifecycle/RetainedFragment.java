package app.mvp.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Invisible retained headless fragment for storing objects across configuration changes.
 */
public final class RetainedFragment extends Fragment {

  /**
   * Presenters kept across configuration changes, keyed by presenter id.
   */
  public Map<String, Object> presenters = new HashMap<>();

  /**
   * Holders of presenters that should persist.
   */
  public List<Object> pendingPresenters = new ArrayList<>();

  /**
   * Retaining the instance keeps both collections alive while the activity is recreated, which
   * lets binders find presenters again by id.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Retain this fragment across configuration changes.
    setRetainInstance(true);
  }
}
