/*
 * Cancels its Retrofit call when run; ApiCall attaches it as the doFinally action of each request
 * Single.
 */
package app.network.request;

public final class CancelCallAction implements io.reactivex.functions.Action {
    public final retrofit2.Call call;

    public CancelCallAction(retrofit2.Call call) {
        this.call = call;
    }

    @Override
    public final void run() {
        this.call.cancel();
    }
}
