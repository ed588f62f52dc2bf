/*
 * Runs a grid of dashboard large cards whose look follows their place in the layout, and turns an
 * upward overscroll in a vertical grid into a swap-card callback. Each horizontal scroll step
 * calls updateCardAnimations. It scales every child by how far its center sits from the middle of
 * the layout. It also starts goal and credit-balance animations when a card reaches the exact
 * center, and resets them when the card moves well off screen. Vertical scrolling sets swapPending
 * when enough of an upward drag goes unused, and onScrollStateChanged calls the listener once
 * scrolling is idle.
 */
package com.garvolia.phoenix.dashboard

import android.content.Context
import android.view.View
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.dashboard.CardState
import app.dashboard.GoalProgressAnimation
import app.dashboard.ProgressPercentAnimation
import app.dashboard.card.large.BaseLargeCard
import app.dashboard.card.large.CardFrameLayout
import app.ui.common.BalanceBarShrinkAnimation
import app.ui.common.BalanceProgressAnimation
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.dashboard.ui.largecards.CreditAccountLargeCard
import com.garvolia.phoenix.dashboard.ui.largecards.GoalsLargeCard

/**
 * Extends GridLayoutManager; swapCardListener gets the signal built by scrollVerticallyBy and
 * onScrollStateChanged together.
 */
class AnimatedGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
    val swapCardListener: SwapCardListener
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Set in scrollVerticallyBy and cleared in onScrollStateChanged on the next idle state, so one
     * overscroll gives at most one callback.
     */
    var swapPending: Boolean = false
    /**
     * Goes with swapPending: the listener fires only while this holds 0, and it is reset to null
     * on the same idle pass.
     */
    var pendingScrollPosition: Int? = null

    /**
     * Peak scale, reached only when closeness is exactly 0.
     */
    private val BAR_CHART_INNER_HALO_CENTRALIZED_SCALE = 1.03f
    /**
     * Scale for cards whose center lies outside the layout; the formula below reaches this same
     * value at either edge.
     */
    private val BAR_CHART_INNER_HALO_UNCENTRALIZED_SCALE = 0.96f

    fun updateCardAnimations() {
        for (it in 0..childCount) {
            val childView = getChildAt(it) ?: continue

            // Sum of both decorated edges, so halving it gives the center x, and dividing by width
            // makes that a fraction of the width. Example: width 1000, edges 250 and 750 give 1000
            // / 2 / 1000 = 0.5, so closeness is 0.
            val midpoint = getDecoratedLeft(childView) + getDecoratedRight(childView)
            val viewMidpointToScreen = (1f * midpoint / 2) / width
            // -1 at the left edge, 0 in the middle, 1 at the right edge of the layout
            val closeness = viewMidpointToScreen * 2f - 1f

            // True while the card's center lies within the layout bounds.
            val isCloseToCenter = (closeness >= -1 && closeness <= 1)
            val isCentralized =
                (0f == closeness)
            // Past ±1.75 the center is more than 0.375 of the width beyond an edge; with width
            // 1000, a center at 1375 gives 1.375 * 2 - 1 = 1.75.
            val isFarFromCentralized =
                (closeness < -1.75f || closeness > 1.75f)

            // Every child is expected to hold a large_card view of type CardFrameLayout.
            val cardFrameLayout = childView.findViewById<View>(R.id.large_card) as CardFrameLayout<*>
            val cardFrameLayoutState = cardFrameLayout.cardState
            // This test comes first, so any BaseLargeCard still loading only keeps its loading
            // animation running and skips the goal and balance logic.
            if (cardFrameLayout is BaseLargeCard<*> && cardFrameLayoutState == CardState.LOADING) {
                val card = cardFrameLayout as BaseLargeCard<*>
                val loadingView = card.loadingView
                if (!loadingView.isAnimating) {
                    loadingView.playAnimation()
                }
            } else if (cardFrameLayout is GoalsLargeCard) {
                cardFrameLayout.clearAnimation()
                if (isCentralized) {
                    val goalsList = cardFrameLayout.goalsList
                    if (goalsList != null) {
                        val goalsListView = cardFrameLayout.goalsListView
                        for (i in 0..goalsListView.childCount) {
                            val goalsCardView = goalsListView.getChildAt(i) ?: continue
                            // Row view i is matched with goalsList[i], so rows and list entries
                            // must share their order; a null progress counts as 0.
                            val goal = goalsList[i]
                            val progress = goal.progress ?: 0
                            // A row that is still animating is left alone, so repeated calls
                            // during a scroll do not restart it.
                            if (goalsCardView.animation != null) {
                                continue
                            }
                            val progressBar =
                                goalsCardView.findViewById<ProgressBar>(ViewIds.goal_progress_bar)
                            // A bar at 0 means the row has not been filled since the reset in the
                            // far-off branch; that reset is what allows this animation to run
                            // again.
                            if (progressBar.progress == 0) {
                                // false lets each child animation keep its own interpolator.
                                val animationSet = AnimationSet(false)
                                val progressAnimation = GoalProgressAnimation(progress, goalsCardView)
                                progressAnimation.setDuration(1200)
                                animationSet.addAnimation(progressAnimation)
                                // For a goal at or above 100, the check image is shown and the
                                // percent animation starts after the 1200 ms fill and runs for 500
                                // ms, so the row finishes at 1700 ms.
                                if (progress >= 100) {
                                    val completeImageView =
                                        goalsCardView.findViewById<ImageView>(ViewIds.progress_bar_complete)
                                    completeImageView.visibility = View.VISIBLE
                                    val percentAnimation = ProgressPercentAnimation(goalsCardView)
                                    percentAnimation.startOffset = 1200
                                    percentAnimation.setDuration(500)
                                    animationSet.addAnimation(percentAnimation)
                                }
                                goalsCardView.startAnimation(animationSet)
                            }
                        }
                    }
                } else if (isFarFromCentralized) {
                    // Far off screen, each row goes back to its start state: no animation, empty
                    // bar, hidden check image, text scale 1. The fill then plays again when the
                    // card next reaches the center.
                    val goalsListView = cardFrameLayout.goalsListView
                    for (i in 0..goalsListView.childCount) {
                        val goalsCardView = goalsListView.getChildAt(i) ?: continue
                        goalsCardView.clearAnimation()
                        val progressBar =
                            goalsCardView.findViewById<ProgressBar>(ViewIds.goal_progress_bar)
                        progressBar.progress = 0
                        val completeImageView =
                            goalsCardView.findViewById<ImageView>(ViewIds.progress_bar_complete)
                        completeImageView.visibility = View.GONE
                        val progressTextView =
                            goalsCardView.findViewById<TextView>(ViewIds.progress_percentage)
                        progressTextView.scaleX = 1f
                        val progressTextView1 =
                            goalsCardView.findViewById<TextView>(ViewIds.progress_percentage)
                        progressTextView1.scaleY = 1f
                    }
                }
            } else if (cardFrameLayout is CreditAccountLargeCard) {
                cardFrameLayout.clearAnimation()
                if (isCentralized) {
                    val creditBalanceView = cardFrameLayout.creditBalanceView
                    // An ended animation stays attached to the view; clearing it lets the null
                    // check below start a new one.
                    if (creditBalanceView.animation?.hasEnded() == true) creditBalanceView.clearAnimation()
                    // The fill runs only when there is an available amount, nothing is animating,
                    // and both the pending bar and the balance bar have zero width, which is the
                    // state the shrink below leaves them in.
                    if (creditBalanceView.availableAmount != 0.0 && creditBalanceView.animation == null) {
                        val pendingBarImageView =
                            creditBalanceView.findChildView(ViewIds.pendingBar) as ImageView
                        val layoutParams =
                            pendingBarImageView.layoutParams as ConstraintLayout.LayoutParams
                        if (layoutParams.matchConstraintPercentWidth == 0f) {
                            val balanceImageView =
                                creditBalanceView.findChildView(ViewIds.balanceBar) as ImageView
                            val layoutParams1 =
                                balanceImageView.layoutParams as ConstraintLayout.LayoutParams
                            if (layoutParams1.matchConstraintPercentWidth == 0f) {
                                val progressAnimation = BalanceProgressAnimation(creditBalanceView)
                                progressAnimation.setDuration(1000)
                                creditBalanceView.startAnimation(progressAnimation)
                            }
                        }
                    }
                } else if (isFarFromCentralized) {
                    val creditBalanceView = cardFrameLayout.creditBalanceView
                    if (creditBalanceView.animation == null) {
                        val balanceImageView =
                            creditBalanceView.findChildView(ViewIds.balanceBar) as ImageView
                        val layoutParams = balanceImageView.layoutParams as ConstraintLayout.LayoutParams
                        val balanceGuidePercent = layoutParams.matchConstraintPercentWidth
                        val pendingBarImageView =
                            creditBalanceView.findChildView(ViewIds.pendingBar) as ImageView
                        val layoutParams1 =
                            pendingBarImageView.layoutParams as ConstraintLayout.LayoutParams
                        val pendingGuidePercent = layoutParams1.matchConstraintPercentWidth
                        // The shrink runs only when there is an available amount and at least one
                        // bar is not already empty; the current widths are passed so the animation
                        // starts from them.
                        if (creditBalanceView.availableAmount != 0.0
                            && (balanceGuidePercent != 0f || pendingGuidePercent != 0f)
                        ) {
                            val animation = BalanceBarShrinkAnimation(
                                creditBalanceView,
                                balanceGuidePercent,
                                pendingGuidePercent
                            )
                            // A 1 ms duration makes the shrink act as an almost instant reset.
                            animation.setDuration(1)
                            creditBalanceView.startAnimation(animation)
                        }
                    }
                }
            }

            if (!isCloseToCenter) {
                childView.scaleX = BAR_CHART_INNER_HALO_UNCENTRALIZED_SCALE
                childView.scaleY = BAR_CHART_INNER_HALO_UNCENTRALIZED_SCALE
            } else if (isCloseToCenter) {
                // 1 / 14.285716 is about 0.07, so the scale falls in a straight line from 1.03 at
                // the center to 0.96 at either edge, with no jump to the outside value. Closeness
                // 0.5 gives 1.03 - 0.035 = 0.995.
                val scaleValue =
                    BAR_CHART_INNER_HALO_CENTRALIZED_SCALE - Math.abs(closeness) / 14.285716f
                childView.scaleX = scaleValue
                childView.scaleY = scaleValue
            }
        }
    }

    /**
     * Returning false makes RecyclerView measure through this layout manager's onMeasure instead
     * of running layout during measure.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }

    /**
     * When false, both can-scroll checks report false, so drags in either direction are ignored.
     */
    var scrollEnabled = true

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollEnabled
    }

    override fun onScrollStateChanged(state: Int) {
        scrollState = state
        // Notify the listener only once the scroll has settled
        if (state == RecyclerView.SCROLL_STATE_IDLE && swapPending) {
            // onSwapCard is called only when the pending position is 0; both values are cleared
            // either way.
            if (pendingScrollPosition != null && pendingScrollPosition!! == 0) swapCardListener.onSwapCard()
            pendingScrollPosition = null
            swapPending = false
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // A vertical grid takes no horizontal motion. Otherwise GridLayoutManager scrolls first,
        // so updateCardAnimations reads the new child positions.
        return if (orientation == RecyclerView.VERTICAL) 0 else {
            val scrolled =
                super.scrollHorizontallyBy(dx, recycler, state)
            updateCardAnimations()
            scrolled
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // GridLayoutManager's own scroll updates its span measurements and view holders first.
        val scrolled =
            if (orientation == RecyclerView.HORIZONTAL) 0
            else super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == RecyclerView.VERTICAL) {
            // The part of dy the grid could not use, where negative means upward. Example: dy -80
            // with nothing scrolled leaves -80, which passes -50, while dy -30 does not.
            val dyUnconsumed = dy - scrolled
            //Try to scroll up when already the topmost item
            if (dyUnconsumed < -50) {
                // This only arms the swap; the callback waits for the idle state in
                // onScrollStateChanged.
                swapPending = true
                pendingScrollPosition = 0
            }
        }
        return scrolled
    }

    /**
     * Called at most once for each armed overscroll, after scrolling stops.
     */
    interface SwapCardListener {
        fun onSwapCard()
    }

    /** The grid's last scroll state (RecyclerView.SCROLL_STATE_*); the dashboard's swipe handler reads it. */
    @JvmField
    var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
}
