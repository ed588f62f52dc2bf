package app.goals.overview;

import app.content.cms.CmsEntry;
import dagger.internal.Factory;
import java.util.Map;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CmsEntriesProvider implements Factory<Map<String, CmsEntry>> {
    public final GoalsOverviewModule goalsOverviewModule;

    public CmsEntriesProvider(GoalsOverviewModule goalsOverviewModule) {
        this.goalsOverviewModule = goalsOverviewModule;
    }

    @Override
    public Map<String, CmsEntry> get() {
        // the sub-graph's own cache of CMS entries by key, filled by its screens
        return new java.util.LinkedHashMap<>();
    }
}
