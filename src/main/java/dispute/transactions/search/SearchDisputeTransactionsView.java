package dispute.transactions.search;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;
import app.transactions.list.base.TransactionListView;

import kotlin.Pair;

public interface SearchDisputeTransactionsView extends TransactionListView {
    void showAccountData(AccountImageAndDataView.AccountData accountData);

    /**
     * The String is paired with the ProfileImage it belongs to, as emitted by
     * ProfileImageInteractor.
     */
    void loadImageData(Pair<String, ProfileImage> imageData);

    void setLoading(boolean isLoading);

    /**
     * The confirm call to action is enabled while at least one transaction is picked.
     */
    void setConfirmEnabled(boolean enabled);
}
