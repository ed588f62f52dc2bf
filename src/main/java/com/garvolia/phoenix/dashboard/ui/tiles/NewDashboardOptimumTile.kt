/*
 * Shows a points tile with three states: a normal card, a loading image, and a header plus body
 * error layout, switched through setCardState. setCardData stores the data and applies its state.
 * Only in the normal state does it fill in the points, the redeemable amount and the link prompt,
 * whose button calls openPcoLinkFlowListener. getCardState reads the stored data, and onDraw
 * widens the amount text once after the first real layout.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.ui.CTAButton

import dashboard.CardState
import dashboard.OptimumTileData

import tilebase.DashboardTile

import utils.BulletListBinder
import utils.HtmlUtils
import app.common.ui.view.ViewUtils

@SuppressLint("SetTextI18n")
class NewDashboardOptimumTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : DashboardTile<OptimumTileData>(context, attrs, 0) {

    private val normalCardView: View
    private val pointsView: TextView
    private val redeemableAmountView: TextView
    private val loadingImageView: ImageView
    val errorRetryButton: TextView
    private val errorLayoutView: View
    /**
     * Last bound data; it stays null until setCardData runs, which makes getCardState report NONE.
     */
    private var cardData: OptimumTileData? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_dashboard_pco_card_with_text, this, true)

        normalCardView = findViewById(R.id.newDashboardOptimumCardNormalView)
        findViewById<TextView>(R.id.newDashboardOptimumCardTitle).text = HtmlUtils.fromHtml(context.getString(R.string.pc_optimum_points_label))
        pointsView = findViewById(R.id.newDashboardOptimumCardPoints)
        redeemableAmountView = findViewById(R.id.newDashboardOptimumRedeemableAmount)
        loadingImageView = findViewById(R.id.newDashboardPlaceholderLoadingImage)
        errorLayoutView = findViewById(R.id.newDashboardErrorLayout)
        errorRetryButton = findViewById(R.id.buttonTryAgain)
        errorRetryButton.paint?.isUnderlineText = true
        // Starts in the normal state so the card body is visible before any data arrives.
        setCardState(CardState.NORMAL)
    }

    override fun setCardData(data: OptimumTileData) {
        cardData = data
        with(data) {
            // The state is switched first, so in non-normal states the earlier texts are kept but
            // stay hidden.
            setCardState(cardState)

            if (cardState == CardState.NORMAL) {
                // A null points value is shown as DEFAULT_CODE, that is 0.
                BulletListBinder.bindPoints(pointsView, points ?: DEFAULT_CODE, context.getString(R.string.points_label_short), context.getString(R.string.points_label))

                setRedeemableAmount(redeemableAmount)

                // Both branches set the prompt group and the button explicitly, so rebinding after
                // linking hides a prompt that was shown before.
                if (!pcoLinked) {
                    val pcoUnlinkedTextGroup = findViewById<Group>(R.id.pcoUnlinkedTextGroup)
                    pcoUnlinkedTextGroup.visibility = View.VISIBLE
                    val ctaButton = findViewById<CTAButton>(R.id.newDashboardLinkPcoCta)
                    ctaButton.visibility = View.VISIBLE
                    // The listener is read at click time, so it must be assigned before the user
                    // taps; otherwise the lateinit access throws.
                    ctaButton.setOnClickListener { openPcoLinkFlowListener() }
                } else {
                    findViewById<Group>(R.id.pcoUnlinkedTextGroup).visibility = View.GONE
                    findViewById<CTAButton>(R.id.newDashboardLinkPcoCta).visibility = View.GONE
                }
            }
        }
    }

    override fun getCardState(): CardState {
        return cardData?.cardState ?: CardState.NONE
    }

    override fun getErrorView(): View {
        // The retry button, not the whole error layout, is returned as the error view.
        return errorRetryButton
    }

    /**
     * Hides every state view first, then shows only the views for the given state. Any other
     * state, such as NONE, leaves all of them hidden.
     */
    fun setCardState(cardState: CardState) {
        loadingImageView.visibility = View.GONE
        ViewUtils.hide(normalCardView)
        ViewUtils.hide(errorLayoutView)
        val headerView = findViewById<CardView>(R.id.newDashboardOptimumCardHeaderErrorView)
        ViewUtils.hide(headerView)

        when (cardState) {
            CardState.NORMAL -> {
                ViewUtils.show(normalCardView)
            }

            CardState.LOADING -> {
                loadingImageView.visibility = View.VISIBLE
            }

            // This error state shows both the header card and the error body layout.
            CardState.ERROR_WITH_HEADER -> {
                val newView = findViewById<CardView>(R.id.newDashboardOptimumCardHeaderErrorView)
                ViewUtils.show(newView)
                ViewUtils.show(errorLayoutView)
            }

            else -> Unit
        }
    }

    /**
     * Formats the amount with ViewUtils.formatAmount, inserts it into the redeemable label, then
     * parses the result as HTML.
     */
    fun setRedeemableAmount(redeemableAmount: Int) {
        redeemableAmountView.text = HtmlUtils.fromHtml(
            HtmlUtils.format(
                context.getString(R.string.redeemable_label),
                ViewUtils.formatAmount(redeemableAmount, false)
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width is zero until layout has happened, so the change waits for a real layout; for
        // example, a measured width of 120 becomes 123 a single time.
        if (redeemableAmountView.width != 0 && !widthAdjusted) {
            // Pad the amount text view with a few pixels, once.
            widthAdjusted = true
            redeemableAmountView.width = redeemableAmountView.measuredWidth + 3
        }
    }

    lateinit var openPcoLinkFlowListener: () -> Unit

    companion object {
        /**
         * Fallback points value used when the data has no points.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Initialized after the init block runs, which is harmless because only onDraw reads it.
     */
    private var widthAdjusted = false
}
