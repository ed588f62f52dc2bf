/*
 * Text span that swaps in one fixed typeface whenever the text is measured or drawn.
 */
package app.ui.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(final Typeface mNewFont) {
        this.typeface = mNewFont;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Setting the typeface for measuring as well as drawing keeps the laid-out widths in line
        // with the drawn glyphs. Unlike StyleKeepingTypefaceSpan, this replaces any bold or italic
        // style on the paint.
        paint.setTypeface(this.typeface);
    }
}
