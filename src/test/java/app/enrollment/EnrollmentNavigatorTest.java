/*
 * Drives an EnrollmentNavigator by feeding it EnrollmentEvent values through handleRoute, then
 * reads the outcome from currentRoute, from the stateEvents stream and from backStack. The
 * navigator sits on the Robolectric application context and a SecurePreferencesStore. Its chain
 * processor is given null for all seven arguments. Each test builds its own navigator, so routes
 * and pendingEmail start fresh. Within a test the navigator keeps state between calls, so the
 * order of the handleRoute calls is part of what is checked.
 */
package app.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.di.module.RecoveryHandlerProvider;
import app.di.module.ServiceModule;
import app.secure.prefs.SecurePreferencesStore;

import io.reactivex.observers.TestObserver;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The enrollment flow's routing after the identity questions and the email step:
 * an enrolled user goes to the "already enrolled" page, a blocked one ends the flow, a missing
 * email asks for one, and an unverified email is confirmed unless the user chose to update it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnrollmentNavigatorTest {

    /**
     * Called once per test, so no route, back stack or pendingEmail carries from one test into
     * another.
     */
    private EnrollmentNavigator navigator() {
        Context context = RuntimeEnvironment.getApplication();
        // The store's second argument is whatever RecoveryHandlerProvider over a new ServiceModule
        // returns, cast to the type this constructor takes.
        SecurePreferencesStore store = new SecurePreferencesStore(context, (z0.a.a.c) new RecoveryHandlerProvider(new ServiceModule()).get());
        EnrollResponsibilityChainProcessor chain = new EnrollResponsibilityChainProcessor(null, null, null, null, null, null, null);
        return new EnrollmentNavigator(chain, context, store);
    }

    @Test
    public void answersDecideBetweenExistingUserBlockedAndEmailStep() {
        EnrollmentNavigator navigator = navigator();
        // Only the second flag differs between this call and the next; the expectations show it
        // alone turns the Skip route into a Close event with an emptied back stack.
        navigator.handleRoute(new EnrollmentEvent.VerifyQuestions("jdoe", true, true, true));
        assertEquals(Reflection.getOrCreateKotlinClass(EnrollmentEvent.Skip.class), navigator.currentRoute());

        // Subscribed after the first call, so assertValue, which demands exactly one value, sees
        // only what the second call emits.
        TestObserver<EnrollmentEvent> states = navigator.stateEvents.test();
        navigator.handleRoute(new EnrollmentEvent.VerifyQuestions("jdoe", true, false, true));
        states.assertValue(EnrollmentEvent.Close.INSTANCE);
        assertTrue(navigator.backStack.isEmpty());

        navigator.handleRoute(new EnrollmentEvent.VerifyQuestions("jdoe", false, false, false));
        assertEquals(Reflection.getOrCreateKotlinClass(EnrollmentEvent.EnterEmail.class), navigator.currentRoute());
    }

    @Test
    public void anUnverifiedEmailIsConfirmedUnlessTheUserAskedToChangeIt() {
        EnrollmentNavigator navigator = navigator();
        navigator.handleRoute(new EnrollmentEvent.EnterEmail("jdoe", "jdoe@example", false));
        assertEquals(Reflection.getOrCreateKotlinClass(EnrollmentEvent.ConfirmNotVerifyEmail.class), navigator.currentRoute());

        // With pendingEmail equal to the entered address, the same EnterEmail event routes back to
        // EnterEmail instead of ConfirmNotVerifyEmail, and the navigator resets pendingEmail to ""
        // on the way.
        navigator.pendingEmail = "jdoe@example";
        navigator.handleRoute(new EnrollmentEvent.EnterEmail("jdoe", "jdoe@example", false));
        assertEquals(Reflection.getOrCreateKotlinClass(EnrollmentEvent.EnterEmail.class), navigator.currentRoute());
        assertEquals("", navigator.pendingEmail);
    }
}
