/*
 * Checks the paging rules of BalanceState through an anonymous subclass. Its nested state counts
 * fetched transactions against a recorded API total. canLoadMore stays true until the two counts
 * match.
 */
package app.transactions.list2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The paging rules the chequing and credit transaction lists rest on. */
public class BalanceStateTest {
    private final BalanceState state = new BalanceState() {
        @Override
        public void reset() {
        }
    };

    @Test
    public void loadsMoreUntilEveryTransactionOfTheCountIsFetched() {
        assertTrue(state.canLoadMore());
        assertFalse(state.hasPositiveCount());
        state.state.transactionsInApi = 40;
        // Worked case: 30 of 40 fetched leaves 10 to load. The next 10 reach 40, and paging stops.
        state.state.addTransactionsFetched(30);
        assertTrue(state.canLoadMore());
        state.state.addTransactionsFetched(10);
        assertFalse(state.canLoadMore());
        // Resetting the nested state clears the counts, so paging opens again.
        state.state.reset();
        assertTrue(state.canLoadMore());
    }

    @Test
    public void isEmptyOnlyWhenACountOfZeroIsRecorded() {
        assertFalse(state.isEmpty());
        state.state.transactionsInApi = 0;
        assertTrue(state.isEmpty());
        // hasPositiveCount turns true once any count is recorded, zero included.
        assertTrue(state.hasPositiveCount());
    }
}
