/*
 * Models the three kinds of row the thread list shows: a topic, a pagination error and a loading
 * row. The adapter picks a layout and holder from the subclass, so any new subclass must be
 * handled there too, or getItemViewType throws.
 */
package app.messaging.thread;

import com.garvolia.phoenix.api.swagger.models.Topic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadListItem {

    public static final class LoadingItem extends ThreadListItem {
        /**
         * Loading and error rows carry no data, so one shared object can serve every such row.
         */
        public static final LoadingItem INSTANCE = new LoadingItem();

        public LoadingItem() {
            super(null);
        }
    }

    public ThreadListItem() {
    }

    public ThreadListItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class TopicItem extends ThreadListItem {
        public final Topic topic;

        public TopicItem(Topic topic) {
            super(null);
            Intrinsics.checkNotNullParameter(topic, "topic");
            this.topic = topic;
        }
    }

    public static final class ErrorItem extends ThreadListItem {
        public static final ErrorItem INSTANCE = new ErrorItem();

        public ErrorItem() {
            super(null);
        }
    }
}
