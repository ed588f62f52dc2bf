/*
 * Callback that is handed a single InAppMessage.
 */
package app.inapp.message;

public interface InAppMessageListener {
    void onMessageSelected(InAppMessage message);
}
