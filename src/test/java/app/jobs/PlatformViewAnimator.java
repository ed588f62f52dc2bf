package app.jobs;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The tests' phone runs the platform's ViewAnimator, as a phone does: Robolectric's own shadow
 * keeps the shown child in a field of its own, while TextSwitcher.setText writes into
 * getNextView(), which reads the platform's field (never moved), so every text went into the
 * second child whatever child was shown (the tour's titles on its pages 2 and 4). Set for every
 * test in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class PlatformViewAnimator extends ShadowViewGroup {
}
