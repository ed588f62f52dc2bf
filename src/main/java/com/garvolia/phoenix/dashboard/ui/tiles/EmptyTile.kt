/*
 * A state tile with no layout or views of its own. Both bind methods only cast the data to
 * EmptyTileData, which throws ClassCastException if any other TileData arrives.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.View

import dashboard.EmptyTileData
import dashboard.TileData

import tilebase.DashboardStateTile

class EmptyTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : DashboardStateTile(context, attrs, 0) {

    override fun bindErrorState(data: TileData) {
        data as EmptyTileData
    }

    override fun bindNormalState(data: TileData) {
        data as EmptyTileData
    }

    override fun getErrorView(): View {
        TODO("Do Nothing")
    }
}
