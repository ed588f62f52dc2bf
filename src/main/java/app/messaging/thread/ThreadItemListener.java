/*
 * Callback that a thread list row uses to report a tapped topic or a tap on retry.
 */
package app.messaging.thread;

import com.garvolia.phoenix.api.swagger.models.Topic;

public interface ThreadItemListener {
    void onRetryClicked();

    void onThreadClicked(Topic topic);
}
