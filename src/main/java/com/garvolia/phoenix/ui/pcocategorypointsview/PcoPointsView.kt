/*
 * A custom view inflates the PCO points layout and fills its icon, title and points text from a
 * PcoCategoryData. bindCategory either shows a grey no-activity label or restyles the category's
 * points text. It splits that text at spaces so the number is drawn at the 14 size and the unit at
 * the 12 size, joined by a single space in black semibold.
 */
package com.garvolia.phoenix.ui.pcocategorypointsview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ca.pcfinancial.bank.R

import kotlinx.android.synthetic.main.view_pco_points.view.*

import pcocategory.PcoCategoryData

import utils.BulletListBinder

/**
 * Shows the PCO Category points data as an icon, title and text in the layout
 */

class PcoPointsView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_pco_points, this, true)
    }

    /**
     * Populates the icon, title and points text from the category. When there is no activity,
     * the no-activity label is shown instead of the points.
     */
    fun bindCategory(category: PcoCategoryData, noActivity: Boolean) {
        // Set the icon
        pco_points_icon.setImageResource(category.iconRes)

        // Set the title
        pco_points_category_title.text = category.title

        // The no-activity branch does not use category.pointsText at all.
        if (noActivity){
            pco_points_text.text = resources.getString(R.string.no_activity_label)
            pco_points_text?.let {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.cool_grey))
                BulletListBinder.applyStyle(it, R.style.Regular_14)
            }
        } else {
            // Set the pt text
            pco_points_text.text = category.pointsText

            // The text is read back from the view, so the split works on the CharSequence that was
            // just assigned.
            val numberAndPoints = pco_points_text.text

            // The text is expected as a number and a unit separated by a space. For "1,250 pts"
            // the parts are "1,250" and "pts". Only the first two parts are used, so any words
            // after the second are dropped.
            val numberFormatLength = numberAndPoints.split(" ")

            val spannableNumber = SpannableString(numberFormatLength[0])
            val numberLength = resources.getDimensionPixelSize(R.dimen.font_14)
            spannableNumber.setSpan(AbsoluteSizeSpan(numberLength),
                    0,
                    spannableNumber.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val pointsFormatLength = numberAndPoints.split(" ")

            // Each span covers its whole string, and the inclusive flags give text inserted at
            // either edge the same size.
            val spannablePt = SpannableString(pointsFormatLength[1])
            val ptLength = resources.getDimensionPixelSize(R.dimen.font_12)
            spannablePt.setSpan(AbsoluteSizeSpan(ptLength),
                    0, spannablePt.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // The absolute-size spans set the size of both parts whatever text size the style
            // applies to the view as a whole. The single space between them carries no span.
            pco_points_text?.let {
                BulletListBinder.applyStyle(it, R.style.Semibold)
                it.text = TextUtils.concat(spannableNumber, " ", spannablePt)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.black))
            }

        }

    }

}
