/*
 * Resolves label resource ids to strings through the stored Context for the form binders.
 */
package app.enrollment;

import android.content.Context;

import ui.group.LabelProvider;

public final class StringProvider implements LabelProvider {
    public final Context context;

    public StringProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final String labelAt(int i) {
        // Context.getString throws Resources.NotFoundException for an id it does not know.
        return this.context.getString(i);
    }
}
