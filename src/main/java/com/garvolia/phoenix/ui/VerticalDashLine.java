/*
 * View that draws one vertical dashed line in cool_grey_two along x = 0, as long as the view is
 * tall and as thick as it is wide. The paint and path are made once and reused on every draw.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

public final class VerticalDashLine extends View {
    public final Paint paint = new Paint();
    public final Path path;

    public VerticalDashLine(Context context) {
        this(context, null, 0, 6, null);
    }

    public VerticalDashLine(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public VerticalDashLine(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public VerticalDashLine(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint.setColor(ContextCompat.getColor(context, R.color.cool_grey_two));
        this.paint.setStyle(Paint.Style.STROKE);
        // Dashes 25 units long with 10-unit gaps, starting with no phase offset.
        this.paint.setPathEffect(new DashPathEffect(new float[]{25.0f, 10.0f}, 0.0f));
        this.path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The stroke width is taken from the measured width on each draw, so the line follows
            // size changes: a view 4 wide and 100 tall gets a 4-wide stroke from y 0 to y 100.
            this.paint.setStrokeWidth((float) getMeasuredWidth());
            float measuredHeight = (float) getMeasuredHeight();
            // reset clears the previous segment so segments don't pile up across draws.
            this.path.reset();
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(0.0f, measuredHeight);
            canvas.drawPath(this.path, this.paint);
        }
    }
}
