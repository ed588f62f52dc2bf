/*
 * Abstract FrameLayout for dashboard cards typed by a DashboardCard subtype; its constructors
 * chain to the three-argument FrameLayout constructor with a default style attribute of 0.
 */
package app.dashboard.card.large;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.CardState;
import app.dashboard.DashboardCard;

public abstract class CardFrameLayout<T extends DashboardCard> extends FrameLayout {
    public CardFrameLayout(@NonNull final Context context) {
        this(context, null);
    }

    public CardFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lets callers ask any card for its current state; BaseLargeCard derives it from its stored
     * data.
     */
    public abstract CardState getCardState();
}
