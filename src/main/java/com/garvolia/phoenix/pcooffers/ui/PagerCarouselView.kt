/*
 * Horizontal carousel built on an Epoxy RecyclerView that snaps one item to the center, shrinks
 * and fades the others, and reports each newly snapped position. setSnapHelperCallback wires
 * everything up: it installs ProminentLayoutManager and attaches a SnapPositionHelper. The helper
 * writes selectedPosition each time the snap view changes. The layout manager rescales the
 * children after every layout pass and, when its orientation check passes, after each horizontal
 * scroll.
 */
package com.garvolia.phoenix.pcooffers.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

class PagerCarouselView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {
    /**
     * Starts at -1, which no adapter position equals, so the first snapped view always fires the
     * callback.
     */
    var selectedPosition = -1

    fun setSnapHelperCallback(callback: (Int) -> Unit) {
        val helper = SnapPositionHelper(callback)
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        onFlingListener = null
        // Caches 2 + 1 = 3 off-screen item views.
        setItemViewCacheSize(LAYOUT_SELECTED_ITEM + LAYOUT_NON_SELECTED_ITEMS)
        layoutManager = ProminentLayoutManager(context)
        helper.attachToRecyclerView(this)
    }

    // Reports the snapped position to the callback whenever it changes
    inner class SnapPositionHelper(
            private val callback: (Int) -> Unit
    ) : androidx.recyclerview.widget.LinearSnapHelper() {

        /**
         * The framework calls this while settling, so the callback is driven from here and fires
         * only when the snapped position differs from the last one.
         */
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val view = super.findSnapView(layoutManager)
            view?.let {
                val position = layoutManager.getPosition(it)
                if (position != selectedPosition) {
                    callback(position)
                    selectedPosition = position
                }
            }
            return view
        }
    }

    class ProminentLayoutManager(
            context: Context,
            private val falloffFactor: Float = 1.5f,
            private val shrinkAmount: Float = 0.2f
    ) : LinearLayoutManager(context, HORIZONTAL, false) {

        /**
         * Lays out extra space beyond the viewport so that shrunken neighbours still have views.
         * For example, a width of 1000 with shrinkAmount 0.2 gives 1000 / 0.8 = 1250.
         */
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            return (width / (1 - shrinkAmount)).roundToInt()
        }

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            scaleItems()
        }

        // Shrinks and fades children by their distance from the center, shifting neighbours to close the gaps
        private fun scaleItems() {
            var offset = 0f
            // This is the distance at which fade reaches 1. With width 1000 it is 1.5 × 500 = 750.
            val riseDistance = falloffFactor * (0.5f * width)
            childCount.takeIf { it > 0 }
                    ?.let {
                        for (i in 0 until it) {
                            val view = getChildAt(i) ?: continue
                            val viewCenter = (view.left + view.right).toFloat() * 0.5f
                            val distanceFromCenter = abs(viewCenter - (0.5f * width))
                            val fade = (distanceFromCenter / riseDistance).coerceAtMost(1f)
                            // For example, a center at 875 with width 1000 is 375 away, which
                            // gives fade 0.5 and scale 0.9.
                            val scale = 1f - shrinkAmount * fade
                            view.apply {
                                scaleX = scale
                                scaleY = scale
                            }

                            val shifts = (viewCenter > (0.5f * width)).let {
                                if (it) -1 else 1
                            } * view.width
                            // Half the width lost to scaling, signed toward the center. A 500-wide
                            // view at scale 0.9 on the right gives 0.05 × -500 = -25.
                            val dx = (0.5f * (1 - scale)) * shifts
                            view.translationX = offset + dx

                            // A view left of center pushes the previous child further out by twice
                            // its own shift.
                            val canDiverge = dx > 0 && i >= LAYOUT_NON_SELECTED_ITEMS
                            if (canDiverge) {
                                val v = getChildAt(i - 1)
                                v?.translationX = v?.translationX?.plus(2 * dx) ?: 0f

                            }
                            // A right-side shift is carried doubled into the next child, so that
                            // child starts at -50 in the example.
                            offset = if (dx < 0) 2 * dx else 0f
                            // Views within the margin_72 dimension of the center stay opaque, and
                            // all others drop to half alpha.
                            val vis = distanceFromCenter < (view.context.resources.getDimensionPixelSize(R.dimen.margin_72))
                            if (vis) {
                                view.alpha = 1f
                            } else view.alpha = 0.5f

                        }
                    }
        }

        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            val result = super.scrollHorizontallyBy(dx, recycler, state)
            if (orientation == RecyclerView.SCROLL_STATE_IDLE) {
                scaleItems()
            }
            return result
        }
    }

    companion object {
        const val LAYOUT_NON_SELECTED_ITEMS = 1
        private const val LAYOUT_SELECTED_ITEM = 2
    }
}
