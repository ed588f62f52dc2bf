package app.ui.pages

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ScreenAppearAnalyticsData

/**
 * What the acknowledgement page shows: texts and animation by resource id, the primary button and
 * its action, an optional secondary button, link button, labelled value and notice, and the
 * analytics sent when the page appears or a button is used. A resource id of 0 means "none".
 * Java callers pass all nineteen values and a mask whose bit n marks value n as left at its default.
 */
class SingleCtaAcknowledgeData(
    titleRes: Int,
    imageRes: Int,
    headerRes: Int,
    bodyRes: Int,
    buttonRes: Int,
    buttonAction: AcknowledgeAction,
    body2Res: Int = 0,
    body3Res: Int = 0,
    secondaryButtonRes: Int = 0,
    infoLabelRes: Int = 0,
    infoUrlRes: Int = 0,
    optionalDataLabel: Int = 0,
    optionalDataValue: String? = null,
    noticeRes: Int = 0,
    secondaryButtonAction: AcknowledgeAction? = null,
    analyticsPageName: String? = null,
    analyticsActionIsInitiation: Boolean = false,
    screenAppearAnalyticsData: ScreenAppearAnalyticsData? = null,
    idToBracesValuesMap: HashMap<Int, Array<String>>? = null,
    resultOk: Boolean = false,
    infoRes: Int = 0,
    iconRes: Int = 0,
    visibility: Boolean = true,
    textRes2: String? = null,
    bodyNumberRes: Int = 0
) : Parcelable {
    @JvmField val toolbarTitle: Int = titleRes
    @JvmField val anim: Int = imageRes
    @JvmField val header: Int = headerRes
    @JvmField val body1: Int = bodyRes
    @JvmField val ctaText: Int = buttonRes
    @JvmField val action: AcknowledgeAction = buttonAction
    @JvmField val body2: Int = body2Res
    @JvmField val referenceNumber: Int = body3Res
    @JvmField val secondaryCta: Int = secondaryButtonRes
    @JvmField val urlButtonLabelResId: Int = infoLabelRes
    @JvmField val urlButtonUrlResId: Int = infoUrlRes
    // The PC Optimum link errors' reference line (bodyNumberRes, textRes2) is the labelled value.
    @JvmField val optionalDataLabel: Int = if (bodyNumberRes != 0) bodyNumberRes else optionalDataLabel
    @JvmField val optionalDataValue: String? = textRes2 ?: optionalDataValue
    @JvmField val noticeViewMessage: Int = noticeRes
    @JvmField val secondaryCtaAction: AcknowledgeAction? = secondaryButtonAction
    @JvmField val ctaSelfServeName: String? = analyticsPageName
    @JvmField val ctaSelfServeActionIsInitiation: Boolean = analyticsActionIsInitiation
    @JvmField val screenAppearAnalyticsData: ScreenAppearAnalyticsData? = screenAppearAnalyticsData
    @JvmField val idToBracesValuesMap: HashMap<Int, Array<String>>? = idToBracesValuesMap
    /** The PC Optimum link screen's extras: whether its caller takes the page as a success, the info link, an icon, the animation's visibility. */
    @JvmField val resultOk: Boolean = resultOk
    @JvmField val infoRes: Int = infoRes
    @JvmField val iconRes: Int = iconRes
    @JvmField val visibility: Boolean = visibility

    constructor(
        titleRes: Int, imageRes: Int, headerRes: Int, bodyRes: Int, buttonRes: Int, buttonAction: AcknowledgeAction,
        body2Res: Int, body3Res: Int, secondaryButtonRes: Int, infoLabelRes: Int, infoUrlRes: Int, optionalDataLabel: Int, optionalDataValue: String?, noticeRes: Int,
        secondaryButtonAction: AcknowledgeAction?, analyticsPageName: String?, analyticsActionIsInitiation: Boolean, screenAppearAnalyticsData: ScreenAppearAnalyticsData?,
        idToBracesValuesMap: HashMap<Int, Array<String>>?, defaults: Int
    ) : this(
        titleRes, imageRes, headerRes, bodyRes, buttonRes, buttonAction,
        if (defaults and (1 shl 6) != 0) 0 else body2Res,
        if (defaults and (1 shl 7) != 0) 0 else body3Res,
        if (defaults and (1 shl 8) != 0) 0 else secondaryButtonRes,
        if (defaults and (1 shl 9) != 0) 0 else infoLabelRes,
        if (defaults and (1 shl 10) != 0) 0 else infoUrlRes,
        if (defaults and (1 shl 11) != 0) 0 else optionalDataLabel,
        if (defaults and (1 shl 12) != 0) null else optionalDataValue,
        if (defaults and (1 shl 13) != 0) 0 else noticeRes,
        if (defaults and (1 shl 14) != 0) null else secondaryButtonAction,
        if (defaults and (1 shl 15) != 0) null else analyticsPageName,
        if (defaults and (1 shl 16) != 0) false else analyticsActionIsInitiation,
        if (defaults and (1 shl 17) != 0) null else screenAppearAnalyticsData,
        if (defaults and (1 shl 18) != 0) null else idToBracesValuesMap
    )

    /** The nineteen values as the Java callers pass them (the PC Optimum link screen's extras left out). */
    constructor(
        titleRes: Int, imageRes: Int, headerRes: Int, bodyRes: Int, buttonRes: Int, buttonAction: AcknowledgeAction,
        body2Res: Int, body3Res: Int, secondaryButtonRes: Int, infoLabelRes: Int, infoUrlRes: Int, optionalDataLabel: Int, optionalDataValue: String?, noticeRes: Int,
        secondaryButtonAction: AcknowledgeAction?, analyticsPageName: String?, analyticsActionIsInitiation: Boolean, screenAppearAnalyticsData: ScreenAppearAnalyticsData?,
        idToBracesValuesMap: HashMap<Int, Array<String>>?
    ) : this(titleRes, imageRes, headerRes, bodyRes, buttonRes, buttonAction, body2Res, body3Res, secondaryButtonRes, infoLabelRes, infoUrlRes, optionalDataLabel, optionalDataValue, noticeRes, secondaryButtonAction, analyticsPageName, analyticsActionIsInitiation, screenAppearAnalyticsData, idToBracesValuesMap, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toolbarTitle)
        parcel.writeInt(anim)
        parcel.writeInt(header)
        parcel.writeInt(body1)
        parcel.writeInt(ctaText)
        parcel.writeString(action.name)
        parcel.writeInt(body2)
        parcel.writeInt(referenceNumber)
        parcel.writeInt(secondaryCta)
        parcel.writeInt(urlButtonLabelResId)
        parcel.writeInt(urlButtonUrlResId)
        parcel.writeInt(optionalDataLabel)
        parcel.writeString(optionalDataValue)
        parcel.writeInt(noticeViewMessage)
        parcel.writeString(secondaryCtaAction?.name)
        parcel.writeString(ctaSelfServeName)
        parcel.writeInt(if (ctaSelfServeActionIsInitiation) 1 else 0)
        parcel.writeParcelable(screenAppearAnalyticsData, flags)
        parcel.writeSerializable(idToBracesValuesMap)
        parcel.writeInt(if (resultOk) 1 else 0)
        parcel.writeInt(infoRes)
        parcel.writeInt(iconRes)
        parcel.writeInt(if (visibility) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleCtaAcknowledgeData> = object : Parcelable.Creator<SingleCtaAcknowledgeData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SingleCtaAcknowledgeData = SingleCtaAcknowledgeData(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                AcknowledgeAction.valueOf(parcel.readString()!!),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readString(), parcel.readInt(),
                parcel.readString()?.let { AcknowledgeAction.valueOf(it) },
                parcel.readString(), parcel.readInt() != 0,
                parcel.readParcelable(ScreenAppearAnalyticsData::class.java.classLoader),
                parcel.readSerializable() as HashMap<Int, Array<String>>?,
                parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SingleCtaAcknowledgeData?> = arrayOfNulls(size)
        }
    }

    /**
     * The page under the names the add-user screen passes: the error reference text
     * (errorCodeResId) is the reference number, analyticsSection the self-serve name sent with the
     * button, screenAnalytics the page's appear event.
     */
    constructor(
        titleResId: Int,
        lottieAnimResId: Int,
        headerResId: Int,
        bodyResId: Int,
        ctaLabelResId: Int,
        ctaAction: AcknowledgeAction,
        errorCodeResId: Int = 0,
        analyticsSection: String?,
        screenAnalytics: ScreenAppearAnalyticsData?
    ) : this(
        titleResId, lottieAnimResId, headerResId, bodyResId, ctaLabelResId, ctaAction,
        body3Res = errorCodeResId,
        analyticsPageName = analyticsSection,
        screenAppearAnalyticsData = screenAnalytics
    )

    /**
     * The page under the names the credit limit screen passes: the labelled value (keyFieldId,
     * valueField) shows the new limit.
     */
    constructor(
        titleId: Int,
        animationId: Int,
        headerId: Int,
        bodyId: Int,
        ctaId: Int,
        action: AcknowledgeAction,
        keyFieldId: Int,
        valueField: String?
    ) : this(
        titleId, animationId, headerId, bodyId, ctaId, action,
        optionalDataLabel = keyFieldId,
        optionalDataValue = valueField
    )

    /** The page as the Interac accept and decline screens describe it. */
    constructor(
        title: Int, lottieAnimationRes: Int, header: Int, bodyLabel: Int, button1Label: Int,
        button1Action: AcknowledgeAction, accessoryImageLabel: Int = 0, accessoryImageContentDescription: String? = null,
        flowName: String? = null, screenAppearAnalyticsData: ScreenAppearAnalyticsData? = null
    ) : this(
        title, lottieAnimationRes, header, bodyLabel, button1Label, button1Action,
        optionalDataLabel = accessoryImageLabel, optionalDataValue = accessoryImageContentDescription,
        analyticsPageName = flowName, screenAppearAnalyticsData = screenAppearAnalyticsData
    )

    /** The page as the Interac fulfil screen describes it, with its confirmation number. */
    constructor(
        titleRes: Int, animationRes: Int, headerRes: Int, messageRes: Int, ctaRes: Int, ctaAction: AcknowledgeAction,
        confNumRes: Int, confNum: String?, analyticsData: ScreenAppearAnalyticsData?, screenName: String?
    ) : this(
        titleRes, animationRes, headerRes, messageRes, ctaRes, ctaAction,
        optionalDataLabel = confNumRes, optionalDataValue = confNum,
        analyticsPageName = screenName, screenAppearAnalyticsData = analyticsData
    )
}
