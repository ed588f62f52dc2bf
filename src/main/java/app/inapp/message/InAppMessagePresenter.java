package app.inapp.message;

import app.presenter.BasePresenter;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Chooses one in-app message for a page and hands it to the view.
 */
public abstract class InAppMessagePresenter {
    public void showForPage(InAppMessageJO.PagesEnum page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        // This list is changed below: the shown message is removed from it.
        ArrayList<InAppMessage> allMessages = App.component.settingsUseCase.get().getMessages();
        if (allMessages.size() > 0) {
            ArrayList messagesForPage = new ArrayList();
            Iterator<InAppMessage> iterator = allMessages.iterator();

            Object tmp;
            while (iterator.hasNext()) {
                tmp = iterator.next();
                InAppMessage item = (InAppMessage) tmp;
                if (item.pages.contains(page)) {
                    messagesForPage.add(tmp);
                }
            }

            if (!messagesForPage.isEmpty()) {
                // Only the first matching message is used, so list order sets priority.
                InAppMessage nextMessage = (InAppMessage) CollectionsKt.first(messagesForPage);
                // One-time messages are recorded so they are not offered again
                if (nextMessage.frequency == InAppMessageJO.FrequencyEnum.ONCE && messageView() != null) {
                    String key = nextMessage.messageId;
                    App.component.settingsUseCase.get().dismiss(key);
                }

                // Assumes the subclass is a BasePresenter whose view implements
                // InAppMessageListener.
                InAppMessageListener listener = (InAppMessageListener) messageView();
                if (listener != null) {
                    listener.onMessageSelected((InAppMessage) CollectionsKt.first(messagesForPage));
                    // Removal happens only when a view received the message; with no view it stays
                    // in the list.
                    allMessages.remove(CollectionsKt.first(messagesForPage));
                }
            }
        }

    }

    /** The same choice as showForPage, under the name the presenters call. */
    public void loadInAppMessages(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    /** The same choice as showForPage, under the name the accounts tab calls. */
    public void checkInAppMessages(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    /** The same choice as showForPage, under the name the dashboard and move-money presenters call. */
    public void trackPage(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    /** The same choice as showForPage, under the names the schedule, bill-payment, notification and more screens call. */
    public void openPage(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    public void navigateToPage(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    public void loadInAppMessage(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    /** The same choice as showForPage, under the name the More, profile and support screens call. */
    public void showInAppMessage(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }

    /** The view that shows the message: the presenter's own view (the subclass is a BasePresenter). */
    protected Object messageView() {
        return ((BasePresenter) this).getView();
    }

    /** The same choice as showForPage, under the name the cards tab calls once it is visible. */
    public void trackPageVisible(InAppMessageJO.PagesEnum page) {
        showForPage(page);
    }
}
