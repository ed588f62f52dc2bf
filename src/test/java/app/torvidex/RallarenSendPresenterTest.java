/*
 * Builds the send presenter from App.component, records its view calls through a
 * java.lang.reflect.Proxy, and presets the source account, the recipient and both accounts'
 * display data before each test. sendMoney takes the amount, the security question, the answer and
 * its confirmation, the message and a flag. The tests check which view method it calls and with
 * which arguments.
 */
package app.torvidex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.ui.AccountNameData;
import app.di.markers.AppComponent;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.rallaren.request.GetRallarenContact;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * The send e-Transfer form's amount rule (job: send money): under one cent the form shows its
 * error; a valid amount opens the confirmation (request 82) with the accounts and answers entered.
 */
@RunWith(RobolectricTestRunner.class)
public class RallarenSendPresenterTest {

    private final List<Object[]> calls = new ArrayList<>();

    private RallarenSendPresenter presenter() {
        AppComponent c = App.component;
        RallarenSendPresenter presenter = new RallarenSendPresenter(
                new ProfileImageSource(c.userRepository.get(),
                        new AccountDetailsRequest(c.accountDetailsRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new GetRallarenContact(c.tokenRepository.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                        c.createGetEntitlementsCall()),
                c.sessionManager.get(), c.applicationContextProvider.get(),
                new InteracInteractor(
                        new GetRallarenRegistrationStatus(c.tokenRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new PostRegisterForRallaRen(c.tokenRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get())),
                c.networkConfig.get(), c.httpClientProvider.get(), c.sessionStore.get(), c.dashboardPresenter.get());
        presenter.view = (TorviDexView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TorviDexView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        // These fields are set directly. The confirmation passes the account id and the recipient
        // id back as its first two arguments.
        presenter.fromAccountId = "chq-1";
        presenter.interacRecipientId = "r1";
        presenter.fromAccountData = new AccountImageAndDataView.AccountData(new AccountNameData("Chequing", "$120.00"),
                ProductCategory.INDIVIDUAL, null, null, null);
        presenter.toAccountData = new AccountImageAndDataView.AccountData(new AccountNameData("Ann", "ann@example.com"),
                ProductCategory.CONTACT, null, null, null);
        return presenter;
    }

    @Test
    public void anAmountUnderOneCentShowsTheError() {
        // 0.009 is below 0.01. showError is the only view call made, so nothing past the check
        // runs.
        presenter().sendMoney(new BigDecimal("0.009"), "Pet?", "rex", "rex", "", false);

        assertEquals(1, calls.size());
        assertEquals("showError", calls.get(0)[0]);
    }

    @Test
    public void aValidAmountOpensTheConfirmationWithTheEnteredDetails() {
        BigDecimal amount = new BigDecimal("25.00");

        // The message lunch is passed here so that it can be found at position 8 of the
        // confirmation's arguments.
        presenter().sendMoney(amount, "Pet?", "rex", "rex", "lunch", false);

        assertEquals("showTransferConfirmation", calls.get(0)[0]);
        Object[] args = (Object[]) calls.get(0)[1];
        assertEquals("chq-1", args[0]);
        assertEquals("r1", args[1]);
        // BigDecimal.equals compares scale too, so 25.00 would not equal 25. The same instance
        // that was passed in is what gets checked.
        assertEquals(amount, args[2]);
        assertEquals("lunch", args[8]);
        assertEquals(82, args[10]);
    }
}
