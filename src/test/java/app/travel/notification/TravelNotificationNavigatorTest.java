/*
 * Drives TravelNotificationNavigator under Robolectric and checks three routes. A StartRoute lands
 * on ContinueRoute and fires the fragment-change listener once. A WithDetailsRoute(true) emits
 * ReloadRoute on stateEvents and pushes nothing onto the back stack. Removing the success route
 * reports false but leaves WithDetailsRoute current.
 */
package app.travel.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The travel notice flow's routing rules: which screen each route opens, the
 * reload after a delete, and the success page handed back as the details screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TravelNotificationNavigatorTest {

    /**
     * Each test builds its own navigator with an empty country list, so no state carries over
     * between tests.
     */
    private TravelNotificationNavigator navigator() {
        TravelNotificationNavigator navigator = new TravelNotificationNavigator();
        navigator.countries = Collections.emptyList();
        return navigator;
    }

    @Test
    public void detectedTravelOpensTheSmartNoticeEvenWithSavedDetails() {
        TravelNotificationNavigator navigator = navigator();
        // A one-element array lets the lambda count calls, because Java lambdas capture only
        // effectively final locals.
        int[] changes = new int[1];
        navigator.onFragmentChangedListener = () -> changes[0]++;

        navigator.handleRoute(new TravelNotificationRoute.StartRoute(true, true));

        // currentRoute yields a Kotlin class, so the Java class is wrapped with
        // Reflection.getOrCreateKotlinClass before comparing.
        assertEquals(Reflection.getOrCreateKotlinClass(TravelNotificationRoute.ContinueRoute.class), navigator.currentRoute());
        assertEquals(1, changes[0]);
    }

    @Test
    public void aDeletedNoticeReloadsTheListInsteadOfOpeningAScreen() {
        TravelNotificationNavigator navigator = navigator();
        // Subscribing before the route is handled lets the observer catch the emitted reload
        // event.
        TestObserver<TravelNotificationRoute> states = navigator.stateEvents.test();

        navigator.handleRoute(new TravelNotificationRoute.WithDetailsRoute(true));

        states.assertValue(TravelNotificationRoute.ReloadRoute.INSTANCE);
        assertTrue(navigator.backStack.isEmpty());
    }

    @Test
    public void leavingTheSuccessPageShowsTheSavedDetails() {
        TravelNotificationNavigator navigator = navigator();

        // false here, yet the current route then reads as WithDetailsRoute, and DetailsRoute can
        // still be removed.
        assertFalse(navigator.removeRoute(Reflection.getOrCreateKotlinClass(TravelNotificationRoute.UpdateSuccessRoute.class)));
        assertEquals(Reflection.getOrCreateKotlinClass(TravelNotificationRoute.WithDetailsRoute.class), navigator.currentRoute());
        assertTrue(navigator.removeRoute(Reflection.getOrCreateKotlinClass(TravelNotificationRoute.DetailsRoute.class)));
    }
}
