/*
 * Models the rows of the account management list as three immutable kinds: an account entry with a
 * type and two int values, a card, and a section header. Each kind compares, hashes and prints by
 * its field values, so two lists of rows built from the same data are equal.
 */
package app.accountmanagement.list;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CardJO;

public abstract class AccountListItem {

    /**
     * The type is required; title and description are plain ints and are compared and hashed as
     * given.
     */
    public static final class AccountItem extends AccountListItem {
        public final AccountManageItemType accountType;
        public final int title;
        public final int description;

        public AccountItem(AccountManageItemType type, int title, int description) {
            // Passing null selects the marker constructor, which only chains to the no-argument
            // one.
            super(null);
            // A null type is rejected here with Kotlin's parameter check exception, before any
            // field is set.
            Intrinsics.checkNotNullParameter(type, "type");
            this.accountType = type;
            this.title = title;
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            // Same instance short-circuits to true; otherwise only another AccountItem with equal
            // type, title and description matches, and Intrinsics.areEqual compares the types
            // null-safely.
            if (this != other) {
                if (other instanceof AccountItem) {
                    AccountItem item = (AccountItem) other;
                    if (Intrinsics.areEqual(this.accountType, item.accountType) && this.title == item.title && this.description == item.description) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int typeHash;
            AccountManageItemType accountManageItemType = this.accountType;
            if (accountManageItemType != null) {
                typeHash = accountManageItemType.hashCode();
            } else {
                typeHash = 0;
            }
            // Folds the three fields with multiplier 31, matching the fields equals compares; with
            // a type hash of 7, title 2 and description 3 this gives (7*31+2)*31+3 = 6792.
            return (((typeHash * 31) + this.title) * 31) + this.description;
        }

        @Override
        public String toString() {
            // Produces AccountItem(type=..., title=..., description=...); the description and
            // closing parenthesis are passed to AppUtils.appendAndBuild.
            StringBuilder builder = AppUtils.newBuilder("AccountItem(type=");
            builder.append(this.accountType);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", description=");
            return AppUtils.appendAndBuild(builder, this.description, ")");
        }
    }

    public static final class CardItem extends AccountListItem {
        public final CardJO card;

        public CardItem(CardJO card) {
            super(null);
            // A null card is rejected at construction.
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CardItem) {
                    CardItem item = (CardItem) other;
                    // Equality is delegated to CardJO.equals, so two items wrapping equal cards
                    // are equal even if they are different objects.
                    if (Intrinsics.areEqual(this.card, item.card)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the card's own hash so that items equal by card also hash alike; the null
            // branch yields 0.
            CardJO cardJO = this.card;
            if (cardJO != null) {
                return cardJO.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.newBuilder("CardItem(card=");
            builder.append(this.card);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class HeaderItem extends AccountListItem {
        public final int title;

        public HeaderItem(int title) {
            super(null);
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HeaderItem) {
                    HeaderItem item = (HeaderItem) other;
                    if (this.title == item.title) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The title itself is the hash, so headers with equal titles always share a hash, as
            // equals requires.
            return this.title;
        }

        @Override
        public String toString() {
            return AppUtils.appendAndBuild(AppUtils.newBuilder("HeaderItem(title="), this.title, ")");
        }
    }

    public AccountListItem() {
    }

    /**
     * Exists so subclasses can call super(null); it does nothing beyond the no-argument
     * constructor.
     */
    public AccountListItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
