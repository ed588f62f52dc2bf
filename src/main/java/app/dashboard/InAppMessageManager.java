/*
 * Contract to load, list and dismiss in-app messages and set a showing flag.
 */
package app.dashboard;

import java.util.ArrayList;

import app.inapp.message.InAppMessage;

public interface InAppMessageManager {
    void dismiss(String messageId);

    ArrayList<InAppMessage> getMessages();

    void load();

    void setShowing(boolean showing);
}
