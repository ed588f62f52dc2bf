/*
 * Handles a customer lookup made before submitting an authorized user. It copies the customer's
 * primary address into the pending creation request and then hands the request and consent to the
 * presenter's submitAuthorizedUser. A failure, or a success with no customer or no primary
 * address, shows the generic error instead.
 */
package app.authorizeduser.add;

import app.network.result.ApiResult;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import io.reactivex.functions.Consumer;

public final class AuthorizedUserSubscriber<T> implements Consumer<Object> {
    public final AddAuthorizedUserPresenter presenter;
    public final AuthorizedUserCreationRequestJO request;
    public final ConsentJO consent;

    public AuthorizedUserSubscriber(AddAuthorizedUserPresenter addAuthorizedUserPresenter, AuthorizedUserCreationRequestJO authorizedUserCreationRequestJO, ConsentJO consentJO) {
        this.presenter = addAuthorizedUserPresenter;
        this.request = authorizedUserCreationRequestJO;
        this.consent = consentJO;
    }

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) this.presenter.getView();
        if (addAuthorizedUserView != null) {
            // The button leaves LOADING before the result is checked. submitAuthorizedUser sets
            // LOADING again only on the success path.
            addAuthorizedUserView.setFieldState(ButtonState.NORMAL);
        }
        if (apiResult instanceof ApiResult.Success) {
            CustomerJO customerJO = (CustomerJO) ((ApiResult.Success) apiResult).value;
            if (customerJO != null) {
                AddressContactJO addressContactJO = customerJO.getPrimaryAddress();
                if (addressContactJO != null) {
                    // An address that is neither validated nor overridden is marked overridden
                    // before use. For example, validated=false and overridden=false becomes
                    // overridden=true, while a validated address is left unchanged.
                    if (!addressContactJO.isOverridden() && !addressContactJO.isValidated()) {
                        addressContactJO.setOverridden(true);
                    }
                    this.request.setPrimaryAddress(addressContactJO);
                    this.presenter.submitAuthorizedUser(this.request, this.consent);
                    // Returning here skips the generic error below, which runs only when the
                    // customer or its address is missing.
                    return;
                }
            }
            AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView) this.presenter.getView();
            if (addAuthorizedUserView2 != null) {
                addAuthorizedUserView2.showGenericError();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            AddAuthorizedUserView addAuthorizedUserView3 = (AddAuthorizedUserView) this.presenter.getView();
            if (addAuthorizedUserView3 != null) {
                addAuthorizedUserView3.showGenericError();
            }
        }
    }
}
