/*
 * Immutable, parcelable holder for the personal figures a credit limit increase request collects:
 * annual income, monthly rent, optional other income with its frequency, and whether a lower
 * amount is acceptable. Amounts are kept as the strings they arrive as. The constructor parses
 * income and rent into BigDecimal at once, while the other-income pair is parsed only when its
 * Lazy is read. equals, hashCode, toString and the parcel format all work from the serialized
 * strings, so the BigDecimal fields are recomputed from those strings whenever an instance is
 * rebuilt.
 */
package app.creditlimit.confirmchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;

import app.dashboard.model.CollectionUtils;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalInfoData implements Parcelable {
    @NotNull
    public final BigDecimal annualPersonalIncome;
    @NotNull
    public final String annualPersonalIncomeSerialized;
    public final boolean willAcceptLowerAmount;

    @NotNull
    public final BigDecimal monthlyRent;
    @NotNull
    public final String monthlyRentSerialized;

    /**
     * Raw frequency code for other income. It is nullable, and a null code means no other-income
     * pair is produced.
     */
    @Nullable
    public final Integer otherIncomeFrequencyNumber;
    @Nullable
    public final String otherIncomeSerialized;

    // Other income amount paired with its frequency, or null when either is missing.
    @NotNull
    public final Lazy otherIncomeParsed$delegate;

    /**
     * Parcel factory the platform uses to rebuild instances. It reads the fields in exactly the
     * order writeToParcel writes them.
     */
    @NotNull
    public static final Creator CREATOR;

    static {
        CREATOR = new Creator(null);
    }

    /**
     * Compares the serialized strings, not the BigDecimal values, so "1000" and "1000.00" give
     * unequal objects even though they hold the same amount.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PersonalInfoData) {
            PersonalInfoData that = (PersonalInfoData) obj;
            return this.willAcceptLowerAmount == that.willAcceptLowerAmount &&
                    Intrinsics.areEqual(this.annualPersonalIncomeSerialized, that.annualPersonalIncomeSerialized) &&
                    Intrinsics.areEqual(this.monthlyRentSerialized, that.monthlyRentSerialized) &&
                    Intrinsics.areEqual(this.otherIncomeSerialized, that.otherIncomeSerialized) &&
                    Intrinsics.areEqual(this.otherIncomeFrequencyNumber, that.otherIncomeFrequencyNumber);
        }
        return false;
    }

    /**
     * Standard 31-multiplier combination over the same five fields equals uses, so equal objects
     * get equal hashes. The boolean contributes 1 or 0; for example, true gives 1 × 31 = 31 before
     * the first string hash is added.
     */
    @Override
    public int hashCode() {
        boolean z = this.willAcceptLowerAmount;
        int result = z ? 1 : 0;
        result *= 31;
        result = (result + (this.annualPersonalIncomeSerialized != null ? this.annualPersonalIncomeSerialized.hashCode() : 0)) * 31;
        result = (result + (this.monthlyRentSerialized != null ? this.monthlyRentSerialized.hashCode() : 0)) * 31;
        result = (result + (this.otherIncomeSerialized != null ? this.otherIncomeSerialized.hashCode() : 0)) * 31;
        return result + (this.otherIncomeFrequencyNumber != null ? this.otherIncomeFrequencyNumber.hashCode() : 0);
    }

    /**
     * Lists only the serialized fields. The parsed BigDecimals and the lazy pair are left out.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersonalInfoData(willAcceptLowerAmount=");
        sb.append(this.willAcceptLowerAmount);
        sb.append(", annualPersonalIncomeSerialized=");
        sb.append(this.annualPersonalIncomeSerialized);
        sb.append(", monthlyRentSerialized=");
        sb.append(this.monthlyRentSerialized);
        sb.append(", otherIncomeSerialized=");
        sb.append(this.otherIncomeSerialized);
        sb.append(", otherIncomeFrequencyNumber=");
        sb.append(this.otherIncomeFrequencyNumber);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the flag as one byte (1 or 0), then the three strings, then the frequency via
     * writeValue so that a null Integer survives the round trip. Creator.createFromParcel must
     * read in this same order.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this.willAcceptLowerAmount ? (byte) 1 : 0);
        parcel.writeString(this.annualPersonalIncomeSerialized);
        parcel.writeString(this.monthlyRentSerialized);
        parcel.writeString(this.otherIncomeSerialized);
        parcel.writeValue(this.otherIncomeFrequencyNumber);
    }

    public PersonalInfoData(boolean willAcceptLowerAmount,
            @NotNull String annualPersonalIncomeSerialized,
            @NotNull String monthlyRentSerialized,
            @Nullable String otherIncomeSerialized,
            @Nullable Integer otherIncomeFrequencyNumber) {
        Intrinsics.checkNotNullParameter(annualPersonalIncomeSerialized, "annualPersonalIncomeSerialized");
        Intrinsics.checkNotNullParameter(monthlyRentSerialized, "monthlyRentSerialized");
        this.willAcceptLowerAmount = willAcceptLowerAmount;
        this.annualPersonalIncomeSerialized = annualPersonalIncomeSerialized;
        this.monthlyRentSerialized = monthlyRentSerialized;
        this.otherIncomeSerialized = otherIncomeSerialized;
        this.otherIncomeFrequencyNumber = otherIncomeFrequencyNumber;
        // The function runs when the lazy value is requested. It returns null when either the
        // other-income string or its frequency is missing, and otherwise a Pair of the parsed
        // amount and the frequency enum. A non-numeric other-income string throws only at that
        // point, not during construction.
        this.otherIncomeParsed$delegate = CollectionUtils.lazy(new Function0<Pair<BigDecimal, CreditLimitIncreaseJO.OtherIncomeFrequencyEnum>>() {
            @Override
            public Pair<BigDecimal, CreditLimitIncreaseJO.OtherIncomeFrequencyEnum> invoke() {
                PersonalInfoData data = PersonalInfoData.this;
                String otherIncome = data.otherIncomeSerialized;
                Pair<BigDecimal, CreditLimitIncreaseJO.OtherIncomeFrequencyEnum> parsed;
                if (otherIncome != null && data.otherIncomeFrequencyNumber != null) {
                    BigDecimal amount = new BigDecimal(otherIncome);
                    int frequencyNumber = PersonalInfoData.this.otherIncomeFrequencyNumber;
                    Integer number1Value = Integer.valueOf(CreditLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_1.getValue());
                    CreditLimitIncreaseJO.OtherIncomeFrequencyEnum frequency;
                    // Maps the stored code: a match with NUMBER_1's value gives NUMBER_1, a match
                    // with NUMBER_12's value gives NUMBER_12, and any other code falls back to
                    // NUMBER_1.
                    if (number1Value == null || frequencyNumber != number1Value.intValue()) {
                        Integer number12Value = Integer.valueOf(CreditLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_12.getValue());
                        frequency = number12Value == null || frequencyNumber != number12Value.intValue()
                                ? CreditLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_1
                                : CreditLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_12;
                    } else {
                        frequency = CreditLimitIncreaseJO.OtherIncomeFrequencyEnum.NUMBER_1;
                    }
                    parsed = new Pair<>(amount, frequency);
                } else {
                    parsed = null;
                }
                return parsed;
            }
        });
        // Income and rent are parsed last, after the strings are assigned. A value BigDecimal
        // cannot read makes the constructor throw NumberFormatException here.
        this.monthlyRent = new BigDecimal(this.monthlyRentSerialized);
        this.annualPersonalIncome = new BigDecimal(this.annualPersonalIncomeSerialized);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @NotNull
        @Override
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            boolean willAcceptLowerAmount = parcel.readByte() != (byte) 0;
            String annualIncome = parcel.readString();
            // A null string from the parcel is replaced before it reaches the constructor, which
            // rejects null for these two fields.
            String annualPersonalIncomeSerialized = annualIncome != null ? annualIncome : "";
            String rent = parcel.readString();
            String monthlyRentSerialized = rent != null ? rent : "";
            String otherIncomeSerialized = parcel.readString();
            // Reads the frequency back as a generic value. Anything that is not an Integer,
            // including null, leaves the frequency null.
            Object frequency = parcel.readValue(int.class.getClassLoader());
            Integer otherIncomeFrequencyNumber = (Integer) (!(frequency instanceof Integer) ? null : frequency);
            return new PersonalInfoData(willAcceptLowerAmount, annualPersonalIncomeSerialized, monthlyRentSerialized,
                    otherIncomeSerialized, otherIncomeFrequencyNumber);
        }

        /**
         * Typed array so the platform can allocate a batch of PersonalInfoData slots.
         */
        @Override
        public Object[] newArray(int size) {
            return new PersonalInfoData[size];
        }
    }
}
