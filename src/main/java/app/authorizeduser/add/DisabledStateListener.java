/*
 * Reacts to form validity changes by disabling the submit button when no address has been chosen,
 * but only after the presenter's isInitial flag has been cleared. The validity flag itself is not
 * consulted, so a valid form with no address is disabled as well.
 */
package app.authorizeduser.add;

import app.form.model.ValidityListener;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;

public final class DisabledStateListener implements ValidityListener {
    public final AddAuthorizedUserFragment owner;

    public DisabledStateListener(AddAuthorizedUserFragment addAuthorizedUserFragment) {
        this.owner = addAuthorizedUserFragment;
    }

    @Override // app.form.model.ValidityListener
    public final void onValidityChanged(boolean z) {
        AddAuthorizedUserPresenter presenter2 = this.owner.presenter;
        // For example, isInitial=false with selectedAddress=null gives DISABLED. With an address
        // set, nothing changes and the button keeps its previous state.
        if (!presenter2.isInitial) {
            AddressContactJO addressContactJO = presenter2.selectedAddress;
            if (addressContactJO == null) {
                AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) presenter2.getView();
                if (addAuthorizedUserView != null) {
                    addAuthorizedUserView.setFieldState(ButtonState.DISABLED);
                }
            }
        }
    }
}
