/*
 * Drives the navigator with route objects and watches its two Rx streams: navigationEvents carries
 * a NavigateTo for each screen shown, with its fragment and flags, and stateEvents carries
 * flow-level routes such as the finish. The tests also read backStack and currentRoute to see what
 * the navigator keeps between calls. Robolectric with a plain Application supplies the Android
 * classes that the fragments and their argument bundles need.
 */
package app.authorizeduser.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;

import app.mvp.view.NavigateTo;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The authorized-user flow's routing (job: add an authorized user): an account with users opens
 * their list, one without opens the intro, and closing ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthorizedUsersNavigatorTest {

    @Test
    public void theStartScreenDependsOnWhetherTheAccountHasUsers() {
        AuthorizedUsersNavigator navigator = new AuthorizedUsersNavigator();
        // Subscribed before any navigate call so that both start screens are captured, in order.
        TestObserver<NavigateTo> screens = navigator.navigationEvents.test();

        // A user-list string such as "[]" leads to the list screen at index 0 and null leads to
        // the intro at index 1; the third argument reappears as the list fragment's
        // "intent_extra_key_is_blocked" argument.
        navigator.navigate(new AuthorizedUsersRoute.StartRoute("cc-1", "[]", true));
        navigator.navigate(new AuthorizedUsersRoute.StartRoute("cc-1", null, false));

        NavigateTo list = screens.values().get(0);
        NavigateTo intro = screens.values().get(1);
        assertTrue(list.fragment instanceof AddAuthorizedUserFragment3);
        assertTrue(list.fragment.getArguments().getBoolean("intent_extra_key_is_blocked"));
        assertTrue(intro.fragment instanceof AddAuthorizedUserFragment2);
        assertTrue(intro.isFirst);
        assertEquals(1, navigator.backStack.size());
    }

    @Test
    public void closingPostsTheFinishAndEmptiesTheBackStack() {
        AuthorizedUsersNavigator navigator = new AuthorizedUsersNavigator();
        navigator.navigate(new AuthorizedUsersRoute.DisclosureRoute("cc-1"));
        // Subscribed only after the disclosure route, so this observer sees just what the close
        // produces.
        TestObserver<AuthorizedUsersRoute> states = navigator.stateEvents.test();

        navigator.navigate(AuthorizedUsersRoute.CloseRoute.INSTANCE);

        states.assertValue(AuthorizedUsersRoute.FinishRoute.INSTANCE);
        assertTrue(navigator.backStack.isEmpty());
        assertEquals(null, navigator.currentRoute());
        // removeRoute takes a Kotlin class, so the Java class is converted through
        // Reflection.getOrCreateKotlinClass.
        assertTrue(navigator.removeRoute(Reflection.getOrCreateKotlinClass(AuthorizedUsersRoute.DisclosureRoute.class)));
    }
}
