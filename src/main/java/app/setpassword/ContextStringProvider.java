/*
 * Supplies form labels by resolving Android string resource ids through the Context, for the form
 * renderers that SetPasswordFragment builds.
 */
package app.setpassword;

import android.content.Context;

import ui.group.LabelProvider;

public final class ContextStringProvider implements LabelProvider {
    public final Context context;

    public ContextStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String labelAt(int i) {
        return this.context.getString(i);
    }
}
