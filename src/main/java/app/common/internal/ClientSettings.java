/*
 * Immutable bundle of per-client settings: account, requested scopes, optional per-API scope sets,
 * package name, host name and attribution tag. ClientSettingsBuilder collects the basic values,
 * and build() passes null for the optional-API map and the view, so built settings carry no
 * optional APIs. The constructor merges the base and optional scopes into allScopes once, and
 * GmsClient reads that set as its scope set.
 */
package app.common.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    public Integer cachedHashCode;

    public static final class ClientSettingsBuilder {

        @Nullable
        public Account account;
        public String packageName;
        public androidx.collection.ArraySet<Scope> scopes;
        public String hostName;
        public e.f.a.b.m.a attributionTag = e.f.a.b.m.a.d;

        @RecentlyNonNull
        public final ClientSettings build() {
            // Example: builder scopes {A} give scopes {A} and allScopes {A}, because the null
            // optional-API map becomes an empty map and adds nothing.
            return new ClientSettings(account, scopes, null, 0, null, packageName, hostName, attributionTag);
        }
    }

    public static final class OptionalApiSettings {
        public Set<Scope> scopes;
    }

    @Nullable
    public final Account account;
    public final Set<Scope> allScopes;
    public final Set<Scope> scopes;
    public final Map<e.f.a.b.e.n.a<?>, OptionalApiSettings> optionalApis;
    public final String packageName;
    public final String hostName;
    public final e.f.a.b.m.a attributionTag;

    public ClientSettings(@Nullable Account account, @RecentlyNonNull Set set, @RecentlyNonNull Map optionalApis, int unusedInt, @RecentlyNonNull View unusedView, @RecentlyNonNull String packageName, @RecentlyNonNull String hostName, @RecentlyNonNull e.f.a.b.m.a attributionTag) {
        this.account = account;
        // unmodifiableSet wraps the caller's set without copying, so later changes to that set
        // show through scopes; allScopes below is a separate copy and does not change.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.optionalApis = optionalApis == null ? Collections.emptyMap() : optionalApis;
        this.packageName = packageName;
        this.hostName = hostName;
        this.attributionTag = attributionTag;
        HashSet set2 = new HashSet(this.scopes);
        Iterator it = this.optionalApis.values().iterator();
        while (it.hasNext()) {
            set2.addAll(((OptionalApiSettings) it.next()).scopes);
        }
        this.allScopes = Collections.unmodifiableSet(set2);
    }
}
