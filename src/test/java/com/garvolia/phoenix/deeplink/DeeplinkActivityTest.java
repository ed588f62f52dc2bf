package com.garvolia.phoenix.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garvolia.phoenix.api.swagger.models.DeeplinkJO;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;
import com.garvolia.phoenix.splash.SplashActivity;

/**
 * A link opens the app. A pcfbank:// URI (a push notification's) goes through the splash
 * screen with the same URI; a link named inside the app opens its screen directly. Either way the
 * deep-link screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkActivityTest {

    @Test
    public void aUriGoesThroughSplashAndANamedLinkOpensItsScreen() {
        Uri uri = Uri.parse("pcfbank://app/goals");
        DeeplinkActivity fromPush = Robolectric.buildActivity(DeeplinkActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        Intent splash = shadowOf(fromPush).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(uri, splash.getData());
        assertTrue(fromPush.isFinishing());

        Intent named = DeeplinkActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), DeeplinkJO.GOALS_OVERVIEW, null);
        DeeplinkActivity inApp = Robolectric.buildActivity(DeeplinkActivity.class, named).setup().get();
        assertEquals(GoalsOverviewActivity.class.getName(),
                shadowOf(inApp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(inApp.isFinishing());
    }

    // A link named by an older version of the app (a name this one no longer has) closes the
    // deep-link screen instead of crashing it.
    @Test
    public void aLinkNameThisVersionLacksClosesTheScreen() {
        Intent stale = new Intent(RuntimeEnvironment.getApplication(), DeeplinkActivity.class).putExtra("DEEP_LINK_INFO", "GOALS_LIST");
        DeeplinkActivity inApp = Robolectric.buildActivity(DeeplinkActivity.class, stale).setup().get();
        assertTrue(inApp.isFinishing());
    }
}
