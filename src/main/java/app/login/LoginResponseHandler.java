/*
 * Decides where to go after the login info post succeeds, using the stored login response and
 * ignoring the offer map it receives. A customer tax status at ordinal 2 marks the tax status as
 * shown and shows the login error. A first-time-login indicator of exactly false clears the
 * session, then goes home or closes the screen depending on firstTimeLogin. Any other case,
 * including a null response or customer, fetches offers and continues in OfferCheckHandler.
 */
package app.login;

import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;
import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJOCustomer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseHandler<T> implements Consumer {
    public final LoginPresenter presenter;
    public final PostLoginResponseJO loginResponse;

    @Override
    public void accept(Object o) {
        PostLoginResponseJOCustomer customer = this.loginResponse != null ? this.loginResponse.getCustomer() : null;
        PostLoginResponseJOCustomer.TaxStatusEnum taxStatus = customer != null ? customer.getTaxStatus() : null;
        // A null response, customer or status counts as no tax error.
        boolean isTaxError = taxStatus != null && taxStatus.ordinal() == 2;
        if (isTaxError) {
            this.presenter.localStore.setTaxStatusShown(true);
            LoginView2 view = this.presenter.getView();
            if (view != null) {
                view.showLoginError();
            }
        } else {
            customer = this.loginResponse != null ? this.loginResponse.getCustomer() : null;
            Boolean firstLoginCompleted = customer != null ? customer.isFirstTimeLoginCompletedInd() : null;
            // areEqual against false makes a null indicator count as completed, so it takes the
            // offers path.
            if (Intrinsics.areEqual(firstLoginCompleted, Boolean.valueOf(false))) {
                this.presenter.preferencesStore5.clearSession();
                if (this.presenter.firstTimeLogin) {
                    LoginView2 view = this.presenter.getView();
                    if (view != null) {
                        view.navigateToHome();
                    }
                } else {
                    LoginView2 view = this.presenter.getView();
                    if (view != null) {
                        view.closeScreen();
                    }
                }
            } else {
                this.presenter.cmeOffersRepository.fetchOffers().subscribe(new OfferCheckHandler(this.presenter));
            }
        }
    }

    public LoginResponseHandler(LoginPresenter presenter, PostLoginResponseJO loginResponse) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
    }
}
