/*
 * Declares the navigation and UI-state actions that a home screen host must support, such as
 * opening flows, showing dialogs, offers and loading state, and scrolling or resetting. It adds
 * these to the MVI view contract and to error-state handling.
 */
package app.home;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.torvidex.TransferType;
import app.inapp.handler.ErrorStateListener;
import app.mvp.view.MviView;
import app.ui.common.NavigationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NavigationView extends MviView, ErrorStateListener {

    void openCreateGoal();

    void showInteracQuickActions();

    void openBillPaymentHome(int index);

    void openSelectContact(TransferType id);

    void openFulfillRequest(String title);

    /**
     * Takes the same NavigationTab type as openItem.
     */
    boolean canHandle(NavigationTab tab);

    void openItem(NavigationTab tab);

    void openTravelNotification();

    void openFundAccount();

    void collapseQuickActions();

    void openUserSupport(boolean showMessages);

    void openReceiveMoney(String message);

    /**
     * Both callbacks are Kotlin no-argument functions returning Unit, so Kotlin lambdas can be
     * passed directly.
     */
    void showDialog(Function0<Unit> ok, Function0<Unit> cancel);

    void openMoveMoneyHome(int index);

    void openTorviDex();

    void openReclaimMoney(String url);

    void showOffer(OfferJO offer);

    void showOfferDetails(OfferJO offer);

    void showConfirm(Function0<Unit> confirmed, Function0<Unit> cancel);

    void showLoading();

    void openGoalsOverview();

    void showPersonalInfoUpdated();

    void reset();

    void scrollDashboardToTop();

    void hideLoading();

    // MainActivity's own steps that it declares as overrides.
    void showMoveMoneyOnboarding();

    void launchScreen();
}
