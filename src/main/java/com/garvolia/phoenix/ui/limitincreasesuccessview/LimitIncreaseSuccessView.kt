/*
 * Builds its five children in code and stacks them vertically. setData copies a ViewData's texts
 * into them, and setCtaClickListener wires the exit button. ViewData crosses screens as a Parcel,
 * written and read back field by field in one fixed order, with the analytics data last.
 */
package com.garvolia.phoenix.ui.limitincreasesuccessview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.ScreenAppearAnalyticsData

/**
 * The body of the credit-limit success screen: a title, the details, the new (or requested)
 * limit with its label, and the button that leaves the screen.
 */
class LimitIncreaseSuccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val detailsView = TextView(context)
    private val limitLabelView = TextView(context)
    private val limitAmountView = TextView(context)
    private val exitButton = Button(context)

    /**
     * Children are added top to bottom in display order; no layout file is inflated.
     */
    init {
        orientation = VERTICAL
        addView(titleView)
        addView(detailsView)
        addView(limitLabelView)
        addView(limitAmountView)
        addView(exitButton)
    }

    /** What the screen shows; the screen that opens it passes it in its intent. */
    open class ViewData(
        @JvmField val title: String?,
        @JvmField val details: String?,
        @JvmField val newLimitLabel: String?,
        @JvmField val newLimitAmount: String?,
        @JvmField val exitButtonText: String?,
        @JvmField val analyticsData: ScreenAppearAnalyticsData?
    ) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel exactly. A Parcel holds no
         * field names, so swapping two writes would put, for example, the details text into the
         * title.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(details)
            parcel.writeString(newLimitLabel)
            parcel.writeString(newLimitAmount)
            parcel.writeString(exitButtonText)
            // A null analyticsData is written as null and comes back as null.
            parcel.writeParcelable(analyticsData, flags)
        }

        /**
         * No file descriptors are held, so no content flags are reported.
         */
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewData> {
                // Reads the five strings in written order, then the analytics data with its own
                // class's loader so readParcelable can resolve that class. A Data instance comes
                // back as a plain ViewData, since this creator builds only the base class.
                override fun createFromParcel(parcel: Parcel) = ViewData(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(ScreenAppearAnalyticsData::class.java.classLoader)
                )

                // The slots of the new array start as null.
                override fun newArray(size: Int) = arrayOfNulls<ViewData>(size)
            }
        }
    }

    /** The same data as the credit-limit screens build it. */
    class Data(
        title: String?,
        details: String?,
        newLimitLabel: String?,
        newLimitAmount: String?,
        exitButtonText: String?,
        screenTrackingValue: ScreenAppearAnalyticsData?
    ) : ViewData(title, details, newLimitLabel, newLimitAmount, exitButtonText, screenTrackingValue)

    /**
     * A null field leaves its view empty. analyticsData is not shown by this view.
     */
    fun setData(data: ViewData) {
        titleView.text = data.title
        detailsView.text = data.details
        limitLabelView.text = data.newLimitLabel
        limitAmountView.text = data.newLimitAmount
        exitButton.text = data.exitButtonText
    }

    fun setCtaClickListener(listener: (View) -> Unit) {
        // Each call replaces the previous listener, and the clicked button is passed to the
        // lambda.
        exitButton.setOnClickListener { listener(it) }
    }
}
