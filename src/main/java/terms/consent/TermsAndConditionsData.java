/*
 * Immutable, parcelable settings for a terms-and-conditions screen: string resource ids for the
 * title, header, download label, checkbox text and call-to-action, plus checkbox visibility, the
 * consent type, optional screen analytics data and a flag for skipping the transition animation.
 * It offers value equality, hashing and a readable toString over all nine fields. writeToParcel
 * and Creator.createFromParcel must agree on field order and encoding. A second constructor fills
 * defaults for fields whose bits are set in a mask.
 */
package terms.consent;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.ScreenAppearAnalyticsData;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

public final class TermsAndConditionsData implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    public final int actionBarTitleResId;
    public final int headerResId;
    /**
     * Boxed ids here and below may be null to mean no resource. They are parceled with writeValue,
     * so null survives the round trip.
     */
    public final Integer downloadLabelTnCResId;
    public final Integer checkBoxStringResId;
    public final int ctaTextResId;
    /**
     * Three states: null, true or false. It is parceled with writeValue, so null is kept.
     */
    public final Boolean checkBoxVisible;
    /**
     * Never null: the constructor rejects null, and the parcel stores its ordinal.
     */
    public final ConsentJO.CodeEnum termsAndConditionsType;
    public final ScreenAppearAnalyticsData screenAppearAnalyticsData;
    public final boolean shouldRemoveTransitionAnimation;

    public TermsAndConditionsData(int actionBarTitleResId, int headerResId, Integer downloadLabelTnCResId,
                                  Integer checkBoxStringResId, int ctaTextResId, Boolean checkBoxVisible,
                                  ConsentJO.CodeEnum termsAndConditionsType,
                                  ScreenAppearAnalyticsData screenAppearAnalyticsData, boolean shouldRemoveTransitionAnimation) {
        // Only the consent type is checked; every other reference argument may be null.
        Intrinsics.checkParameterIsNotNull(termsAndConditionsType, "termsAndConditionsType");
        this.actionBarTitleResId = actionBarTitleResId;
        this.headerResId = headerResId;
        this.downloadLabelTnCResId = downloadLabelTnCResId;
        this.checkBoxStringResId = checkBoxStringResId;
        this.ctaTextResId = ctaTextResId;
        this.checkBoxVisible = checkBoxVisible;
        this.termsAndConditionsType = termsAndConditionsType;
        this.screenAppearAnalyticsData = screenAppearAnalyticsData;
        this.shouldRemoveTransitionAnimation = shouldRemoveTransitionAnimation;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TermsAndConditionsData) {
                TermsAndConditionsData termsAndConditionsData = (TermsAndConditionsData) other;
                if (this.actionBarTitleResId != termsAndConditionsData.actionBarTitleResId || this.headerResId != termsAndConditionsData.headerResId || !Intrinsics.areEqual(this.downloadLabelTnCResId, termsAndConditionsData.downloadLabelTnCResId) || !Intrinsics.areEqual(this.checkBoxStringResId, termsAndConditionsData.checkBoxStringResId) || this.ctaTextResId != termsAndConditionsData.ctaTextResId || !Intrinsics.areEqual(this.checkBoxVisible, termsAndConditionsData.checkBoxVisible) || !Intrinsics.areEqual(this.termsAndConditionsType, termsAndConditionsData.termsAndConditionsType) || !Intrinsics.areEqual(this.screenAppearAnalyticsData, termsAndConditionsData.screenAppearAnalyticsData) || this.shouldRemoveTransitionAnimation != termsAndConditionsData.shouldRemoveTransitionAnimation) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + field, using 0 for a null
        // reference and 1 or 0 for the flag. For example, title id 1 and header id 2 give (1 * 31
        // + 2) * 31 = 1023 before the download label is added. Overflow wraps silently. Objects
        // that equals treats as equal always hash alike.
        int result = ((this.actionBarTitleResId * 31) + this.headerResId) * 31;
        Integer num = this.downloadLabelTnCResId;
        int analyticsDataHash = 0;
        int hashCode = (result + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.checkBoxStringResId;
        int hashCode2 = (((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31) + this.ctaTextResId) * 31;
        Boolean bool = this.checkBoxVisible;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        ConsentJO.CodeEnum codeEnum = this.termsAndConditionsType;
        int hashCode4 = (hashCode3 + (codeEnum != null ? codeEnum.hashCode() : 0)) * 31;
        ScreenAppearAnalyticsData screenAppearAnalyticsData = this.screenAppearAnalyticsData;
        if (screenAppearAnalyticsData != null) {
            analyticsDataHash = screenAppearAnalyticsData.hashCode();
        }
        int hashCode5 = (hashCode4 + analyticsDataHash) * 31;
        boolean removeAnimation = this.shouldRemoveTransitionAnimation;
        return hashCode5 + (removeAnimation ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("TermsAndConditionsData(actionBarTitleResId=");
        builder.append(this.actionBarTitleResId);
        builder.append(", headerResId=");
        builder.append(this.headerResId);
        builder.append(", downloadLabelTnCResId=");
        builder.append(this.downloadLabelTnCResId);
        builder.append(", checkBoxStringResId=");
        builder.append(this.checkBoxStringResId);
        builder.append(", ctaTextResId=");
        builder.append(this.ctaTextResId);
        builder.append(", checkBoxVisible=");
        builder.append(this.checkBoxVisible);
        builder.append(", termsAndConditionsType=");
        builder.append(this.termsAndConditionsType);
        builder.append(", screenAppearAnalyticsData=");
        builder.append(this.screenAppearAnalyticsData);
        builder.append(", shouldRemoveTransitionAnimation=");
        builder.append(this.shouldRemoveTransitionAnimation);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.actionBarTitleResId);
        parcel.writeInt(this.headerResId);
        parcel.writeValue(this.downloadLabelTnCResId);
        parcel.writeValue(this.checkBoxStringResId);
        parcel.writeInt(this.ctaTextResId);
        parcel.writeValue(this.checkBoxVisible);
        // The ordinal depends on the declaration order of ConsentJO.CodeEnum. A reader whose
        // constants are ordered differently rebuilds a different type.
        parcel.writeInt(this.termsAndConditionsType.ordinal());
        parcel.writeParcelable(this.screenAppearAnalyticsData, flags);
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(this.shouldRemoveTransitionAnimation ? (byte) 1 : 0);
    }

    // Applies the default values for the parameters whose bits are set in mask.
    public TermsAndConditionsData(int actionBarTitleResId, int headerResId, Integer downloadLabelTnCResId,
                                  Integer checkBoxStringResId, int ctaTextResId, Boolean checkBoxVisible,
                                  ConsentJO.CodeEnum termsAndConditionsType,
                                  ScreenAppearAnalyticsData screenAppearAnalyticsData,
                                  boolean shouldRemoveTransitionAnimation, int mask) {
        // Bit 8 resets checkBoxStringResId to null, bit 32 sets checkBoxVisible to true, bit 128
        // resets screenAppearAnalyticsData to null and bit 256 sets the animation flag to false.
        // For example, mask 40 (8 + 32) drops the checkbox text id and makes the checkbox visible.
        // Every other parameter passes through unchanged.
        this(actionBarTitleResId, headerResId, downloadLabelTnCResId, (mask & 8) != 0 ? null : checkBoxStringResId,
                ctaTextResId, (mask & 32) != 0 ? Boolean.valueOf(true) : checkBoxVisible, termsAndConditionsType,
                (mask & 128) != 0 ? null : screenAppearAnalyticsData,
                (mask & 256) != 0 ? false : shouldRemoveTransitionAnimation);
    }

    /**
     * Rebuilds instances from Parcels written by writeToParcel and makes typed arrays for
     * Parcelable array support.
     */
    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            int actionBarTitleResId = parcel.readInt();
            int headerResId = parcel.readInt();
            // A stored value that is not an Integer, null included, becomes null through the
            // instanceof test rather than failing the cast.
            Object downloadLabelValue = parcel.readValue(int.class.getClassLoader());
            Integer downloadLabelTnCResId = (Integer) (!(downloadLabelValue instanceof Integer) ? null : downloadLabelValue);
            Object checkBoxStringValue = parcel.readValue(int.class.getClassLoader());
            Integer checkBoxStringResId = (Integer) (!(checkBoxStringValue instanceof Integer) ? null : checkBoxStringValue);
            int ctaTextResId = parcel.readInt();
            Object checkBoxVisibleValue = parcel.readValue(boolean.class.getClassLoader());
            Boolean checkBoxVisible = (Boolean) (checkBoxVisibleValue instanceof Boolean ? checkBoxVisibleValue : null);
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            ConsentJO.CodeEnum termsAndConditionsType = ConsentJO.CodeEnum.values()[parcel.readInt()];
            ScreenAppearAnalyticsData screenAppearAnalyticsData =
                    (ScreenAppearAnalyticsData) parcel.readParcelable(ScreenAppearAnalyticsData.class.getClassLoader());
            boolean shouldRemoveTransitionAnimation = parcel.readByte() != (byte) 0;
            return new TermsAndConditionsData(actionBarTitleResId, headerResId, downloadLabelTnCResId,
                    checkBoxStringResId, ctaTextResId, checkBoxVisible, termsAndConditionsType,
                    screenAppearAnalyticsData, shouldRemoveTransitionAnimation);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new TermsAndConditionsData[size];
        }
    }
}
