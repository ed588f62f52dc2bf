/*
 * Text span that applies a typeface while keeping the bold or italic style already on the paint,
 * both when measuring and when drawing.
 */
package app.ui.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleKeepingTypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public StyleKeepingTypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    public final void applyTypefaceStyle(TextPaint textPaint) {
        final Typeface originalTypeface = textPaint.getTypeface();
        int style = 0;
        // With no typeface on the paint, style 0 (normal) is used. Otherwise a bold paint, for
        // example, gets the new family in bold through Typeface.create.
        if (originalTypeface != null) {
            style = originalTypeface.getStyle();
        }
        textPaint.setTypeface(Typeface.create(this.typeface, style));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint);
    }
}
