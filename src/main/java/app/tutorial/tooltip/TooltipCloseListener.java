/*
 * Forwards a click on the tooltip's close button to the view's onCloseClick callback and does
 * nothing when none is set; TutorialTooltipView attaches it in its constructor.
 */
package app.tutorial.tooltip;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipCloseListener implements View.OnClickListener {
    public final TutorialTooltipView tooltipView;

    public TooltipCloseListener(TutorialTooltipView tutorialTooltipView) {
        this.tooltipView = tutorialTooltipView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<Unit> onCloseClick = this.tooltipView.onCloseClick;
        if (onCloseClick != null) {
            onCloseClick.invoke();
        }
    }
}
