/*
 * Declares the screen operations the account management presenters drive: paired show/hide calls
 * for the error and skeleton states, filling the list, balance, nickname and cards, and the
 * nickname and e-statement enrollment entries reached from item clicks. Through ErrorStateListener
 * it is also the target that the presenter's getErrorListener returns.
 */
package app.accountmanagement.list;

import app.analytics.ProductAndAccountAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import java.math.BigDecimal;
import java.util.List;

public interface AccountView extends BaseView, ErrorStateListener {
    void hideError();

    void hideSkeleton();

    void showAccountId(String accountId);

    void showBalance(String title, BigDecimal balance, ErrorState errorState, ErrorState secondErrorState, ErrorState thirdErrorState);

    void showBlockError(ErrorState errorState);

    void showCard(CardJO card, int position);

    void showEmptyState();

    /**
     * enrollBlocked and unenrollBlocked arrive true when the matching action is absent from the
     * e-statement entitlements.
     */
    void showEnrollment(String accountId, boolean enrollBlocked, boolean unenrollBlocked, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void showError();

    void showItems(List<? extends AccountListItem> items);

    void showMessage(int message);

    void showNickname(String nickname);

    void showNicknameItem(String accountId, String nickname, ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int requestCode);

    void showSkeleton();
}
