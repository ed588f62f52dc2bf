/*
 * Turns one add-contact API result into view updates once a view is attached, always reading the
 * view through the presenter. An access-restricted failure shows the existing-contact error, and
 * any other failure hides loading and re-enables submit. A success with a body opens the email or
 * phone recipient screen according to the presenter's interacFlow. A null body, or no view to show
 * the recipient on, falls through to the same reset that a failure gets.
 */
package app.contact.add;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.RallarenContactReferenceJO;

import app.torvidex.TransferType;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

public final class AddContactResultHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final AddContactObserver observer;

    public final ApiResult result;


    @Override
    public void onAttach(PresenterHost presenterHost) {
        AddContactView view = (AddContactView) presenterHost;
        AddContactPresenter presenter = observer.presenter;


        ApiResult result = this.result;
        if(result instanceof ApiResult.Failure){
            // An access-restricted failure only shows the existing-contact error and leaves the
            // loading state as it is.
            if (((ApiResult.Failure) result).error instanceof ApiError.AccessRestrictedResult) {
                AddContactView view2 = presenter.getView();
                if (view2!= null) {
                    view2.showExistingContactError();
                }
            } else {
                // something went wrong, go back to editable state
                AddContactView view3 = presenter.getView();
                if(view3 != null){
                    view3.hideLoading();
                    view3.setSubmitState(ButtonState.NORMAL);
                }
            }
        }else if (result instanceof ApiResult.Success) {
            RallarenContactReferenceJO data = (RallarenContactReferenceJO) ((ApiResult.Success) result).value;
            if (data != null) {
                TransferType flow2 = presenter.interacFlow;
                Unit unit2 = null;
                // An unset interacFlow throws UninitializedPropertyAccessException instead of
                // picking a screen.
                if (flow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interacFlow");
                }
                // Ordinal 0 goes to the email recipient screen and ordinal 1 to the phone one. Any
                // other ordinal throws NoWhenBranchMatchedException.
                switch (flow2.ordinal()) {
                    case 0:
                        AddContactView view3 = presenter.getView();
                        if (view3 != null) {
                            String interacRecipientId = data.getInteracRecipientId();
                            Intrinsics.checkNotNullExpressionValue(interacRecipientId, "it.interacRecipientId");
                            view3.showEmailRecipient(interacRecipientId, 87);
                            unit2 = Unit.INSTANCE;
                        }
                        // unit2 is set only after the recipient screen was shown, and returning
                        // here skips the reset below. Example: with a view attached and flow
                        // ordinal 0, showEmailRecipient runs and the handler returns.
                        if (unit2 != null) {
                            return;
                        }
                        break;
                    case 1:
                        AddContactView view4 = presenter.getView();
                        if (view4 != null) {
                            String interacRecipientId2 = data.getInteracRecipientId();
                            Intrinsics.checkNotNullExpressionValue(interacRecipientId2, "it.interacRecipientId");
                            view4.showPhoneRecipient(interacRecipientId2, 90);
                            unit2 = Unit.INSTANCE;
                        }
                        if (unit2 != null) {
                            return;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Reached when the body is null or no view took the recipient screen. It puts the form
            // back into its editable state.
            AddContactView view3 = presenter.getView();
            if(view3 != null){
                view3.hideLoading();
                view3.setSubmitState(ButtonState.NORMAL);
            }

        }
    }
    public AddContactResultHandler(AddContactObserver observer, ApiResult result){
        this.observer = observer;
        this.result = result;
    }
}
