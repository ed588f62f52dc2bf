/*
 * Builds the contacts presenter from App.component with real request objects and replaces its view
 * with a java.lang.reflect.Proxy. The proxy records each view call's method name and arguments in
 * calls. Each test passes an ApiResult it has built straight to the static handleContactsResponse,
 * then checks which view methods ran and in what order.
 */
package app.torvidex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.balancetransfer.accountselect.ExternalAccountData;
import app.dashboard.model.ContactType;
import app.di.markers.AppComponent;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.rallaren.request.DeleteRallarenContact;
import app.rallaren.request.GetRallarenContacts;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ContactCustomerInteracResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeContactCustomerInteracResponseJO;

/**
 * The e-Transfer contact list's rules (send/request jobs start here): one row per contact in the
 * server's order, email before phone as the contact method, the empty and restricted states.
 */
@RunWith(RobolectricTestRunner.class)
public class InteracContactsPresenterTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<Object[]> calls = new ArrayList<>();

    private InteracContactsPresenter presenter() {
        AppComponent c = App.component;
        InteracContactsPresenter presenter = new InteracContactsPresenter(new InteracContactsDependencies(
                new GetRallarenContacts(c.tokenRepository.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                new DeleteRallarenContact(c.tokenRepository.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                c.createGetEntitlementsCall(), c.networkConfig.get()),
                c.featureFlags.get(), c.applicationContextProvider.get(), c.networkConfig.get(),
                new InteracInteractor(
                        new GetRallarenRegistrationStatus(c.tokenRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new PostRegisterForRallaRen(c.tokenRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get())),
                c.httpClientProvider.get(), c.sessionStore.get(), c.dashboardPresenter.get());
        // The proxy returns null from every method, which only a method returning void or a
        // reference type can accept.
        presenter.view = (MoneyFlowView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MoneyFlowView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        return presenter;
    }

    private static ContactCustomerInteracResponseJO contact(String id, String name, String email, String phone) {
        return new ContactCustomerInteracResponseJO().interacRecipientId(id).contactName(name)
                .contactEmail(email).contactPhoneNumber(phone);
    }

    @Test
    public void contactsBecomeRowsWithEmailPreferredOverPhone() {
        ListEnvelopeContactCustomerInteracResponseJO list = new ListEnvelopeContactCustomerInteracResponseJO();
        // Ann has both an email and a phone, and her row shows the email. Bob has no email, so his
        // row shows the phone, in the same accountNumber field.
        list.data.add(contact("r1", "Ann", "ann@example.com", "4165550100"));
        list.data.add(contact("r2", "Bob", null, "4165550101"));

        InteracContactsPresenter.handleContactsResponse(presenter(), new ApiResult.Success<>(list));

        assertEquals("showRecipients", calls.get(0)[0]);
        @SuppressWarnings("unchecked")
        List<ExternalAccountData> rows = (List<ExternalAccountData>) ((Object[]) calls.get(0)[1])[0];
        assertEquals(2, rows.size());
        assertEquals("r1", rows.get(0).partyId);
        assertEquals("ann@example.com", rows.get(0).accountNumber);
        assertEquals(ContactType.EMAIL, rows.get(0).contactType);
        assertEquals(ContactType.PHONE, rows.get(1).contactType);
        assertEquals("4165550101", rows.get(1).accountNumber);
    }

    @Test
    public void noContactsShowsTheEmptyStateAndARestrictedUserTheBlockMessage() {
        InteracContactsPresenter presenter = presenter();

        // Both responses go to one presenter, so the two recorded calls come from the two
        // responses in the order they were handled.
        InteracContactsPresenter.handleContactsResponse(presenter,
                new ApiResult.Success<>(new ListEnvelopeContactCustomerInteracResponseJO()));
        InteracContactsPresenter.handleContactsResponse(presenter,
                new ApiResult.Failure<>(new ApiError.AccessRestrictedResult("restricted")));

        assertEquals("showEmptyState", calls.get(0)[0]);
        assertEquals("showEntitlementBlockMessage", calls.get(1)[0]);
    }

    // The contacts cannot be had (no connection): with the error, the list's Try again shows in
    // place of its spinner.
    @Test
    public void aFailedLoadOffersTryAgain() {
        // A network failure produces two view calls: showRetry first, then showGenericError.
        InteracContactsPresenter.handleContactsResponse(presenter(),
                new ApiResult.Failure<>(ApiError.NetworkUnavailable.INSTANCE));

        assertEquals("showRetry", calls.get(0)[0]);
        assertEquals("showGenericError", calls.get(1)[0]);
    }
}
