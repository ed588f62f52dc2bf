/*
 * Passes each connection failure result unchanged to the wrapped listener; GmsClient builds one
 * from its failure listener.
 */
package app.common.internal;

public final class OnConnectionFailedAdapter implements e.f.a.b.e.o.b.b_2 {
    public final e.f.a.b.e.n.l.n delegate;

    public OnConnectionFailedAdapter(e.f.a.b.e.n.l.n listener) {
        this.delegate = listener;
    }

    @Override
    public final void a(e.f.a.b.e.b result) {
        this.delegate.a(result);
    }
}
