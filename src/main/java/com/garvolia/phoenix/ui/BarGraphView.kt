package com.garvolia.phoenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import ca.pcfinancial.bank.R
import com.garvolia.phoenix.insights.models.InsightsAverage
import com.garvolia.phoenix.util.views.hideView
import com.garvolia.phoenix.util.views.reveal
import com.garvolia.phoenix.util.views.showView

import kotlin.math.roundToInt

/**
 * This is custom view that is composed of two recycler views  on is for the header along
 * the top of the graph and the second is the body of the graph. The header view track its motions
 * based on the motions dictated by the recyclerView_graph.
 */
class BarGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * graphView and graphList are looked up by the same id, so both name one RecyclerView.
     */
    val averageLine: View
    val averageLabel: TextView
    val graphView: RecyclerView
    private val noDataView: TextView
    private val averageContainer: ConstraintLayout
    val graphList: RecyclerView
    val headerList: RecyclerView
    /**
     * if this field is set to false. this view clears the graph data
     * and displays the no data message instead
     */
    var hasData = false
        set(value) {
            // Setting false drops both adapters; setting true only hides the message and does not
            // bring adapters back, so new ones must be set.
            field = value
            if (value) {
                noDataView.hideView()
            } else {
                noDataView.showView()
                graphList.adapter = null
                headerList.adapter = null
            }
        }

    @JvmField var average: InsightsAverage? = null

    /**
     * Runnable that adds the reveal animation to this view
     */
    val revealRunnable: Runnable

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_bar_graph, this, true)
        averageLine = root.findViewById(R.id.average_line)
        averageLabel = root.findViewById(R.id.average_label)
        graphView = root.findViewById(R.id.recyclerView_graph)
        noDataView = root.findViewById(R.id.text_view_no_data)
        averageContainer = root.findViewById(R.id.average_container)
        graphList = root.findViewById(R.id.recyclerView_graph)
        headerList = root.findViewById(R.id.recyclerView_header)

        // mirror the whole view and flip the text views back so they stay readable
        rotationY = 180f
        noDataView.rotationY = 180f
        averageLabel.rotationY = 180f

        setBackgroundColor(ContextCompat.getColor(context, R.color.pale_grey))
        // The custom fling is installed only on Android P and later, and only when the device
        // brand is not Google (case-insensitive).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (!android.os.Build.BRAND.equals(other = "Google", ignoreCase = true)) {
                graphView.onFlingListener = object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        // Horizontal distance is the fling velocity scaled by -0.3, so 4000
                        // becomes -1200 px; velocityY is passed on unchanged as the vertical
                        // distance.
                        val desiredX = velocityX * -.3
                        if (desiredX > Int.MAX_VALUE) {
                            graphView.smoothScrollBy(Int.MAX_VALUE, velocityY)
                        } else if (desiredX < Int.MIN_VALUE) {
                            graphView.smoothScrollBy(Int.MIN_VALUE, velocityY)
                        } else {
                            graphView.smoothScrollBy(desiredX.roundToInt(), velocityY)
                        }
                        // Returning true consumes the fling, so the RecyclerView's own fling does
                        // not run as well.
                        return true
                    }
                }
            }
        }
        graphView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The header is moved by the same dx and dy as the graph so the two lists stay
                // aligned step by step.
                headerList.scrollBy(dx, dy)
            }

        })

        // Runs a 600 ms reveal, then hides the average label; nothing here posts it.
        revealRunnable = Runnable {
            reveal(600L, listOf(R.id.average_label))
            averageLabel.hideView()
        }
        // Throws if the item animator is not a SimpleItemAnimator; turning off change animations
        // stops bound items from cross-fading on updates.
        val animator = graphList.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
    }

    /**
     * Sets the numerical average on the graph.
     *
     * @param average the value of the average
     */
    fun setAverage(average: InsightsAverage) {
        val set = ConstraintSet()
        // Cloning copies the container's current constraints, so only the values edited below
        // change when applied.
        set.clone(averageContainer)

        // A percentValue of 0.25 gives a bias of 0.75.
        val barPosition = average.percentValue
        // invert the percentage to get the bias of the average line
        val bias = 1f - barPosition

        // move the average line to the new bias
        val bar = R.id.average_line
        set.setVerticalBias(bar, bias)

        set.applyTo(averageContainer)

        // The average is stored only after the layout has been applied.
        this.average = average
    }
}
