/*
 * Handles touches on the showcase overlay: a touch outside the tooltip view's window rectangle
 * hides the showcase held in the shared ref, while touches inside leave it open. It returns true
 * for every event, consuming it.
 */
package app.tutorial.tooltip;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class TooltipTouchListener implements View.OnTouchListener {
    public final TutorialTooltipView tooltipView;
    public final Ref.ObjectRef showcaseViewRef;

    public TooltipTouchListener(TutorialTooltipView tutorialTooltipView, Ref.ObjectRef objectRef) {
        this.tooltipView = tutorialTooltipView;
        this.showcaseViewRef = objectRef;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TutorialTooltipView tutorialTooltipView = this.tooltipView;
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        // getX and getY are relative to the touched overlay while containsPoint uses window
        // coordinates; the two agree when the overlay starts at the window origin.
        if (!TutorialTooltipView.containsPoint(tutorialTooltipView, new Point((int) motionEvent.getX(), (int) motionEvent.getY()))) {
            Object showcaseView = this.showcaseViewRef.element;
            if (showcaseView != null) {
                ((MaterialShowcaseView) showcaseView).hide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("showcaseView");
                throw null;
            }
        }
        return true;
    }
}
