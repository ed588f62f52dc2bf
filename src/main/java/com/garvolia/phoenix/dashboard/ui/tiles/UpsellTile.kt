/*
 * Shows a promotional tile. setCardData reads the image, title, subtitle and link text as resource
 * ids from an UpsellData, and wires the link to a TileClickListener that carries that data. The
 * tile always reports the NORMAL state.
 */
package com.garvolia.phoenix.dashboard.ui.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ca.pcfinancial.bank.R
import d9.CardState
import d9.UpsellData
import ja.DataCardTile
import m8.TileClickListener

class UpsellTile @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    DataCardTile<UpsellData>(context, attrs, 0) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_dashboard_upsell_tile_layout, this, true)
    }

    var upsellClickListener: ((String?) -> Unit)? = null

    fun setUpsellCtaClickListener(upsellClickListener: (String?) -> Unit) {
        this.upsellClickListener = upsellClickListener
    }

    companion object{
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Every field used here is a resource id, so each must name an existing resource or the lookup
     * throws.
     */
    override fun setCardData(data: UpsellData) {
        with(data) {
            findViewById<ImageView>(R.id.upsellImage)
                .setImageDrawable(context.getDrawable(logoID))
            findViewById<TextView>(R.id.upsellTitle).text = resources.getString(title)
            findViewById<TextView>(R.id.upsellSubtitle).text = resources.getString(subtitle)

            with(findViewById<TextView>(R.id.linkCta)) {
                text = resources.getString(ctaText)
                setOnClickListener(TileClickListener(this@UpsellTile, data))
            }
        }
    }

    override fun getErrorView(): View {
        TODO("DO NOTHING")
    }

    /**
     * Always NORMAL, whatever data was bound.
     */
    override fun getCardState(): CardState {
        return CardState.NORMAL
    }
}
