/*
 * Gives the observer a presenter whose view is a recording proxy, feeds it a successful
 * unread-count result and compares the full ordered list of view calls. In each case
 * showGoalsError comes first, followed by a header call whose form depends on the count.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;

import app.network.result.ApiResult;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.api.swagger.models.UnreadCount;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The dashboard header names the unread notifications: one in the singular, more with their number. */
public class UnreadCountObserverTest {

    private final List<String> calls = new ArrayList<>();

    private DashboardPresenter presenterWithView() {
        DashboardPresenter presenter = new DashboardPresenter(null, null, null, null, null, null, null, null, null);
        presenter.view = (GoalsView) Proxy.newProxyInstance(GoalsView.class.getClassLoader(), new Class<?>[]{GoalsView.class},
                (proxy, method, args) -> {
                    // A call is logged as its name plus Arrays.toString of its arguments; for
                    // example, showMessage(id, 3) becomes "showMessage[id, 3]". A call without
                    // arguments is logged by its name alone.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        return presenter;
    }

    private static ApiResult.Success<Object, UnreadCount> unread(int count) {
        // Only count is set on the model.
        UnreadCount unreadCount = new UnreadCount();
        unreadCount.count = count;
        return new ApiResult.Success<>(unreadCount);
    }

    @Test
    public void oneUnreadShowsTheSingularHeader() {
        new UnreadCountObserver(presenterWithView()).accept(unread(1));
        // A count of 1 goes to showErrorRes with the singular string and no number.
        assertEquals(Arrays.asList("showGoalsError", "showErrorRes[" + R.string.dashboard_notifications_header_01 + "]"), calls);
    }

    @Test
    public void severalUnreadShowTheirNumber() {
        new UnreadCountObserver(presenterWithView()).accept(unread(3));
        // A count of 3 goes to showMessage with the plural string and the number as its second
        // argument.
        assertEquals(Arrays.asList("showGoalsError", "showMessage[" + R.string.dashboard_notifications_header + ", 3]"), calls);
    }
}
