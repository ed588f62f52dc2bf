/*
 * Bridges the form's LabelProvider to Android resources; showQuestions creates one per form.
 */
package app.verification;

import android.content.Context;

import ui.group.LabelProvider;

/**
 * Resolves string resources through the given context.
 */
public final class StringProviderAdapter implements LabelProvider {
    public final Context context;

    public StringProviderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final String labelAt(int resId) {
        // An unknown id makes getString throw Resources.NotFoundException.
        return context.getString(resId);
    }
}
