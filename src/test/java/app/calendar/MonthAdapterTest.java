/*
 * Builds a MonthAdapter on a real Robolectric activity, attaches it to a RecyclerView and binds
 * position 0, which is its only month and thus the last one. The item count is read after the main
 * looper has run. The stub checker refuses earlier months and answers the next-month question with
 * the flag, so the count is 2 when the flag is true and 1 when it is false.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.res.callback.MonthRangeChecker;
import app.ui.res.style.DayStyle;
import app.ui.res.style.MonthStyle;

/**
 * The scrolling calendar grows month by month: binding its last month adds the next one, unless
 * the range checker (the calendar's latest date) forbids it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonthAdapterTest {
    private static int bindLastMonth(boolean nextAllowed) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(context);
        MonthAdapter adapter = new MonthAdapter(new MonthStyle(context, parent), new DayStyle(context, parent));
        adapter.setRangeChecker(new MonthRangeChecker() {
            @Override
            public boolean canAddPrevious(int year, int month) {
                // Refusing earlier months keeps the list from growing at the front, so only the
                // next-month answer can change the count.
                return false;
            }

            @Override
            public boolean canAddNext(int year, int month) {
                return nextAllowed;
            }
        });
        RecyclerView list = new RecyclerView(context);
        context.setContentView(list);
        adapter.onAttachedToRecyclerView(list);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Runs whatever the bind posted to the main looper before the count is read; the expected
        // 2 depends on that work having run.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter.getItemCount();
    }

    @Test
    public void bindingTheLastMonthAddsTheNextOnlyWhenAllowed() {
        // Each call builds a fresh activity and adapter, so the two counts do not affect each
        // other.
        assertEquals(2, bindLastMonth(true));
        assertEquals(1, bindLastMonth(false));
    }
}
