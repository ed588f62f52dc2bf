/*
 * Declares what the move-money home presenter asks of its screen: show the account list, hide the
 * external-account link, show errors, close with a result, and open one of four follow-up screens.
 * Each navigate method takes a request code, which the presenter matches when results return.
 */
package e.a.a.moveMoney.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import e.a.a.f.accountslist.AccountsListItem;
import app.velrovio.presenter.VelroVioView;
import app.inapp.handler.ErrorStateListener;

import java.util.List;

public interface MoveMoneyHomeView extends VelroVioView, ErrorStateListener {
    void showDeleteError();

    void onContinueClicked();

    void navigateToSelectedAccount(String sourceAccountId, AccountImageAndDataView.AccountData targetAccountData, String partyId, int requestCode);

    /**
     * Takes target account data before source data, while the payoff and overdraft methods take
     * them the other way round.
     */
    void navigateToAccountPair(String sourceAccountId, AccountImageAndDataView.AccountData targetAccountData, String externalAccountId, AccountImageAndDataView.AccountData sourceAccountData, int requestCode);

    /**
     * The presenter calls this with 2 after a matching result returns.
     */
    void finishWithResult(int resultCode);

    void navigateToAccountPayoff(String sourceAccountId, AccountImageAndDataView.AccountData sourceAccountData, String externalAccountId, AccountImageAndDataView.AccountData targetAccountData, int requestCode);

    /**
     * onAccountClick receives the clicked account and a function that accepts its image data.
     */
    void showAccountList(List<AccountsListItem> accounts, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> onAccountClick);

    void navigateToOverdraftPayoff(String sourceAccountId, AccountImageAndDataView.AccountData sourceAccountData, String externalAccountId, AccountImageAndDataView.AccountData targetAccountData, int requestCode);

    void hideExternalAccountLink();
}
