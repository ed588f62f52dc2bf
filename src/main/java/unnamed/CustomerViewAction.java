/*
 * Routes a navigation callback to one of four profile-editing screens and passes the stored
 * customer along. Each kind null-checks the view, which throws a NullPointerException naming
 * "view" when it is null, then casts it to ProfileEditScreen. The two boolean flags are never
 * read.
 */
package unnamed;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.profile.contact.edit.PhoneType;
import app.profile.edit.state.ProfileEditScreen;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several customer screen actions, chosen by kind.
public final class CustomerViewAction<V extends PresenterHost> implements Presenter.NavigationListener {
    /**
     * Picks the screen in onNavigate; only 0 to 3 are handled.
     */
    public final int kind;

    /**
     * Cast to CustomerJO on every navigation.
     */
    public final Object customer;

    @Override
    public final void onNavigate(PresenterHost view, boolean z, boolean z2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ProfileEditScreen) view, "view");
                ((ProfileEditScreen) view).openCustomerDetails((CustomerJO) customer);
                return;
            // Kind 1 opens the phone editor for the primary phone, while kind 2 opens phone
            // options for an additional phone: the method differs as well as the phone type.
            case 1:
                Intrinsics.checkNotNullParameter((ProfileEditScreen) view, "view");
                ((ProfileEditScreen) view).openPhoneEditor((CustomerJO) customer, PhoneType.PRIMARY_PHONE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter((ProfileEditScreen) view, "view");
                ((ProfileEditScreen) view).openPhoneOptions((CustomerJO) customer, PhoneType.ADDITIONAL_PHONE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter((ProfileEditScreen) view, "view");
                ((ProfileEditScreen) view).openCustomerSummary((CustomerJO) customer);
                return;
            default:
                // Throwing null raises a NullPointerException for any other kind.
                throw null;
        }
    }

    public CustomerViewAction(int i, Object obj) {
        this.kind = i;
        this.customer = obj;
    }
}
