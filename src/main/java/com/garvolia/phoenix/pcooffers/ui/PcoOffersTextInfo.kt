/*
 * A compound ConstraintLayout fills an offer card's text views from one PcoOfferJO.
 * setPcoOfferText runs top to bottom: it builds the title from the reward and accelerator, colours
 * or replaces it by status, sets the limit and subcopy lines, builds the description, then draws
 * progress as a percentage bar or as a row of segments. Segment widths come from widthGuideline's
 * measured width. If that guideline has not been measured yet, drawing is handed to a
 * ProgressSegmentsLayoutListener, which gets this view. The internal addProgressSegments draws
 * directly once the width is known.
 */
package com.garvolia.phoenix.pcooffers.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.PcoOfferJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferPcfAcceleratorJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferProgressJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferRewardJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferSubcopyJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferTextJO
import listeners.ProgressSegmentsLayoutListener
import utils.HtmlUtils
import utils.OfferTextUtils
import uiutils.hide
import uiutils.show
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * Only the two-argument constructor exists, and it always passes 0 as the default style attribute.
 * The AttributeSet may be null when the view is built in code.
 */
class PcoOffersTextInfo @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val titleText: TextView
    private val descriptionText: TextView
    private val limitText: TextView
    private val subdescriptionText: TextView
    private val progressBar: ProgressBar
    private val progressText: TextView
    private val discontinuedProgressText: TextView
    private val discontinuedProgressLayout: LinearLayout
    private val continuousProgressGroup: Group
    private val discontinuedProgressGroup: Group
    /**
     * Its measured width is the basis for every segment width. A width of 0 means it has not been
     * laid out yet.
     */
    private val widthGuideline: View

    init {
        // With attachToRoot true, inflate returns this view itself, so each lookup searches the
        // freshly inflated children.
        val v = LayoutInflater.from(context).inflate(R.layout.view_pco_offer_text_info, this, true)
        titleText = v.findViewById(R.id.pcoOfferTitleText)
        descriptionText = v.findViewById(R.id.pcoOfferDescriptionText)
        limitText = v.findViewById(R.id.pcoOfferLimitText)
        subdescriptionText = v.findViewById(R.id.pcoOfferSubdescriptionText)
        progressBar = v.findViewById(R.id.continuityProgressBar)
        progressText = v.findViewById(R.id.pcoProgressText)
        discontinuedProgressText = v.findViewById(R.id.pcoDiscontinuedProgressText)
        discontinuedProgressLayout = v.findViewById(R.id.discontinuedProgressLayout)
        continuousProgressGroup = v.findViewById(R.id.continuousProgressGroup)
        discontinuedProgressGroup = v.findViewById(R.id.disContinuedProgressGroup)
        widthGuideline = v.findViewById(R.id.widthGuideline)
    }

    fun setPcoOfferText(pcoOfferJo: PcoOfferJO) {
        val context = titleText.context
        // FLAT formats the value with the default locale's number format, while MULTIPLIER uses
        // the raw toString. A missing accelerator or type gives an empty string, so the reward
        // strings below then end with a trailing space.
        val acceleratorText = when (pcoOfferJo.reward?.pcfAccelerator?.type) {
            PcoOfferPcfAcceleratorJO.TypeEnum.FLAT ->
                HtmlUtils.format(context.getString(R.string.pco_offers_feed_accelerator_type_flat_text),
                        NumberFormat.getNumberInstance().format(pcoOfferJo.reward.pcfAccelerator.value))
            PcoOfferPcfAcceleratorJO.TypeEnum.MULTIPLIER ->
                HtmlUtils.format(context.getString(R.string.pco_offers_feed_accelerator_type_multiplier_text),
                        pcoOfferJo.reward.pcfAccelerator.value.toString())
            null -> ""
        }

        // A server-supplied rewardText wins over the unit-based formats. Every unit branch appends
        // a space and the accelerator text. The dollar units pass value through toInt, which drops
        // any fraction, so 5.75 is shown as 5.
        val rewardAmount = when {
            pcoOfferJo.reward != null && pcoOfferJo.reward.rewardText != null ->
                "${pcoOfferJo.reward.rewardText} $acceleratorText"
            else -> when (pcoOfferJo.reward?.units) {
                PcoOfferRewardJO.UnitsEnum.DOLLARS_OFF ->
                    HtmlUtils.format(context.getString(R.string.pco_offers_feed_reward_units_dollars_off),
                        OfferTextUtils.formatDollars(pcoOfferJo.reward.value.toInt())) + " " + acceleratorText
                PcoOfferRewardJO.UnitsEnum.PERCENT_OFF ->
                    HtmlUtils.format(context.getString(R.string.pco_offers_feed_reward_units_percent_off),
                        NumberFormat.getNumberInstance().format(pcoOfferJo.reward.value)) + " " + acceleratorText
                PcoOfferRewardJO.UnitsEnum.POINTS_MULTIPLIER ->
                    HtmlUtils.format(context.getString(R.string.pco_offers_feed_reward_units_points_multiplier),
                        NumberFormat.getNumberInstance().format(pcoOfferJo.reward.value)) + " " + acceleratorText
                PcoOfferRewardJO.UnitsEnum.POINTS ->
                    HtmlUtils.format(context.getString(R.string.pco_offers_feed_reward_units_points),
                        NumberFormat.getNumberInstance().format(pcoOfferJo.reward.value)) + " " + acceleratorText
                PcoOfferRewardJO.UnitsEnum.DOLLARS_FLAT ->
                    HtmlUtils.format(context.getString(R.string.pco_offers_feed_reward_units_dollars_flat),
                        OfferTextUtils.formatDollars(pcoOfferJo.reward.value.toInt())) + " " + acceleratorText
                // No rewardText and no units leaves the title empty.
                null -> ""
            }
        }
        // The title is set before the status check, so REDEEMED can overwrite it with
        // congratulatory text.
        titleText.text = rewardAmount

        // A null status leaves the title's colour and visibility as they were from any earlier
        // bind.
        when(pcoOfferJo.status) {
            PcoOfferJO.StatusEnum.COMING_SOON -> {
                titleText.show()
                titleText.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            }
            PcoOfferJO.StatusEnum.LOADED -> {
                titleText.show()
                titleText.setTextColor(ContextCompat.getColor(context, R.color.offer_red))
            }
            PcoOfferJO.StatusEnum.REDEEMED -> {
                val congratulatoryText = pcoOfferJo.redeemedText?.congratulatoryText
                if (congratulatoryText != null) {
                    titleText.show()
                    titleText.setTextColor(ContextCompat.getColor(context, R.color.teal_green))
                    titleText.text = congratulatoryText
                } else {
                    // A redeemed offer without congratulatory text hides the title, even though
                    // reward text was just computed.
                    titleText.hide()
                }
            }
            null -> {} //do nothing
        }

        val limit = pcoOfferJo.limit
        if (limit != null) {
            limitText.show()
            // The limit value is joined to the label with a single space.
            limitText.text = context.getString(R.string.pco_offers_feed_subcopy_limit) + " " + limit
        } else {
            limitText.hide()
        }
        // DOLLARS truncates the value to an int before formatting, while PERCENT prints the raw
        // value. A null subcopy or null units hides the line.
        val subcopy = when (pcoOfferJo.offerSubcopy?.units) {
            PcoOfferSubcopyJO.UnitsEnum.DOLLARS ->
                HtmlUtils.format(context.getString(R.string.pco_offers_feed_subcopy_units_dollars),
                        OfferTextUtils.formatDollars(pcoOfferJo.offerSubcopy.value.toInt()))
            PcoOfferSubcopyJO.UnitsEnum.PERCENT ->
                HtmlUtils.format(context.getString(R.string.pco_offers_feed_subcopy_units_percent),
                        pcoOfferJo.offerSubcopy.value.toString())
            null -> null
        }
        if (subcopy != null) {
            subdescriptionText.text = subcopy
            subdescriptionText.show()
        } else {
            subdescriptionText.hide()
        }

        when (pcoOfferJo.status) {
            PcoOfferJO.StatusEnum.REDEEMED -> {
                if (pcoOfferJo.redeemedText?.mainText == null) {
                    descriptionText.hide()
                } else {
                    val mainText = pcoOfferJo.redeemedText.mainText
                    // Every underscore is removed from the displayed text, not just the bold
                    // markers.
                    val finalString = Pattern.compile("_").matcher(mainText).replaceAll("")
                    val spannableString = SpannableString(finalString)
                    // The offset 3 fits text that opens with two underscores and closes the bold
                    // part with two. For "__Nice__ work", lastIndexOf gives 7, so the bold span
                    // runs from 0 to 4 over "Nice work" and covers "Nice".
                    if (mainText.startsWith("__")) {
                        // Underscore markers are stripped, so the bold end shifts back by the removed markers
                        val startBoldText = mainText.indexOf("_")
                        val endBoldText = mainText.lastIndexOf("_") - 3
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), startBoldText,
                                endBoldText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    descriptionText.text = spannableString
                    descriptionText.show()
                }
            }
            else -> {
                // For non-redeemed offers the description is always shown, even when the resulting
                // text is empty.
                var spannableString = SpannableString("")
                val largeDynamicAmount = pcoOfferJo.offerText?.qualificationThreshold
                val requiredText = pcoOfferJo.offerText?.qualificationTextPart1
                val purchaseText = pcoOfferJo.offerText?.qualificationTextPart2
                val finalProductText = pcoOfferJo.offerText?.productText
                val unitsType = pcoOfferJo.offerText?.qualificationThresholdUnits
                // Without offerText or threshold units, the whole text is built by
                // OfferTextUtils.offerTextSpannable.
                if (pcoOfferJo.offerText == null || unitsType == null) {
                    spannableString = OfferTextUtils.offerTextSpannable(pcoOfferJo.offerText)
                } else {
                    when (pcoOfferJo.offerText.qualificationThresholdUnits) {
                        PcoOfferTextJO.QualificationThresholdUnitsEnum.DOLLARS -> {
                            // The DOLLARS text is part1, a space, the formatted threshold, then
                            // part2 and a space, then the product text. No separator is added
                            // between the threshold and part2.
                            val offerStringBuilder = StringBuilder()
                            if (requiredText != null) {
                                offerStringBuilder.append(requiredText).append(" ")
                            }
                            if (largeDynamicAmount != null) {
                                val formattedNumber = OfferTextUtils.formatNumber(largeDynamicAmount.toInt(), true)
                                offerStringBuilder.append(formattedNumber)
                            }
                            // Each SpannableString copies the builder's contents at that moment,
                            // so only the last one assigned reaches the view.
                            spannableString = SpannableString(offerStringBuilder)
                            if (pcoOfferJo.offerText.qualificationTextPart2 != null) {
                                offerStringBuilder.append(purchaseText).append(" ")
                                spannableString = SpannableString(offerStringBuilder)
                            }
                            if (finalProductText != null) {
                                offerStringBuilder.append(finalProductText)
                                spannableString = SpannableString(offerStringBuilder)
                                // The product text is the tail of the builder, so bold covers its
                                // last characters. For example, a 20-character string ending in a
                                // 7-character product is bolded from 13 to 20.
                                val mBoldStart = offerStringBuilder.length - finalProductText.length
                                val mBoldEnd = offerStringBuilder.length
                                val bss = StyleSpan(Typeface.BOLD)
                                spannableString.setSpan(bss, mBoldStart, mBoldEnd, 0)
                            }
                        }
                        // UNITS thresholds use the same shared formatter as the fallback case.
                        PcoOfferTextJO.QualificationThresholdUnitsEnum.UNITS -> spannableString = OfferTextUtils.offerTextSpannable(pcoOfferJo.offerText)
                    }
                }
                descriptionText.text = spannableString
                descriptionText.show()
            }
        }

        // The let block returns Unit, so the run branch below fires only when progress or its
        // units is null, and then both progress groups are hidden.
        val progress = pcoOfferJo.progress
        progress?.units?.let { units ->
            when (units) {
                PcoOfferProgressJO.UnitsEnum.DOLLARS -> {
                    discontinuedProgressGroup.hide()
                    // Integer percentage: current 37.5 and goal 150 give 37 * 100 / 150 = 24. A
                    // goal of 0 shows 0, and ProgressBar clamps values above max, so progress
                    // beyond the goal is capped at 100.
                    val parsedCurrent = progress.current.toInt() * 100
                    val parsedGoal = progress.goal.toInt()
                    progressBar.progress = if (parsedGoal != 0) parsedCurrent / parsedGoal else 0
                    progressBar.max = 100
                    progressBar.background = ContextCompat.getDrawable(context, R.drawable.progress_default)
                    progressText.text = OfferTextUtils.progressLabel(pcoOfferJo)
                    continuousProgressGroup.show()
                }
                PcoOfferProgressJO.UnitsEnum.VISITS -> {
                    continuousProgressGroup.hide()
                    val segments = discontinuedProgressLayout
                    // Old segments are cleared so that rebinding the view does not append a second
                    // row.
                    if ( segments.childCount > 0) {
                        segments.removeAllViews()
                    }
                    // A zero measured width would give every segment a negative width. Until the
                    // guideline is measured, drawing is passed to a global layout listener
                    // together with this view, the container and the progress.
                    if (widthGuideline.measuredWidth == 0) {
                        val viewTreeObserver = widthGuideline.viewTreeObserver
                        viewTreeObserver.addOnGlobalLayoutListener(ProgressSegmentsLayoutListener(this, segments, progress))
                    } else {
                        addProgressSegments(segments, progress)
                    }
                    // The label text is set right away, even when the segments themselves are
                    // drawn later.
                    discontinuedProgressText.text = OfferTextUtils.progressLabel(pcoOfferJo)
                    discontinuedProgressGroup.show()
                }
            }
        } ?: run {
            continuousProgressGroup.visibility = View.GONE
            discontinuedProgressGroup.visibility = View.GONE
        }

    }

    internal fun addProgressSegments(segments: LinearLayout, progress: PcoOfferProgressJO) {
        // The goal sets the segment count: a null goal draws nothing and a goal of 0 makes the
        // loop empty.
        val maxSegments = progress.goal?.toInt() ?: return
        val margin = segments.context.resources.getDimensionPixelSize(R.dimen.small_margin)
        // 94% of the guideline width is split evenly, minus one margin per segment. With a width
        // of 1000 px, a goal of 5 and a margin of 8, each segment is 1000 * 0.94 / 5 - 8 = 180 px.
        val segmentWidth = widthGuideline.measuredWidth * 0.94 / maxSegments - margin
        for (i in 1..maxSegments) {
            val segment = View(segments.context)
            // The margin dimension is also used as the segment height, and every segment carries a
            // trailing right margin.
            val segmentLayoutParams = LinearLayout.LayoutParams(segmentWidth.toInt(), margin)
            segmentLayoutParams.setMargins(0, 0, margin, 0)
            segment.layoutParams = segmentLayoutParams
            // Segments 1 to current are filled in teal and the rest use the default drawable.
            // Current 2 with goal 5 fills the first two of five.
            if (i <= progress.current.toInt()) {
                segment.setBackgroundColor(ContextCompat.getColor(segments.context, R.color.teal_green))
            } else {
                segment.background = ContextCompat.getDrawable(segments.context, R.drawable.progress_default)
            }
            segments.addView(segment)
        }
    }
}
