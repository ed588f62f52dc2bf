/*
 * Gives access to a screen's root Android View.
 */
package dispute.transactions.search;

import android.view.View;

public interface SearchResultsView {
    View getRootView();
}
