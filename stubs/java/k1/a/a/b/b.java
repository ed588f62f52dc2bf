/*
 * Stand-in for a chat action of the Ada embed SDK under its shrunk name (see
 * support.ada.embed.widget.AdaEmbedView): forgets the view's chat history.
 */
package k1.a.a.b;

import support.ada.embed.widget.AdaEmbedView;

public final class b implements Runnable {
    private final AdaEmbedView view;

    public b(AdaEmbedView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.deleteHistory();
    }
}
