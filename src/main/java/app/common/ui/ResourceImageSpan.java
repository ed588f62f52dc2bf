/*
 * Draws an image from a ResourceProvider inline in text, at the image's intrinsic size, while
 * keeping the line height of the surrounding text. getDrawable fetches the drawable again and sets
 * its bounds on every call, so measuring and drawing each trigger a fresh lookup.
 */
package app.common.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public final class ResourceImageSpan extends DynamicDrawableSpan {

    public final ResourceProvider resourceProvider;
    public final int drawableRes;

    public ResourceImageSpan(ResourceProvider resourceProvider, int drawableRes) {
        this.resourceProvider = resourceProvider;
        this.drawableRes = drawableRes;
    }

    @Override // android.text.style.DynamicDrawableSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The save and restore keep the translation from shifting whatever the canvas draws
            // next.
            canvas.save();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Vertically centres the drawable against the font's ascent/descent, anchored to the line bottom
            int height = (bottom - drawable.getBounds().bottom) + ((drawable.getIntrinsicHeight() - (fontMetricsInt.descent - fontMetricsInt.ascent)) / 2);
            // Example: bottom 100, a 50-pixel image, font ascent -30 and descent 10 give 100 - 50
            // + (50 - 40) / 2 = 55, so the image spans 55 to 105. Integer division drops odd
            // halves.
            canvas.translate(x, (float) height);
            drawable.draw(canvas);
            canvas.restore();
            return;
        }
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override // android.text.style.DynamicDrawableSpan
    public Drawable getDrawable() {
        Drawable drawable = this.resourceProvider.getDrawable2(this.drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    @Override // android.text.style.DynamicDrawableSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable != null ? drawable.getBounds() : null;
        // Copies the paint's own metrics so the image does not stretch the line. The returned
        // width is the image's intrinsic width, or 0 when there is no image.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintFontMetrics = paint.getFontMetricsInt();
            fontMetricsInt.ascent = paintFontMetrics.ascent;
            fontMetricsInt.descent = paintFontMetrics.descent;
            fontMetricsInt.top = paintFontMetrics.top;
            fontMetricsInt.bottom = paintFontMetrics.bottom;
        }
        if (bounds != null) {
            return bounds.right;
        }
        return 0;
    }
}
