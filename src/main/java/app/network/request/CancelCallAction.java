package app.network.request;

/**
 * Cancels the wrapped call. ApiCall gives each created call its own instance.
 */
public final class CancelCallAction implements a1.b.o.a {
    public final retrofit2.Call call;

    public CancelCallAction(retrofit2.Call call) {
        this.call = call;
    }

    @Override
    public final void run() {
        this.call.cancel();
    }
}
