/*
 * Abstract FrameLayout for dashboard card views that remembers findViewById results by id, and
 * leaves data binding, the learn-more text view and the retry button to subclasses.
 */
package app.dashboard.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.DashboardCard;

import java.util.HashMap;

public abstract class CachedFrameView extends FrameLayout {
    public HashMap<Integer, View> viewCache;

    public CachedFrameView(@NonNull final Context context) {
        this(context, null);
    }

    public CachedFrameView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CachedFrameView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View findCachedView(final int viewID) {
        // The map is created on the first lookup, so it costs nothing until a view is requested.
        if (viewCache == null) {
            viewCache = new HashMap<Integer, View>();
        }

        View view = viewCache.get(viewID);

        // If is non-null return the cached data
        if (view != null) {
            return view;
        }

        // Only a found view is reused: a missing id stores null, which the check above treats as a
        // miss, so the search runs again on every call.
        view = findViewById(viewID);
        viewCache.put(viewID, view);
        return view;
    }

    //API
    public abstract void setCardData(final DashboardCard cardData);

    public abstract TextView getLearnMore();

    public abstract View getRetryButton();
}
