/*
 * Stores a deep-link action in a SessionState and reads it through invoke on a
 * TransactionsStateReader, which is built over a DashboardPresenter holding that store. The test
 * then checks what remains in the store. Both cases return the stored action, but only the
 * transactions action is cleared.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.session2.SessionState;
import app.torvidex.DeepLinkAction;

import org.junit.Test;

/** A transactions deep link is handed to the dashboard once; other pending links stay stored. */
public class TransactionsStateReaderTest {

    private static TransactionsStateReader readerOver(SessionState store) {
        // The store is the ninth and last constructor argument; every other collaborator is null.
        DashboardPresenter presenter = new DashboardPresenter(null, null, null, null, null, null, null, null, store);
        // accept is overridden to do nothing, so the test checks only invoke's return value and
        // the store.
        return new TransactionsStateReader(new DashboardPresenter.PresenterContext(presenter) {
            @Override
            public void accept(Object result) {
            }
        });
    }

    @Test
    public void aTransactionsLinkIsReadOnceAndCleared() {
        SessionState store = new SessionState();
        store.setDeepLinkAction(DeepLinkAction.TRANSACTIONS_PCMC);
        assertEquals(DeepLinkAction.TRANSACTIONS_PCMC, readerOver(store).invoke());
        // Reading this action also removes it from the store, so a second read would find nothing.
        assertNull(store.getDeepLinkAction());
    }

    @Test
    public void anotherLinkStaysStored() {
        SessionState store = new SessionState();
        store.setDeepLinkAction(DeepLinkAction.GOALS_ADD);
        assertEquals(DeepLinkAction.GOALS_ADD, readerOver(store).invoke());
        assertEquals(DeepLinkAction.GOALS_ADD, store.getDeepLinkAction());
    }
}
