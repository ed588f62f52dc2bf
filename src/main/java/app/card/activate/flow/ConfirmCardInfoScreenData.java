/*
 * Immutable parcelable bundle of what the confirm-card screen shows: toolbarTitle, title, body and
 * cta ints, the selected card as a ReducedCardInfo, and analytics data. CvcValidationPresenterBase
 * keeps one and, on view re-attach, passes toolbarTitle to setTitleRes and the whole object to
 * setScreenData. writeToParcel and the CREATOR's createFromParcel handle the fields in one shared
 * order, and equals, hashCode and toString cover all six fields.
 */
package app.card.activate.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.ProductAndAccountAnalyticsData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCardInfoScreenData implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; the null argument
     * fills the unused marker parameter.
     */
    public static final ConfirmCardInfoScreenDataCreator CREATOR = new ConfirmCardInfoScreenDataCreator(null);
    public final int body;
    public final int cta;
    public final ProductAndAccountAnalyticsData productAndAccountAnalyticsData;
    public final ReducedCardInfo reducedCardInfo;
    public final int title;
    public final int toolbarTitle;

    public static final class ConfirmCardInfoScreenDataCreator implements Creator<ConfirmCardInfoScreenData> {
        @Override
        public ConfirmCardInfoScreenData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: toolbarTitle, title, body, reducedCardInfo,
            // cta, then analytics data. Changing one side alone shifts every later field.
            int toolbarTitle = parcel.readInt();
            int title = parcel.readInt();
            int body = parcel.readInt();
            // Each nested parcelable is read with its own class's loader, and one written as null
            // comes back as null.
            ReducedCardInfo reducedCardInfo = (ReducedCardInfo) parcel.readParcelable(ReducedCardInfo.class.getClassLoader());
            int cta = parcel.readInt();
            ProductAndAccountAnalyticsData analyticsData = (ProductAndAccountAnalyticsData) parcel.readParcelable(ProductAndAccountAnalyticsData.class.getClassLoader());
            return new ConfirmCardInfoScreenData(toolbarTitle, title, body, reducedCardInfo, cta, analyticsData);
        }

        public ConfirmCardInfoScreenDataCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public ConfirmCardInfoScreenData[] newArray(int size) {
            return new ConfirmCardInfoScreenData[size];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public ConfirmCardInfoScreenData(int toolbarTitle, int title, int body, ReducedCardInfo reducedCardInfo, int cta, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        this.toolbarTitle = toolbarTitle;
        this.title = title;
        this.body = body;
        this.reducedCardInfo = reducedCardInfo;
        this.cta = cta;
        this.productAndAccountAnalyticsData = productAndAccountAnalyticsData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmCardInfoScreenData)) {
            return false;
        }
        ConfirmCardInfoScreenData confirmCardInfoScreenData = (ConfirmCardInfoScreenData) other;
        // Ints are compared directly, and the two object fields with null-safe equality.
        if (this.toolbarTitle == confirmCardInfoScreenData.toolbarTitle && this.title == confirmCardInfoScreenData.title && this.body == confirmCardInfoScreenData.body && Intrinsics.areEqual(this.reducedCardInfo, confirmCardInfoScreenData.reducedCardInfo) && this.cta == confirmCardInfoScreenData.cta && Intrinsics.areEqual(this.productAndAccountAnalyticsData, confirmCardInfoScreenData.productAndAccountAnalyticsData)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, with null objects adding 0. For example,
        // toolbarTitle 1, title 2 and body 3 give ((1*31+2)*31+3)*31 = 31806; with no card and cta
        // 4, (31806+0)*31+4 = 985990, times 31 = 30565690, plus 0 for null analytics. Large values
        // wrap as int arithmetic.
        int result = ((((this.toolbarTitle * 31) + this.title) * 31) + this.body) * 31;
        ReducedCardInfo reducedCardInfo = this.reducedCardInfo;
        int hashCode;
        if (reducedCardInfo != null) {
            hashCode = reducedCardInfo.hashCode();
        } else {
            hashCode = 0;
        }
        result = (((result + hashCode) * 31) + this.cta) * 31;
        int hashCode2 = 0;
        ProductAndAccountAnalyticsData productAndAccountAnalyticsData = this.productAndAccountAnalyticsData;
        if (productAndAccountAnalyticsData != null) {
            hashCode2 = productAndAccountAnalyticsData.hashCode();
        }
        return result + hashCode2;
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, with nested objects shown through their own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("ConfirmCardInfoScreenData(toolbarTitle=");
        sb.append(this.toolbarTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", reducedCardInfo=");
        sb.append(this.reducedCardInfo);
        sb.append(", cta=");
        sb.append(this.cta);
        sb.append(", productAndAccountAnalyticsData=");
        sb.append(this.productAndAccountAnalyticsData);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel $this$apply, int flags) {
        Intrinsics.checkNotNullParameter($this$apply, "parcel");
        $this$apply.writeInt(this.toolbarTitle);
        $this$apply.writeInt(this.title);
        $this$apply.writeInt(this.body);
        // Nested objects go through writeParcelable with the caller's flags, in the same slots
        // createFromParcel reads them from.
        $this$apply.writeParcelable(this.reducedCardInfo, flags);
        $this$apply.writeInt(this.cta);
        $this$apply.writeParcelable(this.productAndAccountAnalyticsData, flags);
    }

    /** The id of the card the screen is about (null without a card). */
    public String getCardId() {
        return reducedCardInfo != null ? reducedCardInfo.cardId : null;
    }
}
