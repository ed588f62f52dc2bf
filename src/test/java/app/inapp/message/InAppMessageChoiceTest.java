/*
 * Takes the InAppMessageManager from the application's component (App.component), replaces its
 * message list with two messages for different pages, and drives a SupportPresenter attached to a
 * RecordingView. The presenter is asked for the support page twice. The assertions then read what
 * the view was handed and what remains in the manager's list. They also read the string set stored
 * under "in_app_message_ids" in the manager's preferences. The manager is shared through the
 * component, so its list is cleared first and leftover messages cannot change the outcome.
 */
package app.inapp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.InAppMessageManager;
import app.dashboard.InAppMessageManagerImpl;
import app.di.markers.AppComponent;
import app.messagecenter.support.SupportPresenter;
import app.messagecenter.support.SupportView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;

/**
 * A screen's presenter (here the support tab's) asks for the in-app message of its page: the first
 * message listed for that page goes to the attached view, leaves the list, and a one-time message
 * is recorded so that it is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageChoiceTest {

    /** The screen's side: records what it is asked to show. */
    static final class RecordingView implements SupportView, InAppMessageListener {
        /**
         * Only onMessageSelected records anything; the other SupportView methods do nothing and
         * getPresenter returns null, as the test checks only the messages shown.
         */
        final List<InAppMessage> shown = new ArrayList<>();
        @Override public void onMessageSelected(InAppMessage message) { shown.add(message); }
        @Override public app.mvp.lifecycle.Presenter getPresenter() { return null; }
        @Override public void onBindingComplete() { }
        @Override public void callSupport() { }
        @Override public void openAboutUs() { }
        @Override public void openContactUrl() { }
        @Override public void openFaqUrl() { }
        @Override public void openPrivacyPolicy() { }
        @Override public void openRewardsUrl() { }
        @Override public void openTermsUrl() { }
        @Override public void setTutorialChecked(boolean z) { }
        @Override public void toggleTutorial() { }
    }

    private static InAppMessage message(String id, InAppMessageJO.PagesEnum page, InAppMessageJO.FrequencyEnum frequency) {
        // Only id, page and frequency vary; title and body are built from the id, the remaining
        // fields are null or "".
        return new InAppMessage(id, InAppMessageJO.CategoryEnum.DIALOGUE_AND, "Title " + id, "Body " + id,
                null, null, null, "", Collections.singletonList(page), frequency);
    }

    @Test
    public void thePageGetsItsFirstMessageAndAOnceMessageIsRecorded() {
        AppComponent component = (AppComponent) App.component;
        InAppMessageManager manager = component.settingsUseCase.get();
        manager.getMessages().clear();
        // The MORE message is added ahead of the support one, so a presenter that took the list's
        // head regardless of page would show it, which the assertions rule out.
        manager.getMessages().add(message("other-page", InAppMessageJO.PagesEnum.MORE, InAppMessageJO.FrequencyEnum.RECURRING));
        manager.getMessages().add(message("support-once", InAppMessageJO.PagesEnum.SUPPORT_CENTRE, InAppMessageJO.FrequencyEnum.ONCE));

        SupportPresenter presenter = new SupportPresenter(component.getConfigProvider(), component.getAppConfig());
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.showInAppMessage(InAppMessageJO.PagesEnum.SUPPORT_CENTRE);
        // By this second call the once message has left the list and the one left is for MORE, so
        // the view still holds a single message.
        presenter.showInAppMessage(InAppMessageJO.PagesEnum.SUPPORT_CENTRE);

        assertEquals(1, view.shown.size());
        assertEquals("support-once", view.shown.get(0).messageId);
        assertEquals(1, manager.getMessages().size());
        // The cast reaches the implementation's preferences; the empty default keeps the contains
        // checks off null if the key was never written.
        Set<String> recorded = ((InAppMessageManagerImpl) manager).preferences.getPreferences()
                .getStringSet("in_app_message_ids", Collections.<String>emptySet());
        assertTrue(recorded.contains("support-once"));
        // The recurring message for another page was never shown, so it is not recorded.
        assertFalse(recorded.contains("other-page"));
    }
}
