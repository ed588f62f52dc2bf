/*
 * Stand-in for the scroll calendar's base view (outside code that no registry serves): a vertical
 * LinearLayout holding the date-range title, a header with the previous/next arrows around the
 * month label, and the horizontal list of months. It keeps the day-state, month-range and
 * date-click callbacks that the app's calendar hands to its month adapter.
 */
package g1.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.callback.DateSelectionListener;
import app.ui.res.callback.DayStateProvider;
import app.ui.res.callback.MonthRangeChecker;

import ca.pcfinancial.bank.R;

public class g extends LinearLayout {
    /** Whether the month label shows the month's primary title (name and year). */
    public boolean q2 = true;
    protected DayStateProvider dateWatcher;
    protected MonthRangeChecker monthScrollListener;
    protected DateSelectionListener onDateClickListener;

    public g(Context context) {
        super(context);
        build(context);
    }

    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public g(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setId(R.id.title);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton left = new ImageButton(context);
        left.setId(R.id.leftButton);
        left.setImageResource(android.R.drawable.ic_media_previous);
        header.addView(left);
        TextView monthLabel = new TextView(context);
        monthLabel.setId(R.id.monthLabel);
        monthLabel.setGravity(Gravity.CENTER);
        header.addView(monthLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageButton right = new ImageButton(context);
        right.setId(R.id.rightButton);
        right.setImageResource(android.R.drawable.ic_media_next);
        header.addView(right);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView months = new RecyclerView(context);
        months.setId(R.id.recyclerView);
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDateWatcher(DayStateProvider watcher) {
        this.dateWatcher = watcher;
    }

    public void setMonthScrollListener(MonthRangeChecker listener) {
        this.monthScrollListener = listener;
    }

    public void setOnDateClickListener(DateSelectionListener listener) {
        this.onDateClickListener = listener;
    }
}
