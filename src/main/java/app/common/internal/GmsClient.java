/*
 * Base for service clients built from ClientSettings. The constructor wraps the connection
 * callback and the failure listener in adapters, then hands them to the inherited base together
 * with the shared ConnectionManager and the settings' host name. It keeps the settings' account
 * and merged scope set, which are then served through r(), u() and e().
 */
package app.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import unnamed.v0;

public abstract class GmsClient<T extends IInterface> extends e.f.a.b.e.o.b<T> implements e.f.a.b.e.n.a.f, ClientStatus {
    public final Set<Scope> scopes;
    public final Account account;
    public final ClientSettings clientSettings;

    public GmsClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int i, @RecentlyNonNull ClientSettings clientSettings,
                     @RecentlyNonNull e.f.a.b.e.n.l.f connectionCallbacks, @RecentlyNonNull e.f.a.b.e.n.l.n failedListener) {
        super(context, looper, ConnectionManager.getInstance(context), e.f.a.b.e.e_2.d_3, i,
                checkNotNull(connectionCallbacks) != null ? new OnConnectedAdapter(connectionCallbacks) : null,
                checkNotNull(failedListener) != null ? new OnConnectionFailedAdapter(failedListener) : null,
                clientSettings.hostName);
        this.clientSettings = clientSettings;
        this.account = clientSettings.account;
        // allScopes already includes the scopes from optional APIs, so the client's scope set
        // covers them too.
        Set<Scope> set = clientSettings.allScopes;
        for (Scope scope : set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }

    // Runs the precondition check on an argument that is still needed inside the super call.
    private static <V> V checkNotNull(V value) {
        v0.b(value);
        return value;
    }

    @Override
    public Set<Scope> e() {
        // Scopes are reported only while the inherited n() returns true; otherwise callers get an
        // empty set.
        return n() ? this.scopes : Collections.emptySet();
    }

    @Override
    @RecentlyNullable
    public final Account r() {
        // May be null, since the account in ClientSettings is nullable.
        return this.account;
    }

    @Override
    @RecentlyNonNull
    public final Set<Scope> u() {
        return this.scopes;
    }
}
