/*
 * Models each row of a transaction details screen as an immutable value. Every subclass passes a
 * fixed viewType to the base constructor (0 points, 1 details, 2 merchant information, 3 dispute,
 * 4 CTA button), and the adapter's onCreateViewHolder maps the same numbers back to layouts. Each
 * subclass supplies equals, hashCode and toString over all of its own fields, combining field
 * hashes in declaration order with a multiplier of 31 and counting true as 1 and false as 0.
 * Constructors throw on null only for the fields a row cannot do without, and the other fields may
 * be null.
 */
package app.transaction.details;

import app.ui.common.ImageCtaButtonType;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionItem {
    /**
     * Set once by the subclass constructor and left out of every equals and hashCode. That is
     * consistent because all instances of one subclass share the same value.
     */
    public final int viewType;

    /**
     * Amount and loyalty-points row, viewType 0.
     */
    public static final class PcPointsItem extends TransactionItem {
        public final String firstSupporting;
        public final String loyaltyPoints;
        public final String loyaltyPointsContentDescription;
        public final String originalAmount;
        public final String secondSupporting;
        public final String signedAmount;
        /**
         * Chooses between the green and the black amount colour in the adapter.
         */
        public final boolean isAmountGreen;

        /**
         * Only signedAmount is required, and each other string may be null. The points holder
         * null-checks the amount and points before joining them and passes the supporting lines to
         * setTextOrHide.
         */
        public PcPointsItem(String signedAmount, String originalAmount, String loyaltyPoints, String loyaltyPointsContentDescription, boolean isAmountGreen, String firstSupporting, String secondSupporting) {
            super(0, null);
            Intrinsics.checkParameterIsNotNull(signedAmount, "signedAmount");
            this.signedAmount = signedAmount;
            this.originalAmount = originalAmount;
            this.loyaltyPoints = loyaltyPoints;
            this.loyaltyPointsContentDescription = loyaltyPointsContentDescription;
            this.isAmountGreen = isAmountGreen;
            this.firstSupporting = firstSupporting;
            this.secondSupporting = secondSupporting;
        }

        /**
         * Debug text labelled PCPointsDetails that lists every field in constructor order.
         */
        @Override
        public String toString() {
            return AppUtils.appendValue(AppUtils.newStringBuilder("PCPointsDetails(signedAmount=").append(this.signedAmount).append(", originalAmount=").append(this.originalAmount).append(", loyaltyPoints=").append(this.loyaltyPoints).append(", loyaltyPointsContentDescription=").append(this.loyaltyPointsContentDescription).append(", isAmountGreen=").append(this.isAmountGreen).append(", firstSupporting=").append(this.firstSupporting).append(", secondSupporting="), this.secondSupporting, ")");
        }

        /**
         * Starts from signedAmount's hash, then for each later field in constructor order
         * multiplies by 31 and adds that field's hash. Null counts as 0 and isAmountGreen as 1 or
         * 0, and int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            String text = this.signedAmount;
            int secondSupportingHash = 0;
            int signedAmountHash;
            if (text != null) {
                signedAmountHash = text.hashCode();
            } else {
                signedAmountHash = 0;
            }

            text = this.originalAmount;
            int originalAmountHash;
            if (text != null) {
                originalAmountHash = text.hashCode();
            } else {
                originalAmountHash = 0;
            }

            String otherText = this.loyaltyPoints;
            int loyaltyPointsHash;
            if (otherText != null) {
                loyaltyPointsHash = otherText.hashCode();
            } else {
                loyaltyPointsHash = 0;
            }

            otherText = this.loyaltyPointsContentDescription;
            int contentDescriptionHash;
            if (otherText != null) {
                contentDescriptionHash = otherText.hashCode();
            } else {
                contentDescriptionHash = 0;
            }

            boolean amountGreen = this.isAmountGreen;
            int amountGreenHash = 0;
            if (amountGreen) {
                amountGreenHash = 1;
            }

            otherText = this.firstSupporting;
            int firstSupportingHash;
            if (otherText != null) {
                firstSupportingHash = otherText.hashCode();
            } else {
                firstSupportingHash = 0;
            }

            text = this.secondSupporting;
            if (text != null) {
                secondSupportingHash = text.hashCode();
            }

            // Unrolled form of h = h * 31 + next over signedAmount, originalAmount, loyaltyPoints,
            // loyaltyPointsContentDescription, isAmountGreen, firstSupporting and
            // secondSupporting. For example, if every string is null and isAmountGreen is true,
            // only the flag contributes, giving 1 * 31 * 31 = 961.
            return secondSupportingHash + (firstSupportingHash + ((contentDescriptionHash + ((loyaltyPointsHash + ((originalAmountHash + signedAmountHash * 31) * 31)) * 31)) * 31 + amountGreenHash) * 31) * 31;
        }

        /**
         * True for the same reference, and otherwise only for another PcPointsItem whose seven
         * fields all match. Intrinsics.areEqual treats two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionItem.PcPointsItem) {
                    TransactionItem.PcPointsItem item = (TransactionItem.PcPointsItem) other;
                    if (Intrinsics.areEqual(this.signedAmount, item.signedAmount) && Intrinsics.areEqual(this.originalAmount, item.originalAmount) && Intrinsics.areEqual(this.loyaltyPoints, item.loyaltyPoints) && Intrinsics.areEqual(this.loyaltyPointsContentDescription, item.loyaltyPointsContentDescription) && this.isAmountGreen == item.isAmountGreen && Intrinsics.areEqual(this.firstSupporting, item.firstSupporting) && Intrinsics.areEqual(this.secondSupporting, item.secondSupporting)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Call-to-action row, viewType 4.
     */
    public static final class CtaButtonItem extends TransactionItem {
        public final ImageCtaButtonType buttonType;

        public CtaButtonItem(ImageCtaButtonType buttonType) {
            // Throws on a null button type.
            super(4, null);
            Intrinsics.checkParameterIsNotNull(buttonType, "buttonType");
            this.buttonType = buttonType;
        }

        @Override
        public String toString() {
            return AppUtils.newStringBuilder("CTAButton(buttonType=").append(this.buttonType).append(")").toString();
        }

        /**
         * The hash is the button type's own hash, which matches equals comparing only that field.
         */
        @Override
        public int hashCode() {
            ImageCtaButtonType type = this.buttonType;
            int typeHash;
            if (type != null) {
                typeHash = type.hashCode();
            } else {
                typeHash = 0;
            }

            return typeHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionItem.CtaButtonItem && Intrinsics.areEqual(this.buttonType, ((TransactionItem.CtaButtonItem) other).buttonType)) {
                    return true;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Dispute row, viewType 3.
     */
    public static final class DisputeItem extends TransactionItem {
        public final String disputeText;
        public final boolean enabled;

        /**
         * disputeText must be non-null, and enabled drives the button's enabled state in the
         * adapter.
         */
        public DisputeItem(boolean enabled, String disputeText) {
            super(3, null);
            Intrinsics.checkParameterIsNotNull(disputeText, "disputeText");
            this.enabled = enabled;
            this.disputeText = disputeText;
        }

        @Override
        public String toString() {
            return AppUtils.appendValue(AppUtils.newStringBuilder("DisputeTransaction(enabled=").append(this.enabled).append(", disputeText="), this.disputeText, ")");
        }

        /**
         * Computed as (enabled ? 1 : 0) * 31 plus the hash of disputeText. For example, enabled
         * true with text "A" gives 31 + 65 = 96, and enabled false with the same text gives 65.
         */
        @Override
        public int hashCode() {
            boolean isOn = this.enabled;
            int enabledHash = 0;
            if (isOn) {
                enabledHash = 1;
            }

            int result = enabledHash * 31;
            String text = this.disputeText;
            int textHash;
            if (text != null) {
                textHash = text.hashCode();
            } else {
                textHash = 0;
            }

            return result + textHash;
        }

        /**
         * Matches only another DisputeItem with the same flag and equal text.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionItem.DisputeItem) {
                    TransactionItem.DisputeItem item = (TransactionItem.DisputeItem) other;
                    if (this.enabled == item.enabled && Intrinsics.areEqual(this.disputeText, item.disputeText)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Merchant information row, viewType 2.
     */
    public static final class MerchantInformationItem extends TransactionItem {
        public final String header;
        public final String locationAddress;
        public final String merchantName;
        /**
         * When true, the adapter hides the merchant info group and sets no show-more listener.
         */
        public final boolean isPending;

        /**
         * header and merchantName throw on null, while locationAddress may be null.
         */
        public MerchantInformationItem(String header, String merchantName, String locationAddress, boolean isPending) {
            super(2, null);
            Intrinsics.checkParameterIsNotNull(header, "header");
            Intrinsics.checkParameterIsNotNull(merchantName, "merchantName");
            this.header = header;
            this.merchantName = merchantName;
            this.locationAddress = locationAddress;
            this.isPending = isPending;
        }

        @Override
        public String toString() {
            return AppUtils.appendBoolean(AppUtils.newStringBuilder("MerchantInformation(header=").append(this.header).append(", merchantName=").append(this.merchantName).append(", locationAddress=").append(this.locationAddress).append(", isPending="), this.isPending, ")");
        }

        /**
         * Combines header, merchantName, locationAddress and isPending in that order. For example,
         * header "A", merchantName "B", a null address and not pending give (65 * 31 + 66) * 31 *
         * 31 = 1999841.
         */
        @Override
        public int hashCode() {
            String text = this.header;
            int locationHash = 0;
            int headerHash;
            if (text != null) {
                headerHash = text.hashCode();
            } else {
                headerHash = 0;
            }

            text = this.merchantName;
            int merchantNameHash;
            if (text != null) {
                merchantNameHash = text.hashCode();
            } else {
                merchantNameHash = 0;
            }

            text = this.locationAddress;
            if (text != null) {
                locationHash = text.hashCode();
            }

            boolean pending = this.isPending;
            int pendingHash = 0;
            if (pending) {
                pendingHash = 1;
            }

            return (locationHash + (merchantNameHash + headerHash * 31) * 31) * 31 + pendingHash;
        }

        /**
         * Compares the same four fields that hashCode uses, so equal items always hash alike.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionItem.MerchantInformationItem) {
                    TransactionItem.MerchantInformationItem item = (TransactionItem.MerchantInformationItem) other;
                    if (Intrinsics.areEqual(this.header, item.header) && Intrinsics.areEqual(this.merchantName, item.merchantName) && Intrinsics.areEqual(this.locationAddress, item.locationAddress) && this.isPending == item.isPending) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Transaction details row, viewType 1. No field is required, and the adapter hides the
     * calendar block only when transactionTime and postedDate are both null or blank.
     */
    public static final class TransactionDetailsItem extends TransactionItem {
        public final String cardString;
        public final String infoString;
        public final String frequencyString;
        public final String otherPartyString;
        public final String postedDate;
        public final String transactionTime;
        /**
         * Shows the pending message when true and hides it when false.
         */
        public final boolean isPending;

        public TransactionDetailsItem(String infoString, String cardString, String otherPartyString, String transactionTime, String postedDate, String frequencyString, boolean isPending) {
            super(1, null);
            this.infoString = infoString;
            this.cardString = cardString;
            this.otherPartyString = otherPartyString;
            this.transactionTime = transactionTime;
            this.postedDate = postedDate;
            this.frequencyString = frequencyString;
            this.isPending = isPending;
        }

        @Override
        public String toString() {
            return AppUtils.appendBoolean(AppUtils.newStringBuilder("TransactionDetails(infoString=").append(this.infoString).append(", cardString=").append(this.cardString).append(", otherPartyString=").append(this.otherPartyString).append(", transactionTime=").append(this.transactionTime).append(", postedDate=").append(this.postedDate).append(", frequencyString=").append(this.frequencyString).append(", isPending="), this.isPending, ")");
        }

        /**
         * Hashes the seven fields in constructor order, with 0 for null and 1 for a true
         * isPending. For example, all strings null and isPending true give 1, because each null
         * field adds nothing.
         */
        @Override
        public int hashCode() {
            String text = this.infoString;
            int frequencyHash = 0;
            int infoHash;
            if (text != null) {
                infoHash = text.hashCode();
            } else {
                infoHash = 0;
            }

            text = this.cardString;
            int cardHash;
            if (text != null) {
                cardHash = text.hashCode();
            } else {
                cardHash = 0;
            }

            text = this.otherPartyString;
            int otherPartyHash;
            if (text != null) {
                otherPartyHash = text.hashCode();
            } else {
                otherPartyHash = 0;
            }

            text = this.transactionTime;
            int timeHash;
            if (text != null) {
                timeHash = text.hashCode();
            } else {
                timeHash = 0;
            }

            text = this.postedDate;
            int postedDateHash;
            if (text != null) {
                postedDateHash = text.hashCode();
            } else {
                postedDateHash = 0;
            }

            text = this.frequencyString;
            if (text != null) {
                frequencyHash = text.hashCode();
            }

            boolean pending = this.isPending;
            int pendingHash = 0;
            if (pending) {
                pendingHash = 1;
            }

            return (frequencyHash + (postedDateHash + (timeHash + (otherPartyHash + (cardHash + infoHash * 31) * 31) * 31) * 31) * 31) * 31 + pendingHash;
        }

        /**
         * True for the same reference or for another TransactionDetailsItem whose seven fields all
         * match, with null matching null.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionItem.TransactionDetailsItem) {
                    TransactionItem.TransactionDetailsItem item = (TransactionItem.TransactionDetailsItem) other;
                    if (Intrinsics.areEqual(this.infoString, item.infoString) && Intrinsics.areEqual(this.cardString, item.cardString) && Intrinsics.areEqual(this.otherPartyString, item.otherPartyString) && Intrinsics.areEqual(this.transactionTime, item.transactionTime) && Intrinsics.areEqual(this.postedDate, item.postedDate) && Intrinsics.areEqual(this.frequencyString, item.frequencyString) && this.isPending == item.isPending) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Stores the viewType the adapter switches on. The marker argument is ignored, and subclasses
     * pass null for it.
     */
    public TransactionItem(int viewType, DefaultConstructorMarker marker) {
        this.viewType = viewType;
    }
}
