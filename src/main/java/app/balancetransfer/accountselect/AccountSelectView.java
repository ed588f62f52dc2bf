/*
 * Screen contract for picking the refund destination: it reports an unmatched party or opens
 * selection for the chosen one.
 */
package app.balancetransfer.accountselect;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.cbr.refund.CbrMode;
import app.velrovio.presenter.VelroVioView;

public interface AccountSelectView extends VelroVioView {
    void showPartyNotFound();

    void showPartySelection(String str, AccountImageAndDataView.AccountData accountData, String str2, CbrMode cbrMode, int i);
}
