/*
 * Looks up string resources by name within the package that owns a known string resource, and
 * returns null for names that do not exist.
 */
package app.common.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.common.StringResources;
import unnamed.FontLoader;

public class ResourceLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceLookup(@RecentlyNonNull Context context) {
        FontLoader.checkNotNull((Object) context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name is taken from a known resource id, so lookups search the package that
        // holds that resource.
        this.packageName = this.resources.getResourcePackageName(StringResources.common_google_play_services_unknown_issue);
    }

    @RecentlyNullable
    public String getStringResource(@RecentlyNonNull String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no string with that name exists; this method returns null
        // in that case instead of calling getString with an invalid id.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
