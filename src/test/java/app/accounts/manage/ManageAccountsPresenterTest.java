/*
 * Checks that selecting an account calls the matching view method with that account's id. The
 * presenter's view is replaced by a dynamic proxy that records each call into a shared list, and
 * the assertions then read that list in call order.
 */
package app.accounts.manage;

import static org.junit.Assert.assertEquals;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;
import app.profile.UserRole;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The accounts tab (job: manage an account): a credit account opens the credit account's
 * management, a chequing-type account the chequing one, and a goal account nothing.
 */
public class ManageAccountsPresenterTest {

    /**
     * Holds each view call as "name" or "name:arg" when exactly one argument was passed. JUnit
     * makes a new instance per test, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private ManageAccountsPresenter presenterWithView() {
        // All four collaborators are null; only the view field is set afterwards.
        ManageAccountsPresenter presenter = new ManageAccountsPresenter(null, null, null, null);
        presenter.view = (AccountManageView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountManageView.class}, (proxy, method, args) -> {
                    // For example, openCreditAccountManagement("cc-1") is logged as
                    // "openCreditAccountManagement:cc-1", while a call with no arguments or
                    // several is logged by its name alone.
                    calls.add(method.getName() + (args != null && args.length == 1 ? ":" + args[0] : ""));
                    // Returning null fits void view methods; a method returning a primitive would
                    // throw NullPointerException when the proxy answers.
                    return null;
                });
        return presenter;
    }

    private static AccountImageAndDataView.AccountData account(ProductCategory type, String accountId) {
        return new AccountImageAndDataView.AccountData(null, type,
                new AccountImageAndDataView.CurrentUserData("Jordan", "c-1", UserRole.PRIMARY_CARD_HOLDER, accountId), null, null);
    }

    @Test
    public void eachAccountTypeOpensItsManagementScreen() {
        ManageAccountsPresenter presenter = presenterWithView();

        presenter.onAccountSelected(account(ProductCategory.CREDIT, "cc-1"));
        presenter.onAccountSelected(account(ProductCategory.JOINT, "ch-2"));
        presenter.onAccountSelected(account(ProductCategory.GOALS, "g-3"));

        // The goal account adds no entry, so two calls remain, in selection order.
        assertEquals(2, calls.size());
        assertEquals("openCreditAccountManagement:cc-1", calls.get(0));
        assertEquals("openChequingAccountManagement:ch-2", calls.get(1));
    }
}
