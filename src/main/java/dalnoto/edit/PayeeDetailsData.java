/*
 * Immutable value that holds one payee's identifiers, names, string-resource ids and nickname, and
 * is passed between screens as a Parcelable. writeToParcel writes the twelve fields in declaration
 * order. PayeeDetailsCreator rebuilds the object by passing the parcel reads to the constructor in
 * that same order, so the writer and the creator have to change together. equals, hashCode and
 * toString each cover all twelve fields. A second constructor puts null or 0 in place of selected
 * arguments, chosen by a bit mask.
 */
package dalnoto.edit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Parcelable payee details.
 */
public final class PayeeDetailsData implements Parcelable {
    /**
     * Identifies an existing payee; the presenter sends it when it edits a nickname.
     */
    public final String customerBillerId;

    /**
     * Sent as the biller number when a payee is added, and used to fetch the biller's account
     * format.
     */
    public final String billerNumber;

    public final String billerAccountNumber;

    public final String billerName;

    /**
     * Passed with title to setHomeButtonAndTitle on the first attach only.
     */
    public final int homeButton;

    public final int title;

    public final int ctaButton;

    public final int payeeLabelResId;

    /**
     * Handed to showAccountFormat as the label id for the account-number field.
     */
    public final int nicknameNumberLabel;

    /**
     * Zero means no header, and AccountFormatViewAction then skips setHeaderResId; body follows
     * the same rule.
     */
    public final int header;

    public final int body;

    public final String nickname;

    public PayeeDetailsData(String customerBillerId, String billerNumber, String billerAccountNumber, String billerName,
                            int homeButton, int title, int ctaButton, int payeeLabelResId, int nicknameNumberLabel,
                            int header, int body, String nickname) {
        this.customerBillerId = customerBillerId;
        this.billerNumber = billerNumber;
        this.billerAccountNumber = billerAccountNumber;
        this.billerName = billerName;
        this.homeButton = homeButton;
        this.title = title;
        this.ctaButton = ctaButton;
        this.payeeLabelResId = payeeLabelResId;
        this.nicknameNumberLabel = nicknameNumberLabel;
        this.header = header;
        this.body = body;
        this.nickname = nickname;
    }

    /**
     * Uses default values for the arguments whose bit is set in the mask.
     */
    public PayeeDetailsData(String customerBillerId, String billerNumber, String billerAccountNumber, String billerName,
                            int homeButton, int title, int ctaButton, int payeeLabelResId, int nicknameNumberLabel,
                            int header, int body, String nickname, int defaultsMask) {
        // Bit n of the mask stands for argument n, counting from zero. Only bits 0x1, 0x4, 0x200,
        // 0x400 and 0x800 have an effect. Example: a mask of 0x601 (0x400 | 0x200 | 0x1) gives a
        // null customerBillerId and zero header and body, and keeps the other arguments.
        this((defaultsMask & 1) != 0 ? null : customerBillerId, billerNumber,
                (defaultsMask & 4) != 0 ? null : billerAccountNumber, billerName, homeButton, title, ctaButton,
                payeeLabelResId, nicknameNumberLabel, (defaultsMask & 0x200) != 0 ? 0 : header,
                (defaultsMask & 0x400) != 0 ? 0 : body, (defaultsMask & 0x800) != 0 ? null : nickname);
    }

    /**
     * The order of the writes here must match the order of the reads in PayeeDetailsCreator, or
     * the fields come back shifted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.customerBillerId);
        parcel.writeString(this.billerNumber);
        parcel.writeString(this.billerAccountNumber);
        parcel.writeString(this.billerName);
        parcel.writeInt(this.homeButton);
        parcel.writeInt(this.title);
        parcel.writeInt(this.ctaButton);
        parcel.writeInt(this.payeeLabelResId);
        parcel.writeInt(this.nicknameNumberLabel);
        parcel.writeInt(this.header);
        parcel.writeInt(this.body);
        parcel.writeString(this.nickname);
    }

    @Override
    public int describeContents() {
        // Zero because the object writes only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // A reference to the same object is equal at once. Otherwise the other object must be a
        // PayeeDetailsData with all twelve fields equal; Objects.equals counts two null strings as
        // equal.
        if (this != o) {
            if (o instanceof PayeeDetailsData) {
                PayeeDetailsData other = (PayeeDetailsData) o;
                if (Objects.equals(customerBillerId, other.customerBillerId)
                        && Objects.equals(billerNumber, other.billerNumber)
                        && Objects.equals(billerAccountNumber, other.billerAccountNumber)
                        && Objects.equals(billerName, other.billerName) && homeButton == other.homeButton
                        && title == other.title && ctaButton == other.ctaButton
                        && payeeLabelResId == other.payeeLabelResId
                        && nicknameNumberLabel == other.nicknameNumberLabel && header == other.header
                        && body == other.body && Objects.equals(nickname, other.nickname)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes with multiplier 31 over the same twelve fields that equals compares, with a null
        // string counting as 0, so equal objects get equal hashes. Int overflow wraps around
        // without error. Example: all strings null and all ints 0 gives 0.
        int result = (customerBillerId != null ? customerBillerId.hashCode() : 0) * 31;
        result = (result + (billerNumber != null ? billerNumber.hashCode() : 0)) * 31;
        result = (result + (billerAccountNumber != null ? billerAccountNumber.hashCode() : 0)) * 31;
        result = ((((((((result + (billerName != null ? billerName.hashCode() : 0)) * 31 + homeButton) * 31 + title)
                * 31 + ctaButton) * 31 + payeeLabelResId) * 31 + nicknameNumberLabel) * 31 + header) * 31 + body)
                * 31;
        return result + (nickname != null ? nickname.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PayeeDetailsData(customerBillerId=").append(customerBillerId)
                .append(", billerNumber=").append(billerNumber).append(", billerAccountNumber=")
                .append(billerAccountNumber).append(", billerName=").append(billerName).append(", homeButton=")
                .append(homeButton).append(", title=").append(title).append(", ctaButton=").append(ctaButton)
                .append(", payeeLabelResId=").append(payeeLabelResId).append(", nicknameNumberLabel=")
                .append(nicknameNumberLabel).append(", header=").append(header).append(", body=").append(body)
                .append(", nickname=").append(nickname).append(")").toString();
    }

    /**
     * Creator for Parcelable unmarshalling.
     */
    public static final PayeeDetailsCreator CREATOR = new PayeeDetailsCreator();


    /**
     * Builds instances for Parcelable unmarshalling through the public CREATOR field.
     */
    public static final class PayeeDetailsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The arguments are read in the order writeToParcel wrote them: four strings, seven
            // ints, then the nickname.
            return new PayeeDetailsData(parcel.readString(), e.f.a.b.e.s.d.a(parcel), parcel.readString(),
                                        e.f.a.b.e.s.d.a(parcel), parcel.readInt(), parcel.readInt(),
                                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString());
        }

        /**
         * Returns an array of nulls with the requested size, for bulk unparceling.
         */
        @Override
        public Object[] newArray(int size) { return new PayeeDetailsData[size]; }
    }
}
