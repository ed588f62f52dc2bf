/*
 * Inflates the goal account layout and fills the inherited state-tile view slots in init. In the
 * normal state it installs a fresh goal list adapter over the data's goals and routes taps to
 * specificGoalClickListener. The error state hides the list and shows the header error view.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import dashboard.GoalAccountTileData
import dashboard.GoalListAdapter
import dashboard.TileData

import goals.Goal

import tilebase.DashboardStateTile

import app.common.ui.view.ViewUtils

class GoalAccountTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : DashboardStateTile(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_goal_account_layout, this, true)
        normalParentView = findViewById(R.id.newDashboardGoalList)
        loadingView = findViewById(R.id.newDashboardPlaceholderLoadingImage)
        errorView = findViewById(R.id.newDashboardGoalAccountHeaderErrorView)
        errorRetry = findViewById(R.id.buttonTryAgain)
        errorRetry.paint?.isUnderlineText = true
    }

    /**
     * The adapter lambda reads this only when a goal is tapped, so it may be assigned after
     * binding but must be set before the first tap.
     */
    lateinit var specificGoalClickListener: (Goal) -> Unit

    override fun bindErrorState(data: TileData) {
        data as GoalAccountTileData

        ViewUtils.hide(normalParentView)
        ViewUtils.show(errorView)

    }

    override fun bindNormalState(data: TileData) {

        with(data as GoalAccountTileData) {

            // A new adapter is built on every normal bind, replacing the previous list contents.
            findViewById<RecyclerView>(R.id.newDashboardGoalList).adapter =
                GoalListAdapter(goals) { goal -> specificGoalClickListener(goal) }
        }
    }

    override fun getErrorView(): View {
        return errorView
    }
}
