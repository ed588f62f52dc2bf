/*
 * Writes a ReducedCardInfo into an Android Parcel, reads it back through CREATOR and compares the
 * copy with the original; Robolectric provides a working Parcel. One case checks that a fully
 * filled credit card comes back equal, and the other that a null account id comes back as "" while
 * a null role stays null.
 */
package app.card.activate.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.profile.ProductCategory;
import app.profile.UserRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card that the card screens (activate, change PIN, report lost) hand each other in their
 * intents: it comes back from a parcel with its category and role, a missing account id as "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReducedCardInfoTest {

    private static ReducedCardInfo throughParcel(ReducedCardInfo card) {
        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        // Rewinds to the start of the written data; without this, createFromParcel would begin
        // reading after it.
        parcel.setDataPosition(0);
        ReducedCardInfo copy = ReducedCardInfo.CREATOR.createFromParcel(parcel);
        // Recycled only once the copy has been read out of it.
        parcel.recycle();
        return copy;
    }

    @Test
    public void creditCardOfThePrimaryHolderComesBackWhole() {
        ReducedCardInfo card = new ReducedCardInfo("card-7", "World Elite", "**** 4417", 3, true, "acct-2",
                ProductCategory.CREDIT, UserRole.PRIMARY_CARD_HOLDER);

        ReducedCardInfo copy = throughParcel(card);

        // Equality covers whatever equals compares; the lines after it check the two enums and the
        // address-change flag by name.
        assertEquals(card, copy);
        assertEquals(ProductCategory.CREDIT, copy.accountType);
        assertEquals(UserRole.PRIMARY_CARD_HOLDER, copy.currentUserRole);
        assertTrue(copy.shouldAllowAddressChange);
    }

    @Test
    public void missingAccountIdComesBackEmptyAndMissingRoleStaysMissing() {
        // Null account id and null role are the edge cases this card exercises.
        ReducedCardInfo card = new ReducedCardInfo("card-9", "Debit", "**** 0031", 0, false, null,
                ProductCategory.INDIVIDUAL, null);

        ReducedCardInfo copy = throughParcel(card);

        assertEquals("", copy.accountId);
        assertNull(copy.currentUserRole);
        assertEquals("card-9", copy.cardId);
    }
}
