/*
 * Stand-in for a chat action of the Ada embed SDK under its shrunk name (see
 * support.ada.embed.widget.AdaEmbedView): starts the chat over with the given language, greeting,
 * meta fields and history flag (null keeps the current value).
 */
package k1.a.a.b;

import java.util.Map;

import support.ada.embed.widget.AdaEmbedView;

public final class c implements Runnable {
    private final AdaEmbedView view;
    private final String language;
    private final String greeting;
    private final Map<String, String> metaFields;
    private final Boolean resetChatHistory;

    public c(AdaEmbedView view, String language, String greeting, Map<String, String> metaFields, Boolean resetChatHistory) {
        this.view = view;
        this.language = language;
        this.greeting = greeting;
        this.metaFields = metaFields;
        this.resetChatHistory = resetChatHistory;
    }

    @Override
    public void run() {
        view.reset(language, greeting, metaFields, resetChatHistory);
    }
}
