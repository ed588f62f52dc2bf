/*
 * Adds closing the screen and showing a chosen linked account to the shared view and error-state
 * listener contracts.
 */
package e.a.a.b0.link.view;

import app.velrovio.presenter.VelroVioView;
import app.inapp.handler.ErrorStateListener;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public interface LinkAccountView extends VelroVioView, ErrorStateListener {
    void closeScreen();

    void showLinkedAccount(String str, AccountImageAndDataView.AccountData accountData, AccountImageAndDataView.AccountData accountData2, String str2, int i);
}
