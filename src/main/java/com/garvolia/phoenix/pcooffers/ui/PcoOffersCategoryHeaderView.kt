/*
 * Header view that inflates the category header layout into itself and keeps the title and
 * description text views it finds there.
 */
package com.garvolia.phoenix.pcooffers.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ca.pcfinancial.bank.R

class PcoOffersCategoryHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val categoryTitleTextView: TextView
    private val categoryDescriptionTextView: TextView

    init {
        // With attachToRoot true, inflate returns this view as the root, so the lookups below
        // search the newly attached children.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_pco_offers_category_header, this, true)
        categoryTitleTextView = view.findViewById(R.id.pcoOffersCategoryTitle)
        categoryDescriptionTextView = view.findViewById(R.id.pcoOffersCategoryDescription)
    }

}
