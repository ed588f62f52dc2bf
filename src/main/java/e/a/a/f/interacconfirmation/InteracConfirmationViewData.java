/*
 * Immutable, parcelable bundle of everything a confirmation screen shows: header and body
 * resources, two account labels with account data, an amount with a subtext flag, optional second
 * and third header/body pairs, and the call-to-action resources. writeToParcel and the nested
 * creator's createFromParcel form a pair that must write and read the fifteen fields in exactly
 * the same order and with matching calls; any reordering silently shifts every later field.
 * equals, hashCode and toString are value-based over all fields. A masked constructor fills in
 * defaults before delegating to the full one.
 */
package e.a.a.f.interacconfirmation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class InteracConfirmationViewData implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a parcel, so
     * this field's name and static modifier are required.
     */
    public static final InteracConfirmationViewDataCreator CREATOR = new InteracConfirmationViewDataCreator(null);
    public final int header1;
    public final Integer body1;
    public final int accountLabel1;
    public final AccountImageAndDataView.AccountData account1;
    public final Integer accountLabel2;
    public final AccountImageAndDataView.AccountData account2;
    public final float amount;
    public final boolean shouldShowAmountSubtext;
    public final Integer header2;
    public final String body2;
    public final Integer header3;
    public final String body3;
    public final Integer negativeCta;
    public final int positiveCta;
    public final Integer ctaBottomText;

    public static final class InteracConfirmationViewDataCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored; the field initializer passes null.
         */
        public InteracConfirmationViewDataCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads fields in the same order writeToParcel writes them: int, value, int,
            // parcelable, value, parcelable, float, byte, then value, string, value, string,
            // value, int, value.
            int header1 = parcel.readInt();
            Object body1Value = parcel.readValue(Integer.TYPE.getClassLoader());
            // Nullable Integer fields travel through writeValue, which can carry null. Anything
            // read back that is not an Integer, including null, becomes null rather than failing
            // the cast.
            if (!(body1Value instanceof Integer)) {
                body1Value = null;
            }
            Integer body1 = (Integer) body1Value;
            int accountLabel1 = parcel.readInt();
            // Each account is read with its own class's loader so the parcelable type can be
            // resolved; a null account written by writeParcelable comes back as null.
            AccountImageAndDataView.AccountData account1 = (AccountImageAndDataView.AccountData) parcel.readParcelable(AccountImageAndDataView.AccountData.class.getClassLoader());
            Object accountLabel2Value = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(accountLabel2Value instanceof Integer)) {
                accountLabel2Value = null;
            }
            Integer accountLabel2 = (Integer) accountLabel2Value;
            AccountImageAndDataView.AccountData account2 = (AccountImageAndDataView.AccountData) parcel.readParcelable(AccountImageAndDataView.AccountData.class.getClassLoader());
            float amount = parcel.readFloat();
            // The flag was written as a single byte of 1 or 0, so any nonzero byte reads as true.
            boolean shouldShowAmountSubtext = parcel.readByte() != 0;
            Object header2Value = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(header2Value instanceof Integer)) {
                header2Value = null;
            }
            Integer header2 = (Integer) header2Value;
            String body2 = parcel.readString();
            Object header3Value = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(header3Value instanceof Integer)) {
                header3Value = null;
            }
            Integer header3 = (Integer) header3Value;
            String body3 = parcel.readString();
            Object negativeCtaValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(negativeCtaValue instanceof Integer)) {
                negativeCtaValue = null;
            }
            Integer negativeCta = (Integer) negativeCtaValue;
            int positiveCta = parcel.readInt();
            Object ctaBottomTextValue = parcel.readValue(Integer.TYPE.getClassLoader());
            if (!(ctaBottomTextValue instanceof Integer)) {
                ctaBottomTextValue = null;
            }
            Integer ctaBottomText = (Integer) ctaBottomTextValue;
            return new InteracConfirmationViewData(header1, body1, accountLabel1, account1, accountLabel2, account2, amount, shouldShowAmountSubtext, header2, body2, header3, body3, negativeCta, positiveCta, ctaBottomText);
        }

        @Override
        public Object[] newArray(int size) {
            // Creators must supply a typed array of the requested size; its slots start out null.
            return new InteracConfirmationViewData[size];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every write here must stay in lockstep with the reads in createFromParcel. Adding,
        // removing or reordering a field requires the same change on both sides.
        parcel.writeInt(this.header1);
        // writeValue records a type tag before the Integer, which lets a null body1 survive the
        // round trip, while required ints use plain writeInt.
        parcel.writeValue(this.body1);
        parcel.writeInt(this.accountLabel1);
        parcel.writeParcelable(this.account1, flags);
        parcel.writeValue(this.accountLabel2);
        parcel.writeParcelable(this.account2, flags);
        parcel.writeFloat(this.amount);
        parcel.writeByte(this.shouldShowAmountSubtext ? (byte) 1 : 0);
        parcel.writeValue(this.header2);
        parcel.writeString(this.body2);
        parcel.writeValue(this.header3);
        parcel.writeString(this.body3);
        parcel.writeValue(this.negativeCta);
        parcel.writeInt(this.positiveCta);
        parcel.writeValue(this.ctaBottomText);
    }

    /**
     * Full constructor: assigns each argument as given with no validation, so the nullable
     * resource fields and the accounts may be null.
     */
    public InteracConfirmationViewData(int header1, Integer body1, int accountLabel1, AccountImageAndDataView.AccountData account1, Integer accountLabel2, AccountImageAndDataView.AccountData account2, float amount, boolean shouldShowAmountSubtext, Integer header2, String body2, Integer header3, String body3, Integer negativeCta, int positiveCta, Integer ctaBottomText) {
        this.header1 = header1;
        this.body1 = body1;
        this.accountLabel1 = accountLabel1;
        this.account1 = account1;
        this.accountLabel2 = accountLabel2;
        this.account2 = account2;
        this.amount = amount;
        this.shouldShowAmountSubtext = shouldShowAmountSubtext;
        this.header2 = header2;
        this.body2 = body2;
        this.header3 = header3;
        this.body3 = body3;
        this.negativeCta = negativeCta;
        this.positiveCta = positiveCta;
        this.ctaBottomText = ctaBottomText;
    }

    // Arguments whose bit is set in the mask are replaced by their defaults.
    public InteracConfirmationViewData(int header1, Integer body1, int accountLabel1, AccountImageAndDataView.AccountData account1, Integer accountLabel2, AccountImageAndDataView.AccountData account2, float amount, boolean shouldShowAmountSubtext, Integer header2, String body2, Integer header3, String body3, Integer negativeCta, int positiveCta, Integer ctaBottomText, int mask) {
        // Each optional parameter owns the bit 1 shifted left by its position: 2 body1, 16
        // accountLabel2, 32 account2, 128 shouldShowAmountSubtext, 256 header2, 512 body2, 1024
        // header3, 2048 body3, 4096 negativeCta, 16384 ctaBottomText. A set bit nulls its
        // argument, except bit 128, which forces the flag to true. No bit is read for the required
        // parameters. For example, mask 130 gives a null body1 and a true flag.
        this(header1, (mask & 2) != 0 ? null : body1, accountLabel1, account1, (mask & 16) != 0 ? null : accountLabel2, (mask & 32) != 0 ? null : account2, amount, (mask & 128) != 0 ? true : shouldShowAmountSubtext, (mask & 256) != 0 ? null : header2, (mask & 512) != 0 ? null : body2, (mask & 1024) != 0 ? null : header3, (mask & 2048) != 0 ? null : body3, (mask & 4096) != 0 ? null : negativeCta, positiveCta, (mask & 16384) != 0 ? null : ctaBottomText);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InteracConfirmationViewData) {
                InteracConfirmationViewData interacConfirmationViewData = (InteracConfirmationViewData) obj;
                // The amount is compared with Float.compare, so two NaN amounts are equal and 0.0
                // differs from -0.0, which agrees with the floatToIntBits used in hashCode.
                if (this.header1 == interacConfirmationViewData.header1 && Intrinsics.areEqual(this.body1, interacConfirmationViewData.body1) && this.accountLabel1 == interacConfirmationViewData.accountLabel1 && Intrinsics.areEqual(this.account1, interacConfirmationViewData.account1) && Intrinsics.areEqual(this.accountLabel2, interacConfirmationViewData.accountLabel2) && Intrinsics.areEqual(this.account2, interacConfirmationViewData.account2) && Float.compare(this.amount, interacConfirmationViewData.amount) == 0 && this.shouldShowAmountSubtext == interacConfirmationViewData.shouldShowAmountSubtext && Intrinsics.areEqual(this.header2, interacConfirmationViewData.header2) && Intrinsics.areEqual(this.body2, interacConfirmationViewData.body2) && Intrinsics.areEqual(this.header3, interacConfirmationViewData.header3) && Intrinsics.areEqual(this.body3, interacConfirmationViewData.body3) && Intrinsics.areEqual(this.negativeCta, interacConfirmationViewData.negativeCta) && this.positiveCta == interacConfirmationViewData.positiveCta && Intrinsics.areEqual(this.ctaBottomText, interacConfirmationViewData.ctaBottomText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying the running total by 31 before adding
        // each next field. Null references add 0 (i2), the flag adds 1 or 0, and the amount adds
        // its raw float bits.
        int i = this.header1 * 31;
        Integer body1 = this.body1;
        int i2 = 0;
        int hashCode = (((i + (body1 != null ? body1.hashCode() : 0)) * 31) + this.accountLabel1) * 31;
        AccountImageAndDataView.AccountData account1 = this.account1;
        int hashCode2 = (hashCode + (account1 != null ? account1.hashCode() : 0)) * 31;
        Integer accountLabel2 = this.accountLabel2;
        int hashCode3 = (hashCode2 + (accountLabel2 != null ? accountLabel2.hashCode() : 0)) * 31;
        AccountImageAndDataView.AccountData account2 = this.account2;
        // Here the amount's bits are added to the total carried through account2, and then the
        // flag is folded in.
        int floatToIntBits = (((Float.floatToIntBits(this.amount) + ((hashCode3 + (account2 != null ? account2.hashCode() : 0)) * 31)) * 31) + (this.shouldShowAmountSubtext ? 1 : 0)) * 31;
        Integer header2 = this.header2;
        int hashCode4 = (floatToIntBits + (header2 != null ? header2.hashCode() : 0)) * 31;
        String body2 = this.body2;
        int hashCode5 = (hashCode4 + (body2 != null ? body2.hashCode() : 0)) * 31;
        Integer header3 = this.header3;
        int hashCode6 = (hashCode5 + (header3 != null ? header3.hashCode() : 0)) * 31;
        String body3 = this.body3;
        int hashCode7 = (hashCode6 + (body3 != null ? body3.hashCode() : 0)) * 31;
        Integer negativeCta = this.negativeCta;
        int hashCode8 = ((hashCode7 + (negativeCta != null ? negativeCta.hashCode() : 0)) * 31) + this.positiveCta;
        Integer ctaBottomText = this.ctaBottomText;
        return (hashCode8 * 31) + (ctaBottomText != null ? ctaBottomText.hashCode() : i2);
    }

    @Override
    public String toString() {
        // Lists every field by name in constructor order, for logging and debugging.
        StringBuilder sb = new StringBuilder();
        sb.append("InteracConfirmationViewData(header1=");
        sb.append(this.header1);
        sb.append(", body1=");
        sb.append(this.body1);
        sb.append(", accountLabel1=");
        sb.append(this.accountLabel1);
        sb.append(", account1=");
        sb.append(this.account1);
        sb.append(", accountLabel2=");
        sb.append(this.accountLabel2);
        sb.append(", account2=");
        sb.append(this.account2);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", shouldShowAmountSubtext=");
        sb.append(this.shouldShowAmountSubtext);
        sb.append(", header2=");
        sb.append(this.header2);
        sb.append(", body2=");
        sb.append(this.body2);
        sb.append(", header3=");
        sb.append(this.header3);
        sb.append(", body3=");
        sb.append(this.body3);
        sb.append(", negativeCta=");
        sb.append(this.negativeCta);
        sb.append(", positiveCta=");
        sb.append(this.positiveCta);
        sb.append(", ctaBottomText=");
        sb.append(this.ctaBottomText);
        sb.append(")");
        return sb.toString();
    }
}
