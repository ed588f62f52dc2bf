/*
 * The view contract that the accounts list presenter drives. It shows or hides the account rows,
 * the loading and error states and the add-account view, and it opens add-account or credit or
 * chequing account management by id.
 */
package app.accounts.manage;

import app.mvp.lifecycle.PresenterHost;
import app.profile.offer.OfferView;

import e.a.a.f.accountslist.AccountsListItem;

import java.util.List;

public interface AccountManageView extends PresenterHost, OfferView {

  void showItems(List<AccountsListItem> adapterItems);

  void hideItems();

  void hideAddAccountView();

  void setLoadingVisible(boolean value);

  void setErrorVisible(boolean isVisible);

  void openAddAccount();

  void openCreditAccountManagement(String accountId);

  void openChequingAccountManagement(String currentAccountId);

  void showAddAccountView();

  void initViews();
 
}
