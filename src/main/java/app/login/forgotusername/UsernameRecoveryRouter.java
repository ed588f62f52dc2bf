/*
 * Maps flow routes to screen changes and state events. Start shows VerifyAccountFragment.
 * VerifyAccount shows ShowUsernameFragment or AccountErrorFragment, depending on found. Continue
 * and AccountNotFound emit events for the coordinator and clear the back stack. The username field
 * carries the value stored on a found VerifyAccount into the Done event sent on Continue or when
 * the Continue screen is removed.
 */
package app.login.forgotusername;

import app.mvp.view.Navigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class UsernameRecoveryRouter extends Navigator<UsernameRecoveryRoute> {

    /**
     * Starts empty, so a Continue with no earlier found VerifyAccount yields Done with an empty
     * username.
     */
    public String username = "";

    public void handleRoute(final UsernameRecoveryRoute route) {
        if (route instanceof UsernameRecoveryRoute.Start) {
            // The trailing mask marks which optional arguments fall back to their defaults.
            Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(UsernameRecoveryRoute.Start.class),
                    new VerifyAccountFragment(), true, null, null, null, 56, null);
        } else if (route instanceof UsernameRecoveryRoute.VerifyAccount) {
            final UsernameRecoveryRoute.VerifyAccount startRoute = (UsernameRecoveryRoute.VerifyAccount) route;
            // The username is stored before the screen is created, so that a later Continue or
            // removeRoute can report it.
            if (startRoute.found) {
                this.username = startRoute.username;
                KClass<?> routeClass = Reflection.getOrCreateKotlinClass(UsernameRecoveryRoute.Continue.class);
                String username = this.username;
                ShowUsernameFragment fragment = new ShowUsernameFragment();
                // The username reaches the fragment through its public field, and
                // ShowUsernamePresenter reads it on the first attachment.
                fragment.username = username;
                Navigator.navigateTo$default(this, routeClass, fragment, false, null, null, null, 60, null);
            } else {
                Navigator.navigateTo$default(this,
                        Reflection.getOrCreateKotlinClass(UsernameRecoveryRoute.AccountNotFound.class),
                        new AccountErrorFragment(), false, null, null, null, 60, null);
            }
        } else if (route instanceof UsernameRecoveryRoute.Continue) {
             stateEvents.onNext(new UsernameRecoveryRoute.Done(this.username));
             backStack.clear();
        } else if (route instanceof UsernameRecoveryRoute.AccountNotFound) {
             // Back is emitted before Done(""), so the coordinator calls goBack and then finishes
             // with a result Intent that has no username extra.
             stateEvents.onNext(UsernameRecoveryRoute.Back.INSTANCE);
             stateEvents.onNext(new UsernameRecoveryRoute.Done(""));
             backStack.clear();
        }
    }

    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        if (Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(UsernameRecoveryRoute.Continue.class))) {
            stateEvents.onNext(new UsernameRecoveryRoute.Done(username));
            backStack.clear();
        } else {
            if (!Intrinsics.areEqual(routeClass,
                    Reflection.getOrCreateKotlinClass(UsernameRecoveryRoute.AccountNotFound.class))) {
                return true;
            }
            stateEvents.onNext(UsernameRecoveryRoute.Cancel.INSTANCE);
            backStack.clear();
        }
        return false;
    }
}
