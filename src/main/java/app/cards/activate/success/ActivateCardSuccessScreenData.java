/*
 * Immutable, parcelable set of string-resource IDs, flags and analytics data that configure the
 * card-activation success screen. writeToParcel and CREATOR.createFromParcel must stay in the same
 * field order. The nullable secondaryCta1ResId goes through writeValue/readValue so that null
 * survives. The action travels as its ordinal. equals, hashCode and toString cover all eight
 * fields, so two instances built from equal values compare equal.
 */
package app.cards.activate.success;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.ScreenAppearAnalyticsData;

public final class ActivateCardSuccessScreenData implements Parcelable {
    /**
     * Android rebuilds parcelled instances through this static CREATOR field.
     */
    public static final ScreenDataCreator CREATOR = new ScreenDataCreator(null);
    public final int toolbarTitleResId;
    public final int title1ResId;
    public final int supportingText1ResId;
    /**
     * Null means no secondary resource, and the view binder then skips setting it.
     */
    public final Integer secondaryCta1ResId;
    /**
     * When true, the view binder shows the secondary CTA, the link-account button and the
     * link-account info.
     */
    public final boolean shouldShowLinkAccount;
    public final int primaryCtaResId;
    public final PrimaryCtaAction primaryCtaAction;
    /**
     * May be null, in which case the view binder tracks no screen-appearance analytics.
     */
    public final ScreenAppearAnalyticsData screenAppearAnalyticsData;

    public ActivateCardSuccessScreenData(int toolbarTitleResId, int title1ResId, int supportingText1ResId, Integer secondaryCta1ResId, boolean shouldShowLinkAccount, int primaryCtaResId, PrimaryCtaAction primaryCtaAction, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkNotNullParameter(primaryCtaAction, "primaryCtaAction");
        this.toolbarTitleResId = toolbarTitleResId;
        this.title1ResId = title1ResId;
        this.supportingText1ResId = supportingText1ResId;
        this.secondaryCta1ResId = secondaryCta1ResId;
        this.shouldShowLinkAccount = shouldShowLinkAccount;
        this.primaryCtaResId = primaryCtaResId;
        this.primaryCtaAction = primaryCtaAction;
        this.screenAppearAnalyticsData = screenAppearAnalyticsData;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(toolbarTitleResId);
        parcel.writeInt(title1ResId);
        parcel.writeInt(supportingText1ResId);
        // writeValue records a type tag ahead of the value, so a null Integer is read back as
        // null, not as 0.
        parcel.writeValue(secondaryCta1ResId);
        // Booleans are stored as one byte, 1 or 0; reading treats any non-zero byte as true.
        parcel.writeByte(shouldShowLinkAccount ? (byte) 1 : 0);
        parcel.writeInt(primaryCtaResId);
        // Read back as values()[ordinal], so the declaration order of PrimaryCtaAction is part of
        // the parcel layout.
        parcel.writeInt(primaryCtaAction.ordinal());
        parcel.writeParcelable(screenAppearAnalyticsData, flags);
    }

    // Applies the default values for the parameters flagged in defaultsMask
    public ActivateCardSuccessScreenData(int toolbarTitleResId, int title1ResId, int supportingText1ResId, Integer secondaryCta1ResId, boolean shouldShowLinkAccount, int primaryCtaResId, PrimaryCtaAction primaryCtaAction, ScreenAppearAnalyticsData screenAppearAnalyticsData, int defaultsMask) {
        // Bit 0x8 forces secondaryCta1ResId to null and bit 0x10 forces shouldShowLinkAccount to
        // true; the passed values are ignored for set bits, and other bits have no effect. For
        // example, a mask of 0x18 yields null and true whatever was passed.
        this(toolbarTitleResId, title1ResId, supportingText1ResId, (defaultsMask & 8) != 0 ? null : secondaryCta1ResId, (defaultsMask & 0x10) != 0 ? true : shouldShowLinkAccount, primaryCtaResId, primaryCtaAction, screenAppearAnalyticsData);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActivateCardSuccessScreenData) {
            ActivateCardSuccessScreenData that = (ActivateCardSuccessScreenData) other;
            // Intrinsics.areEqual is null-safe, so two null secondaryCta1ResId or analytics values
            // count as equal.
            if (toolbarTitleResId == that.toolbarTitleResId && title1ResId == that.title1ResId && supportingText1ResId == that.supportingText1ResId && Intrinsics.areEqual(secondaryCta1ResId, that.secondaryCta1ResId) && shouldShowLinkAccount == that.shouldShowLinkAccount && primaryCtaResId == that.primaryCtaResId && Intrinsics.areEqual(primaryCtaAction, that.primaryCtaAction) && Intrinsics.areEqual(this.screenAppearAnalyticsData, that.screenAppearAnalyticsData)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order. A null Integer or analytics object
        // contributes 0, and the boolean contributes 1 or 0.
        int result = toolbarTitleResId * 31;
        result = (((((result + title1ResId) * 31) + supportingText1ResId) * 31) + (secondaryCta1ResId != null ? secondaryCta1ResId.hashCode() : 0)) * 31;
        int linkAccountHash = shouldShowLinkAccount ? 1 : 0;
        result = (((((result + linkAccountHash) * 31) + primaryCtaResId) * 31) + (primaryCtaAction != null ? primaryCtaAction.hashCode() : 0)) * 31;
        ScreenAppearAnalyticsData screenAppearAnalyticsData = this.screenAppearAnalyticsData;
        return result + (screenAppearAnalyticsData != null ? screenAppearAnalyticsData.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivateCardSuccessScreenData(toolbarTitleResId=");
        builder.append(toolbarTitleResId);
        builder.append(", title1ResId=");
        builder.append(title1ResId);
        builder.append(", supportingText1ResId=");
        builder.append(supportingText1ResId);
        builder.append(", secondaryCta1ResId=");
        builder.append(secondaryCta1ResId);
        builder.append(", shouldShowLinkAccount=");
        builder.append(shouldShowLinkAccount);
        builder.append(", primaryCtaResId=");
        builder.append(primaryCtaResId);
        builder.append(", primaryCtaAction=");
        builder.append(primaryCtaAction);
        builder.append(", screenAppearAnalyticsData=");
        builder.append(screenAppearAnalyticsData);
        builder.append(')');
        return builder.toString();
    }

    public static final class ScreenDataCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored; CREATOR passes null.
         */
        public ScreenDataCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int toolbarTitleResId = parcel.readInt();
            int title1ResId = parcel.readInt();
            int supportingText1ResId = parcel.readInt();
            Object secondaryCta1ResId = parcel.readValue(Integer.TYPE.getClassLoader());
            // Anything other than an Integer, including a null written by writeValue, becomes
            // null.
            if (!(secondaryCta1ResId instanceof Integer)) {
                secondaryCta1ResId = null;
            }
            // Java evaluates arguments left to right, so the inline reads consume the byte, the
            // CTA resource, the action ordinal and the parcelable in the order writeToParcel wrote
            // them.
            return new ActivateCardSuccessScreenData(toolbarTitleResId, title1ResId, supportingText1ResId, (Integer) secondaryCta1ResId, parcel.readByte() != 0, parcel.readInt(), PrimaryCtaAction.values()[parcel.readInt()], (ScreenAppearAnalyticsData) parcel.readParcelable(ScreenAppearAnalyticsData.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new ActivateCardSuccessScreenData[size];
        }
    }
}
