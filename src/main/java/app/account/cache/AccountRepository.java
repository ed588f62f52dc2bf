package app.account.cache;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.common.ui.AccountNameData;
import e.a.a.f.accountslist.AccountsListItem;
import app.network.error.ApiError;
import app.network.result.ApiResult;

import io.reactivex.Single;

import java.util.List;

/**
 * Fetch methods return ApiResult, so an API failure can arrive as a value inside the Single.
 */
public interface AccountRepository {

  Single<ApiResult<ApiError, List<AccountsListItem>>> fetchAccountSummaries(String... preSelectedAccountIds);

  List<AccountSummaryJO> getAccountSummaryList();

  Single<ApiResult<ApiError, List<AccountSummaryJO>>> fetchAccountSummaryList();

  void refreshAccounts();

  AccountImageAndDataView.AccountData getAccountImageAndData(String accountId);

  AccountNameData getAccountById(String accountId);

  void clearCache();

  /**
   * Returns the updated summary, or null when no cached account has that id.
   */
  AccountSummaryJO updateAccountNickname(String accountId, String nickname);


  /** updateAccountNickname, as the goal detail screen calls it after a goal is renamed. */
  default void updateAccountName(String accountId, String name) {
    updateAccountNickname(accountId, name);
  }

  /** getAccountImageAndData, under the goal detail screen's name. */
  default AccountImageAndDataView.AccountData getAccountImageData(String accountId) {
    return getAccountImageAndData(accountId);
  }
  /** The account rows under the name the auto-deposit edit screen asks for them by (fetchAccountSummaries). */
  default Single<ApiResult<ApiError, List<AccountsListItem>>> load(String... preSelectedAccountIds) {
    return fetchAccountSummaries(preSelectedAccountIds);
  }
}
