/*
 * Stand-in for the showcase library's target (see uk.co.deanwild.materialshowcaseview.MaterialShowcaseView).
 */
package uk.co.deanwild.materialshowcaseview.target;

import android.graphics.Rect;

public interface Target {
    /** The target's bounds in window coordinates. */
    Rect getBounds();
}
