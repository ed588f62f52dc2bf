/*
 * Draws a row of page dots over a RecyclerView, one per adapter item and centred horizontally, and
 * repaints the first visible item's dot in the selected color. getItemOffsets adds no spacing; it
 * only records the dots' vertical position once, from the first laid-out child. onDrawOver then
 * draws every dot in the normal color and overlays the current one. All sizes scale with screen
 * density.
 */
package app.ui.common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final int selectedColor;
    public final int normalColor;
    public final float radius;
    public final float dotWidth;
    public final float dotGap;
    public final Paint paint;
    /**
     * Position of the last highlighted dot. It is reused when the layout manager reports no
     * visible item (-1) or when there is no layout manager.
     */
    public int lastPosition;
    /**
     * Stays zero until a child with a nonzero height is offset; after that it does not change for
     * the life of the decoration.
     */
    public int dotCenterY;

    /**
     * Read from the system resources once per class load, so the 3, 16 and 4 used below are dp
     * values.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public PageIndicatorDecoration(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.radius = DENSITY * 3;
        this.dotWidth = DENSITY * 16;
        this.dotGap = DENSITY * 4;

        this.paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // The last setStyle call wins, so each dot is drawn as a filled circle of the given
        // radius.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        if (view.getHeight() > 0 && dotCenterY == 0) {
            float delta = (parent.getHeight() - view.getHeight());
            // The parent height minus (parent height minus child height) is just the child height,
            // so the dots sit 40 dp below it. A 300 px child at density 2 puts them at y 380.
            dotCenterY = (int) (parent.getHeight() - delta + (DENSITY * 40));
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // center horizontally, calculate width and subtract half from center
        float totalLength = dotWidth * itemCount;
        // n dots need n - 1 gaps. The clamp stops an empty adapter from producing a negative gap
        // count.
        int gapAdjustedItemCount = itemCount - 1;

        if (gapAdjustedItemCount <= 0) {
            gapAdjustedItemCount = 0;
        }

        float paddingBetweenItems = gapAdjustedItemCount * dotGap;
        float totalLengthWithPaddingBetweenItems = totalLength + paddingBetweenItems;

        // For example, 5 dots at density 2 span 5 × 32 + 4 × 8 = 192 px, so on a 1080 px wide
        // parent they start at x 444.
        float indicatorStartX = (parent.getWidth() - totalLengthWithPaddingBetweenItems) / 2.0F;
        float indicatorPosY = dotCenterY;

        // inactive dots
        paint.setColor(normalColor);
        float dotX = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(dotX, indicatorPosY, radius, paint);
            dotX += dotWidth + dotGap;
        }
        // The layout manager must be a LinearLayoutManager; any other type makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position;
        if (layoutManager != null) {
            position = layoutManager.findFirstVisibleItemPosition();
            if (position == -1) {
                position = lastPosition;
            }
        } else {
            position = lastPosition;
        }
        lastPosition = position;
        paint.setColor(selectedColor);
        // The selected dot uses the same spacing as the inactive dots, so it is drawn over its own
        // inactive dot.
        canvas.drawCircle(indicatorStartX + lastPosition * (dotWidth + dotGap), indicatorPosY, radius, paint);
    }
}
