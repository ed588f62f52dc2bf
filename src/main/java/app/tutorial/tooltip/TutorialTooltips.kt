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
}
