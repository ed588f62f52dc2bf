/*
 * Extends ScrollView to report the start of a scroll, every scroll offset change and the end of a
 * scroll to a single ScrollListener. Touch handling marks the start on the first move and tracks
 * whether a finger is down. onScrollChanged posts a delayed idle task that declares the scroll
 * over once vertical movement has paused. The scrolling and touching flags are shared by both
 * paths and decide whether the idle task or the lift of the finger reports the end. A listener
 * must be set before the first move or scroll change, since each notification site throws when
 * none is stored.
 */
package com.garvolia.phoenix.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Simple wrapper around {@link ScrollView} to expose scrolling events in the
 * form of an {@link ScrollListener}.
 *
 */
public final class ObservableScrollView extends ScrollView {

    /**
     * Id-to-view map used only by findCachedViewById, created on its first call.
     */
    public HashMap _$_findViewCache;

    /**
     * Receives all notifications. It stays null until one of the two setters runs, and reading it
     * while null throws UninitializedPropertyAccessException.
     */
    public ScrollListener onScrollListener;

    /**
     * Set true on a touch move and cleared by the idle task, so a fling that goes on after the
     * finger lifts still counts as scrolling.
     */
    public boolean scrolling;

    /**
     * True from the first move of a gesture until up or cancel; while it is true the idle task
     * stays silent.
     */
    public boolean touching;

    /**
     * The idle task currently posted, or null once it has run. It is kept so the next vertical
     * change can cancel it.
     */
    public Runnable scrollingRunnable;

    /**
     * An interface that should be implemented in order to listen for
     * scroll events on an {@link ObservableScrollView}.
     */
    public interface ScrollListener {

        /**
         * Called when a scroll has started.
         *
         * @param scrollView the scroll view that started scrolling.
         */
        void onScrollStarted(ObservableScrollView scrollView);

        /**
         * Called when a scroll has occurred.
         *
         * @param scrollView the scroll view that was scrolled.
         * @param newX       new horizontal scroll position.
         * @param newY       new vertical scroll position.
         * @param x          previous horizontal scroll position.
         * @param y          previous vertical scroll position.
         */
        void onScrolled(ObservableScrollView scrollView, int newX, int newY, int x, int y);

        /**
         * Called when a scroll has stopped.
         *
         * @param scrollView the scroll view that stopped scrolling.
         */
        void onScrollStopped(ObservableScrollView scrollView);
    }

    /**
     * Applies defaults by bit mask: bit 2 replaces attrs with null and bit 4 replaces defStyle
     * with 0. So mask 6 yields (context, null, 0), and mask 4 keeps attrs with style 0.
     */
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle,int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Returns the listener, or throws UninitializedPropertyAccessException when none has been set.
     * The idle task reaches the listener through this getter.
     */
    public final ScrollListener getOnScrollListener() {
        ScrollListener scrollListener = onScrollListener;
        if (scrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
            throw null;
        }
        return scrollListener;
    }

    public final Runnable getScrollingRunnable() {
        return scrollingRunnable;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (ev != null) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Only the first move of a scroll fires onScrollStarted; later moves just keep
                // both flags set.
                if (!scrolling) {
                    ScrollListener scrollListener = onScrollListener;
                    if (scrollListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
                        throw null;
                    }
                    scrollListener.onScrollStarted(this);
                }
                scrolling = true;
                touching = true;
            } else  {
                if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The idle task skips the stop callback while a finger is down. If it has
                    // already cleared scrolling, lifting the finger is the moment to report the
                    // stop. Otherwise the pending task reports it once movement settles.
                    if (touching && !scrolling) {
                        ScrollListener scrollListener = onScrollListener;
                        if (scrollListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
                            throw null;
                        }
                        scrollListener.onScrollStopped(this);
                    }
                    touching = false;
                    // Only a real lift counts as a click, so a cancelled gesture does not call
                    // performClick.
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
            }
        }
        // Runs for every event after the tracking above, so ScrollView's own scrolling and
        // flinging still happen.
        return super.onTouchEvent(ev);
    }

    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Both setters store the same field and reject null. They differ only in the parameter name
     * used in the exception message.
     */
    public final void setOnScrollListener(ScrollListener scrollListener) {
        Intrinsics.checkNotNullParameter(scrollListener, "<set-?>");
        onScrollListener = scrollListener;
    }

    public final void setScrollListener(ScrollListener scrollListener) {
        Intrinsics.checkNotNullParameter(scrollListener, "onScrollListener");
        this.onScrollListener = scrollListener;
    }

    public final void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public final void setScrollingRunnable(Runnable runnable) {
        this.scrollingRunnable = runnable;
    }

    public final void setTouching(boolean touching) {
        this.touching = touching;
    }

    /**
     * Constructor the others delegate to. It leaves the listener unset, so one must be supplied
     * before use.
     */
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ObservableScrollView(Context context)
    {
        this(context, null,0,6,null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) { this(context, attrs, 0, 4, null);}

    /**
     * Finds a view by id once and reuses it. A null result is stored, but because get also returns
     * null for it, the search is repeated on the next call.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overridden to implement the {@link ScrollListener} to expose scrolling events.
     */
    @Override
    public void onScrollChanged(int x, int y, int lastX, int lastY) {
        super.onScrollChanged(x, y, lastX, lastY);
        // Only vertical changes restart the idle countdown. A horizontal-only change still reaches
        // onScrolled below but does not postpone the stop.
        if (y != lastY) {
            Runnable runnable = scrollingRunnable;
            if (runnable != null) {
                // Cancelling the previous task means only the last change schedules the stop.
                // Changes at 0, 40 and 90 ms leave one task, which runs at 190 ms.
                removeCallbacks(runnable);
            }
            scrollingRunnable = new Runnable() {
                @Override
                public final void run() {
                    // Reports the stop only when no finger is down. Either way, scrolling is
                    // cleared so the next move starts a new scroll.
                    if (scrolling && !touching) {
                        getOnScrollListener().onScrollStopped(ObservableScrollView.this);
                    }
                    setScrolling(false);
                    setScrollingRunnable(null);
                }
            };
            postDelayed(scrollingRunnable, 100);
        }
        ScrollListener scrollListener = onScrollListener;
        if (scrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
            throw null;
        }
        // Called for every scroll change after the idle task is rescheduled. The new offsets come
        // first and the previous ones last.
        scrollListener.onScrolled(this, x, y, lastX, lastY);
    }
}
