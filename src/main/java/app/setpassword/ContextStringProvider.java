package app.setpassword;

import android.content.Context;

import ui.group.o;

/**
 * Resolves string resource ids through the context passed in at construction.
 */
public final class ContextStringProvider implements o {
    public final Context context;

    public ContextStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String a(int i) {
        return this.context.getString(i);
    }
}
