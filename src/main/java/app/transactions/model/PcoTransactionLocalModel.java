/*
 * Exposes an API transaction's date and id through DatedTransaction and throws if either comes
 * back null. Equality and hashing are based solely on the wrapped object. The nested
 * TitleAndDescription is an independent value pair of a required title and an optional
 * description. Its constructor takes a mask that can force the description to null.
 */
package app.transactions.model;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.PcoTransactionsJO;

import app.util.AppUtils;

import org.threeten.bp.OffsetDateTime;

/**
 * Wraps a PCO transaction API response.
 */
public final class PcoTransactionLocalModel implements DatedTransaction {
    /**
     * Compared and hashed directly, so two wrappers are equal exactly when their API objects are
     * equal.
     */
    public final PcoTransactionsJO originalApiResponse;

    public PcoTransactionLocalModel(PcoTransactionsJO originalApiResponse) {
        Intrinsics.checkNotNullParameter(originalApiResponse, "originalApiResponse");
        this.originalApiResponse = originalApiResponse;
    }

    @Override
    public OffsetDateTime getDate() {
        // Passed through unchanged. A null API date throws an IllegalStateException instead of
        // being returned.
        OffsetDateTime date = this.originalApiResponse.getDate();
        Intrinsics.checkExpressionValueIsNotNull(date, "originalApiResponse.date");
        return date;
    }

    @Override
    public String getId() {
        // The id follows the same null rule as getDate.
        String id = this.originalApiResponse.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "originalApiResponse.id");
        return id;
    }

    @Override
    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof PcoTransactionLocalModel) {
                PcoTransactionLocalModel pcoTransactionLocalModel = (PcoTransactionLocalModel) p1;
                if (Intrinsics.areEqual(this.originalApiResponse, pcoTransactionLocalModel.originalApiResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PcoTransactionsJO pcoTransactionsJO = this.originalApiResponse;
        // The null branch is never taken after the constructor's check, so the result is the API
        // object's own hash.
        return pcoTransactionsJO != null ? pcoTransactionsJO.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.startBuilder("PcoTransactionLocalModel(originalApiResponse=");
        builder.append(this.originalApiResponse);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Holds a title and an optional description.
     */
    public static final class TitleAndDescription {
        /**
         * May be null, either as passed in or because the constructor's mask set bit 2.
         */
        public final String description;
        public final String title;

        @Override
        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof TitleAndDescription) {
                    TitleAndDescription titleAndDescription = (TitleAndDescription) p1;
                    // Both strings are compared null-safely, so two items with null descriptions
                    // are equal when their titles match.
                    if (Intrinsics.areEqual(this.title, titleAndDescription.title) && Intrinsics.areEqual(this.description, titleAndDescription.description)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.title;
            int i = 0;
            // For example, title "a" (hash 97) with a null description gives 97*31+0 = 3007.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.description;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.startBuilder("TitleAndDescription(title=");
            builder.append(this.title);
            builder.append(", description=");
            return AppUtils.finishBuilder(builder, this.description, ")");
        }

        // Bit 2 of the mask makes the description default to null.
        public TitleAndDescription(String title2, String description2, int i) {
            // Defaulting runs before the title check, and other mask bits are ignored. A mask of 2
            // turns ("Rent", "May") into title "Rent" with a null description, while a mask of 0
            // keeps "May".
            description2 = (i & 2) != 0 ? null : description2;
            // The title is required whatever the mask says.
            Intrinsics.checkNotNullParameter(title2, "title");
            this.title = title2;
            this.description = description2;
        }
    }
}
