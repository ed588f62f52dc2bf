package app.tutorial.tooltip

import android.app.Activity
import android.view.View
import app.tutorial.tooltip.TutorialTooltipView.Companion.TargetShape
import app.tutorial.tooltip.TutorialTooltipView.Companion.TooltipPadding
import app.tutorial.tooltip.TutorialTooltipView.Companion.TooltipPosition
import uk.co.deanwild.materialshowcaseview.IShowcaseListener

/**
 * A tutorial tooltip on a view, called with the names the insights screen uses; it hands on to
 * TutorialTooltipView's show. The tooltip card always carries its close button.
 */
object TutorialTooltips {

    fun show(
        targetView: View,
        yOffset: Int = 0,
        titleRes: Int,
        messageRes: Int,
        iconRes: Int? = null,
        animationRes: Int? = null,
        tooltipCloseBtnVisible: Boolean = true,
        tooltipPosition: TooltipPosition = TooltipPosition.AUTO,
        activity: Activity,
        listener: IShowcaseListener? = null
    ) {
        TutorialTooltipView.Companion.show(
            TutorialTooltipView.Companion, targetView, TargetShape.RECTANGLE_FULL_WIDTH, TooltipPadding.NONE, yOffset,
            titleRes, messageRes, animationRes, iconRes, TooltipPadding.NONE, false, tooltipPosition, activity, listener, 0
        )
    }

    /**
     * The form the scheduled/pending tabs call: the tooltip sits marginBottom away from the tab,
     * and canDismiss is whether the card shows its close button.
     */
    fun show(
        targetView: View,
        titleRes: Int,
        textRes: Int,
        marginBottom: Int,
        canDismiss: Boolean,
        position: TooltipPosition,
        activity: Activity,
        listener: IShowcaseListener?
    ) {
        TutorialTooltipView.Companion.show(
            TutorialTooltipView.Companion, targetView, TargetShape.RECTANGLE_FULL_WIDTH, TooltipPadding.NONE, marginBottom,
            titleRes, textRes, null, null, TooltipPadding.NONE, false, position, activity, listener, 0
        )
    }
}
