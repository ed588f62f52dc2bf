/*
 * Checks how TransactionType.resolveType maps an account category and a posted flag to a details
 * request type, including the UNIDENTIFIED fallback.
 */
package app.transaction.details;

import static org.junit.Assert.assertEquals;

import app.profile.ProductCategory;

import org.junit.Test;

/** Which details request a tapped transaction leads to: the account kind and whether it posted. */
public class TransactionTypeTest {
    @Test
    public void accountKindAndPostingPickTheDetailsType() {
        // Individual and joint accounts both resolve to chequing types, posted or auth by the
        // flag.
        assertEquals(TransactionType.POSTED_CHEQUING, TransactionType.resolveType(ProductCategory.INDIVIDUAL, true));
        assertEquals(TransactionType.AUTH_CHEQUING, TransactionType.resolveType(ProductCategory.JOINT, false));
        assertEquals(TransactionType.AUTH_CREDIT, TransactionType.resolveType(ProductCategory.CREDIT, false));
        assertEquals(TransactionType.POSTED_GOAL, TransactionType.resolveType(ProductCategory.GOALS, true));
    }

    /**
     * Loyalty, or a null category, gives UNIDENTIFIED whatever the posted flag.
     */
    @Test
    public void otherOrMissingAccountKindsAreUnidentified() {
        assertEquals(TransactionType.UNIDENTIFIED, TransactionType.resolveType(ProductCategory.LOYALTY, true));
        assertEquals(TransactionType.UNIDENTIFIED, TransactionType.resolveType(null, false));
    }
}
