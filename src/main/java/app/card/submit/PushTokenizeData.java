/*
 * Holds a payment card and a user address as an immutable pair for push tokenization, rejecting a
 * null for either at construction. Equality, hash code and string form are all computed from just
 * those two fields.
 */
package app.card.submit;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.garvolia.phoenix.manage.cards.details.googlepay.OpaquePaymentCard;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenizeData {
    public final OpaquePaymentCard paymentCard;
    public final UserAddress userAddress;

    public PushTokenizeData(OpaquePaymentCard opaquePaymentCard, UserAddress userAddress2) {
        Intrinsics.checkNotNullParameter(opaquePaymentCard, "opaquePaymentCard");
        Intrinsics.checkNotNullParameter(userAddress2, "userAddress");
        this.paymentCard = opaquePaymentCard;
        this.userAddress = userAddress2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both fields must be equal.
        if (this != obj) {
            if (obj instanceof PushTokenizeData) {
                PushTokenizeData pushTokenizeData = (PushTokenizeData) obj;
                if (Intrinsics.areEqual(this.paymentCard, pushTokenizeData.paymentCard) && Intrinsics.areEqual(this.userAddress, pushTokenizeData.userAddress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OpaquePaymentCard opaquePaymentCard = this.paymentCard;
        int i = 0;
        // The hash is 31 times the card's hash plus the address's hash, with a null field counting
        // as 0; for example, hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (opaquePaymentCard != null ? opaquePaymentCard.hashCode() : 0) * 31;
        UserAddress userAddress2 = this.userAddress;
        if (userAddress2 != null) {
            i = userAddress2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Output reads PushTokenizeData(opaquePaymentCard=..., userAddress=...), using each
        // field's own toString.
        StringBuilder sb = new StringBuilder("PushTokenizeData(opaquePaymentCard=");
        sb.append(this.paymentCard);
        sb.append(", userAddress=");
        sb.append(this.userAddress);
        sb.append(")");
        return sb.toString();
    }
}
