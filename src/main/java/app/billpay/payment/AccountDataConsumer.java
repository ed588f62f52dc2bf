/*
 * Receives the pair emitted by the interactor fetch that PaymentRequestAction starts, and gives
 * the view an image response built from the pair's string and the profile image's bitmap. Nothing
 * happens while no view is attached.
 */
package app.billpay.payment;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;
import kotlin.Pair;

public final class AccountDataConsumer<T> implements io.reactivex.functions.Consumer {
    public final PaymentRequestAction parent;

    public AccountDataConsumer(PaymentRequestAction parentAction) {
        this.parent = parentAction;
    }

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair) obj;
        BillPayView view = parent.presenter.getView();
        if (view != null) {
            // The first element is cast to String and the second to ProfileImage, so a pair of any
            // other types throws ClassCastException here.
            view.showAccountDetails(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
        }
    }
}
