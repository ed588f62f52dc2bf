/*
 * Animates a view's outline corner radius between two fixed values during a framework Transition.
 * Both capture methods store one Int under a single property key, picking startRadius or endRadius
 * from whether the view's outline is empty at that moment. createAnimator reads the two stored
 * values, turns on outline clipping and runs an ObjectAnimator on OutlineRadiusProperty.instance.
 */
package app.common.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.graphics.Outline
import android.os.Build
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class OutlineRadiusTransition(target: View, private val startRadius: Int, private val endRadius: Int) : Transition() {
    companion object {
        /**
         * Listed through getTransitionProperties as the only property this transition compares.
         */
        private val transitionProperties = arrayOf("ChangeOutlineRadius:radius")
    }

    init {
        // Restricts the transition to the one view given in the constructor.
        addTarget(target)
    }
    override fun captureEndValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val values = transitionValues.values

        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)

        // This picks the opposite value from captureStartValues: with startRadius 0, endRadius 24
        // and an empty outline at both captures, start stores 0 and end stores 24, so the radius
        // animates 0 to 24; a non-empty outline both times gives 24 to 0.
        values.put(OutlineRadiusTransition.transitionProperties[0], if (outline.isEmpty) endRadius else startRadius)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val values = transitionValues.values

        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)

        values.put(OutlineRadiusTransition.transitionProperties[0], if (outline.isEmpty) startRadius else endRadius)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // No animator is made when the view lacks either capture.
        if (startValues == null || endValues == null) return null
        val view = endValues.view
        // Clipping to the outline makes the changing radius show as rounded corners on the view's
        // content.
        view.clipToOutline = true


        // Both capture methods store an Int under this key, which is what the casts rely on.
        val from = startValues.values[OutlineRadiusTransition.transitionProperties[0]] as Int
        val to = endValues.values[OutlineRadiusTransition.transitionProperties[0]] as Int

        val animator = ObjectAnimator.ofInt(view, OutlineRadiusProperty.instance, from, to)

        return animator
    }


    override fun getTransitionProperties(): Array<String>? {
        return OutlineRadiusTransition.transitionProperties
    }
}
