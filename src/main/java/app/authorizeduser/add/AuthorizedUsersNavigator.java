/*
 * Maps each authorized-users route to the fragment it opens. A StartRoute with user data opens the
 * list screen, and one without opens the add screen directly. OverviewRoute opens the add form
 * with the stored offer, and DisclosureRoute opens the disclosure screen. CloseRoute emits
 * FinishRoute on the state events and empties the back stack.
 */
package app.authorizeduser.add;

import android.os.Bundle;

import app.authorizeduser.add.AuthorizedUsersRoute.CloseRoute;
import app.authorizeduser.add.AuthorizedUsersRoute.DisclosureRoute;
import app.authorizeduser.add.AuthorizedUsersRoute.FinishRoute;
import app.authorizeduser.add.AuthorizedUsersRoute.OverviewRoute;
import app.authorizeduser.add.AuthorizedUsersRoute.StartRoute;
import app.authorizeduser.disclosure.DisclosureFragment;
import app.mvp.view.Navigator;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AuthorizedUsersNavigator extends Navigator<AuthorizedUsersRoute> {

    /**
     * Must be set before an OverviewRoute is handled; it goes into the add form's arguments as is,
     * null included.
     */
    public OfferJO offer;

    /**
     * A route that matches no branch, FinishRoute included, does nothing here.
     */
    public void navigate(AuthorizedUsersRoute authorizedUsersRoute) {

        if (authorizedUsersRoute instanceof StartRoute) {
            StartRoute startRoute = (StartRoute) authorizedUsersRoute;
            String accountId = startRoute.accountId;
            boolean shouldBlockFromAddingUser = startRoute.shouldBlockFromAddingUser;
            String users = startRoute.users;
            // Existing users are listed first; otherwise go straight to adding one
            if (users != null) {
                // Whichever start branch runs, the screen is registered under OverviewRoute.
                KClass routeClass = Reflection.getOrCreateKotlinClass(OverviewRoute.class);
                AddAuthorizedUserFragment3 fragment = new AddAuthorizedUserFragment3();
                fragment.setArguments(BaseAuthorizedUsersFragment.createArguments(accountId, shouldBlockFromAddingUser, users));
                navigateTo(routeClass, fragment, true);
            } else {
                KClass routeClass = Reflection.getOrCreateKotlinClass(OverviewRoute.class);
                AddAuthorizedUserFragment2 fragment = new AddAuthorizedUserFragment2();
                fragment.setArguments(BaseAuthorizedUsersFragment.createArguments(accountId, shouldBlockFromAddingUser, null));
                navigateTo(routeClass, fragment, true);
            }
        } else if (authorizedUsersRoute instanceof OverviewRoute) {
            // The add form is registered under CloseRoute.
            KClass routeClass = Reflection.getOrCreateKotlinClass(CloseRoute.class);
            String accountId = ((OverviewRoute) authorizedUsersRoute).accountId;
            OfferJO offerJO = offer;
            AddAuthorizedUserFragment fragment = new AddAuthorizedUserFragment();
            Bundle bundle = new Bundle();
            // This screen reads the key account_Id, not the intent_extra_account_id used by the
            // other fragments.
            bundle.putString("account_Id", accountId);
            bundle.putSerializable("intent_extra_key_offer", offerJO);
            fragment.setArguments(bundle);
            navigateTo(routeClass, fragment);
        } else if (authorizedUsersRoute instanceof DisclosureRoute) {
            KClass routeClass = Reflection.getOrCreateKotlinClass(DisclosureRoute.class);
            String accountId = ((DisclosureRoute) authorizedUsersRoute).accountId;
            DisclosureFragment fragment = new DisclosureFragment();
            // The disclosure screen always gets a false blocked flag and no user data.
            fragment.setArguments(BaseAuthorizedUsersFragment.createArguments(accountId, false, null));
            navigateTo(routeClass, fragment);
        } else if (authorizedUsersRoute instanceof CloseRoute) {
            // FinishRoute is emitted before the back stack is cleared.
            stateEvents.onNext(FinishRoute.INSTANCE);
            backStack.clear();
        }

    }

    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        // Returns true for any class passed.
        return true;
    }
}
