/*
 * A dashboard tile that inflates a layout holding a marketing offer view and passes that view the
 * externally set offerListener when data is bound. It always reports the normal card state.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.ui.MarketingOfferView

import dashboard.CardState
import dashboard.OfferTileData

import tilebase.DashboardTile

class DashboardOfferTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : DashboardTile<OfferTileData>(context, attrs, 0) {

    private val offerView: MarketingOfferView

    /**
     * Must be assigned before setCardData runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var offerListener: () -> Unit

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_dashboard_offer_tile, this, true)

        offerView = findViewById(R.id.db_card_large_marketing_offer)
    }

    override fun setCardData(data: OfferTileData) {
        // The offer data itself is ignored; only the listener is forwarded to the view.
        offerView.setListener(::offerListener.get())
    }

    override fun getCardState(): CardState {
        return CardState.NORMAL
    }

    override fun getErrorView(): View {
        TODO("Do nothing")
    }
}
