/*
 * Zero-argument function that DetailsCombiner hands to the view as its profile-image loader. Each
 * call starts a profile lookup for the header account through the presenter's fulfillInteractor
 * and delivers the result to a DetailsSubscriber. With no current user it does nothing and just
 * returns Unit.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Requests the profile image for the account header when the current user is known.
 */
public final class DetailsLoader extends Lambda<Unit> implements Function0<Unit> {
    public final FulfillRallaRenPresenter presenter;
    public final AccountImageAndDataView.AccountData accountHeader;

    public DetailsLoader(FulfillRallaRenPresenter presenter, AccountImageAndDataView.AccountData accountHeader) {
        super(0);
        this.presenter = presenter;
        this.accountHeader = accountHeader;
    }

    @Override
    public Unit invoke() {
        AccountImageAndDataView.CurrentUserData currentUser = accountHeader.currentUser;
        if (currentUser != null) {
            // The other user's customer id is passed only when the header has one, otherwise null;
            // the role comes from the current user.
            presenter.fulfillInteractor.fetchInfo(
                    accountHeader.accountType,
                    currentUser.customerId,
                    (accountHeader.otherUser != null) ? accountHeader.otherUser.customerId : null,
                    accountHeader.currentUser.role
            ).subscribe(new DetailsSubscriber(this));
        }
        return Unit.INSTANCE;
    }
}
