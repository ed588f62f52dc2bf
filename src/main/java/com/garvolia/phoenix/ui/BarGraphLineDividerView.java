/*
 * Draws horizontal guide lines across its full width: four lines a quarter of the height apart
 * starting near the top, then one along the bottom edge. The paint colour is set once in the
 * constructor from the silver colour resource. The stroke width is recomputed as one dp on every
 * draw.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

public final class BarGraphLineDividerView extends View {
    public final Paint linePaint = new Paint();

    // Applies the default arguments selected by the bit mask.
    public BarGraphLineDividerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 6 from the one-argument constructor gives null attributes and style 0. Mask 4 from
        // the two-argument one keeps the attributes and only sets the style to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            float height = (float) this.getHeight();
            float spacing = height / 4;
            Paint paint = this.linePaint;
            Resources resources = this.getResources();
            // One dp line width
            paint.setStrokeWidth(TypedValue.applyDimension(1, 1.0F, resources.getDisplayMetrics()));
            float width = (float) this.getWidth();

            // Four evenly spaced lines from the top, then one along the bottom edge
            for (int index = 0; index < 4; index++) {
                // Offsetting by the stroke width keeps the top line, which is centred on y, inside
                // the view. For a height of 200 px and a 3 px stroke, the lines fall at y = 3, 53,
                // 103 and 153, and the bottom line at 197.
                float y = this.linePaint.getStrokeWidth() + index * spacing;
                canvas.drawLine(0.0F, y, width, y, this.linePaint);
            }

            canvas.drawLine(0.0F, height - this.linePaint.getStrokeWidth(), width, height - this.linePaint.getStrokeWidth(), this.linePaint);
        }
    }

    public BarGraphLineDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.linePaint.setColor(ContextCompat.getColor(context, R.color.silver));
    }

    public BarGraphLineDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BarGraphLineDividerView(Context context) {
        this(context, null, 0, 6, null);
    }
}
