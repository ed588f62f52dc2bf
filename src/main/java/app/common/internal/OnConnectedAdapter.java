/*
 * Forwards both connection callbacks, the bundle form and the int form, unchanged to the wrapped
 * delegate; GmsClient builds one from its connection callbacks.
 */
package app.common.internal;

import android.os.Bundle;

public final class OnConnectedAdapter implements e.f.a.b.e.o.b.a {
    public final e.f.a.b.e.n.l.f delegate;

    public OnConnectedAdapter(e.f.a.b.e.n.l.f callbacks) {
        this.delegate = callbacks;
    }

    @Override
    public final void b(Bundle bundle) {
        this.delegate.b(bundle);
    }

    @Override
    public final void b(int i) {
        this.delegate.b(i);
    }
}
