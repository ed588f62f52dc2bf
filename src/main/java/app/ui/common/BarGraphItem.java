/*
 * A single column of a bar graph that inflates its own layout and keeps the bar, amount,
 * date-range label, triangle and dashed divider. setState picks the label colour, the triangle
 * visibility and one colour shared by the amount text and the bar background. setPercentValue sets
 * the bar's height as a fraction of its container, and setShowVerticalDivider toggles the dashed
 * line. The constructor applies none of these, so the views keep the layout's look until a setter
 * runs.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.dashboard.model.CollectionUtils;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.VerticalDashLine;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BarGraphItem extends ConstraintLayout {
    public final View bar;
    public final TextView amount;
    public final TextView dateRange;
    public final VerticalDashLine dashLine;
    public boolean showVerticalDivider;
    public BarGraphItemState state;
    public final View triangle;
    public HashMap viewCache;

    // Bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults.
    public BarGraphItem(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, the layout's children become children of this view, so the
        // lookups below find them; a missing id fails its null check and throws.
        LayoutInflater.from(context).inflate(R.layout.view_bar_graph_item, this, true);
        View findViewById = findViewById(R.id.triangle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.triangle)");
        this.triangle = findViewById;
        View findViewById2 = findViewById(R.id.date_range);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.date_range)");
        this.dateRange = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.bar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.bar)");
        this.bar = findViewById3;
        View findViewById4 = findViewById(R.id.dash_line);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.dash_line)");
        this.dashLine = (VerticalDashLine) findViewById4;
        View findViewById5 = findViewById(R.id.amount);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.amount)");
        this.amount = (TextView) findViewById5;
        this.state = BarGraphItemState.DEFAULT;
    }

    public final boolean getShowVerticalDivider() {
        return this.showVerticalDivider;
    }

    /**
     * The getter returns the last value set here; before any call it reads false, while the line
     * keeps whatever visibility the layout gave it.
     */
    public final void setShowVerticalDivider(boolean show) {
        this.showVerticalDivider = show;
        if (show) {
            CollectionUtils.show(this.dashLine);
        } else {
            CollectionUtils.hide(this.dashLine);
        }
    }

    public final BarGraphItemState getState() {
        return this.state;
    }

    public final void setState(BarGraphItemState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        // Styles are chosen by ordinal: 0 is DEFAULT, 1 is SELECTED and 2 is UNSELECTED, so
        // reordering BarGraphItemState swaps them. Only UNSELECTED keeps the grey starting colour.
        int ordinal = value.ordinal();
        int colorRes = R.color.cool_grey_three;
        if (ordinal == 0) {
            this.dateRange.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            app.util2.ExtensionsKt.makeInvisible(this.triangle);
            colorRes = R.color.teal;
        } else if (ordinal == 1) {
            this.dateRange.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            CollectionUtils.show(this.triangle);
            colorRes = R.color.teal;
        } else if (ordinal == 2) {
            this.dateRange.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey_three));
            app.util2.ExtensionsKt.makeInvisible(this.triangle);
        } else {
            // Reached only if BarGraphItemState gains a constant that has no branch here.
            throw new NoWhenBranchMatchedException();
        }
        int color = ContextCompat.getColor(getContext(), colorRes);
        this.amount.setTextColor(color);
        Drawable barBackground = this.bar.getBackground();
        // The bar is tinted with the same colour as the amount text; a bar with no background
        // skips the tint.
        if (barBackground != null) {
            barBackground.setColorFilter(color, PorterDuff.Mode.SRC);
        }
    }

    public final void setPercentValue(float percentValue) {
        // The argument is a fraction, not a percent: 0.4 gives intPercent 40 and is applied, while
        // 1.5 gives 150 and the call changes nothing.
        int intPercent = (int) (100 * percentValue);
        if (intPercent >= 0 && 100 >= intPercent) {
            // Non-zero values below 0.25 are shown as 0.25.
            if (percentValue > ((float) 0) && percentValue < 0.25f) {
                percentValue = 0.25f;
            }
            // Cloning bar_container's current constraints keeps all of them, so applying the set
            // back changes only the bar's percent height.
            ConstraintSet cs = new ConstraintSet();
            cs.clone((ConstraintLayout) findViewById(R.id.bar_container));
            cs.constrainPercentHeight(R.id.bar, percentValue);
            cs.applyTo((ConstraintLayout) findViewById(R.id.bar_container));
        }
    }

    /**
     * Creates the cache on first use, then returns a stored view or finds and stores it. A lookup
     * that finds null stores null, which reads the same as absent, so that id is searched again on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /** The same cached lookup under the name the screens call. */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }
}
