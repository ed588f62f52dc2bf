/*
 * Callback that carries the id of a thread the list asks to open.
 */
package app.messaging.thread;

public interface ThreadListListener {
    void onOpenThread(String threadId);
}
