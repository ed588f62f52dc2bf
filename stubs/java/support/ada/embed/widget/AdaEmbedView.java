/*
 * Stand-in for the Ada support-chat embed view (outside code that no registry serves). It lets the
 * app's support screens run: it keeps the chat settings and meta fields the app gives it and runs
 * the chat actions handed to it; no chat server is contacted and no web page is loaded.
 */
package support.ada.embed.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdaEmbedView extends FrameLayout {

    /** The chat's settings: the bot handle, optional cluster/language/styles/greeting, the meta
     *  fields sent with the chat, whether links open outside, and the load timeout in ms. */
    public static class Settings implements Parcelable {
        public final String handle;
        public final String cluster;
        public final String language;
        public final String styles;
        public final String greeting;
        public final Map<String, String> metaFields;
        public final boolean openWebLinksInBrowser;
        public final long loadTimeoutMillis;

        public Settings(String handle, String cluster, String language, String styles, String greeting,
                        Map<String, String> metaFields, boolean openWebLinksInBrowser, long loadTimeoutMillis) {
            this.handle = handle;
            this.cluster = cluster;
            this.language = language;
            this.styles = styles;
            this.greeting = greeting;
            this.metaFields = metaFields == null ? new HashMap<>() : metaFields;
            this.openWebLinksInBrowser = openWebLinksInBrowser;
            this.loadTimeoutMillis = loadTimeoutMillis;
        }

        @SuppressWarnings("unchecked")
        protected Settings(Parcel in) {
            this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    (Map<String, String>) in.readHashMap(Settings.class.getClassLoader()), in.readInt() != 0, in.readLong());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(handle);
            dest.writeString(cluster);
            dest.writeString(language);
            dest.writeString(styles);
            dest.writeString(greeting);
            dest.writeMap(metaFields);
            dest.writeInt(openWebLinksInBrowser ? 1 : 0);
            dest.writeLong(loadTimeoutMillis);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Settings> CREATOR = new Creator<Settings>() {
            @Override
            public Settings createFromParcel(Parcel in) {
                return new Settings(in);
            }

            @Override
            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };
    }

    private Settings settings;
    private String language;
    private String greeting;
    private final Map<String, String> metaFields = new LinkedHashMap<>();
    private final List<String> history = new ArrayList<>();

    public AdaEmbedView(Context context) {
        super(context);
    }

    /** Takes the chat's settings, its language, greeting and meta fields. */
    public void initialize(Settings settings) {
        this.settings = settings;
        this.language = settings.language;
        this.greeting = settings.greeting;
        metaFields.clear();
        metaFields.putAll(settings.metaFields);
    }

    /** Adds or replaces meta fields sent with the chat. */
    public void setMetaFields(Map<String, String> fields) {
        if (fields != null) {
            metaFields.putAll(fields);
        }
    }

    /** Runs a chat action (see k1.a.a.b.b and k1.a.a.b.c). */
    public void a(Runnable action) {
        action.run();
    }

    /** Forgets the chat's history. */
    public void deleteHistory() {
        history.clear();
    }

    /** Starts the chat over; a null argument keeps the current value. */
    public void reset(String language, String greeting, Map<String, String> metaFields, Boolean resetChatHistory) {
        if (language != null) {
            this.language = language;
        }
        if (greeting != null) {
            this.greeting = greeting;
        }
        if (metaFields != null) {
            this.metaFields.clear();
            this.metaFields.putAll(metaFields);
        }
        if (resetChatHistory == null || resetChatHistory) {
            history.clear();
        }
    }
}
