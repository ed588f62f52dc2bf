/*
 * Draws a filled round bullet in the leading margin at the first line of a span. It swaps in the
 * bullet colour and fill style, draws the bullet, then restores the paint so the text after it
 * draws unchanged.
 */
package app.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BulletSpan implements LeadingMarginSpan {
    public final int gapWidth;
    public final int bulletColor;
    /**
     * Built from BulletPathFactory on the first getValue, with no locking.
     */
    public final Lazy path;

    public BulletSpan(int gapWidth2, int bulletColor2) {
        this.gapWidth = gapWidth2;
        this.bulletColor = bulletColor2;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        BulletPathFactory initializer = BulletPathFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.path = new UnsafeLazyImpl<>(initializer);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(c, "canvas");
        Intrinsics.checkNotNullParameter(p, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(layout, "layout");
        // This runs for every line of the span, but only the line where the span starts gets the
        // bullet. The text must be Spanned or the cast throws.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int previousColor = p.getColor();
            p.setColor(this.bulletColor);
            p.setStyle(Paint.Style.FILL);
            // Hardware-accelerated canvases draw a radius-7.2 path at the origin, moved into place
            // by translate; other canvases draw a radius-6 circle directly. With x 0, gapWidth 10
            // and dir 1, the centre is at 16.
            if (c.isHardwareAccelerated()) {
                ((Path) this.path.getValue()).addCircle(0.0f, 0.0f, 7.2000003f, Path.Direction.CW);
                float px = dir * 6.0f + (this.gapWidth + x);
                int checkpoint = c.save();
                c.translate(px, (top + bottom) / 2.0f);
                try {
                    c.drawPath((Path) this.path.getValue(), p);
                } finally {
                    c.restoreToCount(checkpoint);
                }
            } else {
                c.drawCircle(dir * 6.0f + (this.gapWidth + x), (top + bottom) / 2.0f, 6.0f, p);
            }
            p.setColor(previousColor);
            p.setStyle(style);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Twelve is the width of the radius-6 bullet, so a gapWidth of 10 gives 32.
        return (int) (this.gapWidth * 2 + 12.0f);
    }
}
